/*
 * Binds the title layout that GroupSendActivityBinding includes: a back text and a TabLayout, both
 * found by id at construction.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.zhzqbvraccs.jqs.R;

public class GroupSendTitleBinding extends BaseBinding {
    public final TextView titleBack;
    public final TabLayout groupSendTab;

    public GroupSendTitleBinding(DataBindingComponent c, View root) {
        super(c, root);
        titleBack = view(R.id.titleBack);
        groupSendTab = view(R.id.groupSendTab);
    }
}
