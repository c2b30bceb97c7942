/*
 * Binds a plain included title plus the member-count and member-names texts, each looked up once.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

import com.zhzqbvraccs.jqs.R;

public class GroupSendSessionActivityBinding extends BaseBinding {
    public final GroupSendSessionTitleBinding includeTitle;
    public final TextView tvMemberCount;
    public final TextView tvMemberNames;
    public GroupSendSessionActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
        // The title include has no binding, so its views are wrapped directly; a missing
        // include_title view would throw inside that wrapper.
        includeTitle = new GroupSendSessionTitleBinding(view(R.id.include_title));
        tvMemberCount = view(R.id.tv_member_count);
        tvMemberNames = view(R.id.tv_member_names);
    }
}
