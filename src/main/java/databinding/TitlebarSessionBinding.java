/*
 * Binds a session title bar's back and more icons and its title, subtitle and online-status texts,
 * each looked up once by id; nothing here sets text, visibility or clicks.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zhzqbvraccs.jqs.R;

public class TitlebarSessionBinding extends BaseBinding {
    public final ImageView ivBack;
    public final ImageView ivMore;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvOnlineStatus;

    public TitlebarSessionBinding(DataBindingComponent c, View root) {
        super(c, root);
        ivBack = view(R.id.iv_back);
        ivMore = view(R.id.iv_more);
        tvTitle = view(R.id.tv_title);
        tvSubtitle = view(R.id.tv_subtitle);
        tvOnlineStatus = view(R.id.tv_online_status);
    }
}
