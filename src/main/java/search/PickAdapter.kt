package search

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zhzqbvraccs.jqs.R

/** A friend (uid, nick) or a group (id, name) as the server lists them. */
class Contact(val uid: String?, val nick: String?, val id: String?, val name: String?) {
    fun key() = uid ?: id!!

    fun title() = nick ?: name!!
}

/** Rows with a tick each; the ticked ones are kept, id to name, in the order ticked. */
class PickAdapter : BaseQuickAdapter<Contact, BaseViewHolder>(R.layout.group_send_create_item) {

    val checked = LinkedHashMap<String, String>()

    override fun convert(helper: BaseViewHolder, item: Contact) {
        (helper.itemView as CheckBox).run {
            text = item.title()
            isChecked = item.key() in checked
        }
    }

    fun toggle(position: Int) {
        val item = getItem(position)
        if (checked.remove(item.key()) == null) checked[item.key()] = item.title()
        notifyItemChanged(position)
    }

    /** Empties the list and the ticks. */
    fun clear() {
        checked.clear()
        setNewData(null)
    }
}
