/*
 * Shows a SearchPresenter's list: onCreateView inflates the layout, gives the RecyclerView a
 * vertical linear layout and hands it to the presenter, whose list setter puts the current adapter
 * on it; filterFriends and filterGroups call load, which switches adapter and fetches matching
 * contacts.
 */
package search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zhzqbvraccs.jqs.R
import databinding.GroupSendCreateFragmentBinding

/** The friends or groups whose name matches a search, in the container its host was given. */
class SearchableFragment : Fragment() {

    @JvmField
    var containerId = 0

    /**
     * Made with the fragment, so filter calls before onCreateView still load; the list setter
     * shows the chosen adapter later.
     */
    val presenter = SearchPresenter()

    fun setContainerId(id: Int) {
        containerId = id
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: GroupSendCreateFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.group_send_create_fragment, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        presenter.list = binding.recyclerView
        return binding.root
    }

    fun filterFriends(key: String?) = presenter.load(false, key)

    fun filterGroups(key: String?) = presenter.load(true, key)
}
