package databinding;

import android.view.View;

import com.zhzqbvraccs.jqs.R;

/** Views of group_send_session_title, a plain layout (no data binding) that group_send_session_activity includes. */
public class GroupSendSessionTitleBinding {
    public final View layoutTitle;
    public final View imgrightmenu;
    public final View backimg;

    GroupSendSessionTitleBinding(View root) {
        layoutTitle = root.findViewById(R.id.layout_title);
        imgrightmenu = root.findViewById(R.id.imgrightmenu);
        backimg = root.findViewById(R.id.backimg);
    }
}
