/*
 * Binds an included tab title, a search EditText, a tip text and a FrameLayout container, all
 * fetched once in the constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zhzqbvraccs.jqs.R;

public class GroupSendCreateActivityBinding extends BaseBinding {
    public final GroupTabSendTitleBinding titleBar;
    public final EditText searchEt;
    public final TextView tipTv;
    public final FrameLayout containerView;
    public GroupSendCreateActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
        // The title is a bound include, so DataBindingUtil must recognise the tag on its root.
        titleBar = include(R.id.title_bar);
        searchEt = view(R.id.search_et);
        tipTv = view(R.id.tip_tv);
        containerView = view(R.id.container_view);
    }
}
