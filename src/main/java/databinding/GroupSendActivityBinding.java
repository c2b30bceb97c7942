/*
 * Binds a screen made of an included title layout, a send TextView, a SwipeRefreshLayout, a
 * RecyclerView and a second text, all fetched once in the constructor.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zhzqbvraccs.jqs.R;

public class GroupSendActivityBinding extends BaseBinding {
    public final GroupSendTitleBinding groupSendTitle;
    public final TextView groupSendTvSend;
    public final SwipeRefreshLayout groupSendRefresh;
    public final RecyclerView groupSendRv;
    public final TextView groupSendEmpty;

    public GroupSendActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
        // include() asks DataBindingUtil for the included layout's binding, so that layout's root
        // must carry a tag that a registered mapper resolves to GroupSendTitleBinding.
        groupSendTitle = include(R.id.groupSendTitle);
        groupSendTvSend = view(R.id.groupSendTvSend);
        groupSendRefresh = view(R.id.groupSendRefresh);
        groupSendRv = view(R.id.groupSendRv);
        groupSendEmpty = view(R.id.groupSendEmpty);
    }
}
