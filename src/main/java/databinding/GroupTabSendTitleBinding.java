/*
 * Binds the title that GroupSendCreateActivityBinding includes, exposing a TextView named backIv,
 * a TabLayout and a title text, each found once.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;

import com.zhzqbvraccs.jqs.R;

public class GroupTabSendTitleBinding extends BaseBinding {
    public final TextView backIv;
    public final TabLayout tabLayout;
    public final TextView titleTv;
    public GroupTabSendTitleBinding(DataBindingComponent c, View root) {
        super(c, root);
        backIv = view(R.id.back_iv);
        tabLayout = view(R.id.tab_layout);
        titleTv = view(R.id.title_tv);
    }
}
