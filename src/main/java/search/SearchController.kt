package search

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.base.chat.feature.home.groupsend.create.GroupSendCreateActivity

/** Joins a search box to a SearchableFragment: what is typed filters the friends or the groups. */
class SearchController(private var view: MvpView?) {

    private var fragment: SearchableFragment? = null
    private var input: EditText? = null
    private var watcher: TextWatcher? = null

    /** Creates the fragment, has the view place it and lists all friends. */
    fun initialize() {
        val f = SearchableFragment()
        fragment = f
        view?.initFragment(f)
        (view as? GroupSendCreateActivity)?.run { f.presenter.bindFriendView(getTipView(), getTitleView()) }
        f.filterFriends(null)
    }

    /** Typing in input filters the groups when isGroup, else the friends; replaces the last binding. */
    fun bindInput(input: EditText?, isGroup: Boolean) {
        this.input?.removeTextChangedListener(watcher)
        this.input = input
        watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (isGroup) fragment?.filterGroups(s?.toString()) else fragment?.filterFriends(s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        input?.addTextChangedListener(watcher)
    }

    fun getFragment(): SearchableFragment? = fragment

    fun detachView() {
        input?.removeTextChangedListener(watcher)
        view = null
    }
}
