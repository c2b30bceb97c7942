/*
 * Runs a live search as the user types. Each text change clears the list and, unless the text is
 * empty, sends the text as the key parameter to both the friend list and the group list. Each
 * answer is appended when it arrives, provided the field still holds the text it was asked for.
 * Tapping a row with a uid opens that user's profile; rows without one do nothing.
 */
package com.base.chat.feature.search.curr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.JsonCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zhzqbvraccs.jqs.R
import http.HttpClient
import httpmodel.HttpResponse
import sessionkit.UserProfileRouter
import search.Contact

/** The friends and groups whose names contain the typed text; a friend opens the profile. */
class SearchActivity : AppCompatActivity() {

    private lateinit var input: EditText

    private val adapter = object : BaseQuickAdapter<Contact, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(helper: BaseViewHolder, item: Contact) {
            // A contact without a uid is shown as a group, its name after a fixed prefix; any
            // other contact shows its nick.
            helper.setText(android.R.id.text1, if (item.uid == null) "群聊：" + item.name else item.nick)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.search_activity)
        findViewById<RecyclerView>(R.id.recycler_view)!!.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).uid?.let { UserProfileRouter.getInstance().openProfile(this, it) }
        }
        input = findViewById(R.id.search_et)!!
        input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) = search(s.toString())

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun search(key: String) {
        // Clearing before the empty check means an emptied field leaves an empty list, and rows
        // for an earlier text never mix with the new text's.
        adapter.setNewData(null)
        if (key.isEmpty()) return
        // The two requests answer independently, so friend rows and group rows may land in either
        // order.
        for (path in listOf("/api/friend/list", "/api/group/list")) {
            HttpClient.get(path).param("key", key).execute(object : JsonCallback<List<Contact>>() {
                override fun onSuccess(response: HttpResponse<List<Contact>>) {
                    // An answer to an older text is dropped.
                    if (input.text.toString() == key) adapter.addData(response.body())
                }
            })
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }
}
