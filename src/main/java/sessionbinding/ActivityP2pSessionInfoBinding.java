/*
 * Holds the views of the one-to-one chat info screen. The constructor passes the component and
 * root to BaseBinding, then sets each final field from view() with that view's layout id, so the
 * fields keep the views found at construction. The layoutSearchChat, layoutClearHistory and
 * layoutReport fields are TextViews, while the other layout fields are LinearLayouts.
 */
package sessionbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.oblaria.androidutils.widget.imageview.TmdImageView;
import com.zhzqbvraccs.jqs.R;

import databinding.BaseBinding;

public class ActivityP2pSessionInfoBinding extends BaseBinding {
    public final TextView tvName;
    public final TmdImageView ivAvatar;
    public final LinearLayout layoutUserInfo;
    public final LinearLayout layoutUserOption;
    public final Switch switchUserOption;
    public final Switch switchChatOption;
    public final TextView layoutSearchChat;
    public final TextView layoutClearHistory;
    public final TextView layoutReport;
    public final LinearLayout layoutContent;

    /**
     * The field order follows no rule; each field depends only on its own id.
     */
    public ActivityP2pSessionInfoBinding(DataBindingComponent c, View root) {
        super(c, root);
        tvName = view(R.id.tv_name);
        ivAvatar = view(R.id.iv_avatar);
        layoutUserInfo = view(R.id.layout_user_info);
        layoutUserOption = view(R.id.layout_user_option);
        switchUserOption = view(R.id.switch_user_option);
        switchChatOption = view(R.id.switch_chat_option);
        layoutSearchChat = view(R.id.layout_search_chat);
        layoutClearHistory = view(R.id.layout_clear_history);
        layoutReport = view(R.id.layout_report);
        layoutContent = view(R.id.layout_content);
    }
}
