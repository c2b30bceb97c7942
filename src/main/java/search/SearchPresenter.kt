package search

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callback.JsonCallback
import com.base.chat.feature.home.groupsend.session.GroupSendSessionActivity
import http.HttpClient
import httpmodel.HttpResponse

/**
 * Lists the friends or groups matching a name and keeps the ticked rows of each list. The bound tip
 * names the ticked ones; the bound title counts them and, tapped, opens the group send to them.
 */
class SearchPresenter {

    val friendAdapter = PickAdapter()
    val groupAdapter = PickAdapter()

    var list: RecyclerView? = null
        set(value) {
            field = value
            value?.adapter = shown
        }

    private var shown = friendAdapter
    private var tip: TextView? = null
    private var title: TextView? = null

    init {
        for (adapter in listOf(friendAdapter, groupAdapter)) {
            adapter.setOnItemClickListener { _, _, position ->
                adapter.toggle(position)
                showSelection()
            }
        }
    }

    /** Shows the groups (isGroup) or the friends whose name contains key; all of them without one. */
    fun load(isGroup: Boolean, key: String?) {
        val adapter = if (isGroup) groupAdapter else friendAdapter
        shown = adapter
        list?.adapter = adapter
        HttpClient.get(if (isGroup) "/api/group/list" else "/api/friend/list").param("key", key)
            .execute(object : JsonCallback<List<Contact>>() {
                override fun onSuccess(response: HttpResponse<List<Contact>>) {
                    adapter.setNewData(response.body())
                }
            })
    }

    fun bindFriendView(tipView: TextView, titleView: TextView) = bind(tipView, titleView, false)

    fun bindGroupView(tipView: TextView, titleView: TextView) = bind(tipView, titleView, true)

    private fun bind(tipView: TextView, titleView: TextView, isGroup: Boolean) {
        tip = tipView
        title = titleView
        titleView.setOnClickListener {
            val checked = (if (isGroup) groupAdapter else friendAdapter).checked
            GroupSendSessionActivity.start(it.context, checked.keys.toList(), checked.values.toList(), null, isGroup)
        }
        showSelection()
    }

    private fun showSelection() {
        val names = shown.checked.values
        tip?.text = if (names.isEmpty()) "请选择接收方" else "已选：" + names.joinToString("、")
        title?.text = "确定(${names.size})"
    }
}
