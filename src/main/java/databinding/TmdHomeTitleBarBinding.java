/*
 * Exposes a home title bar's search, more and back ImageViews and its title text, all found once
 * by id in the constructor; missing ids leave null fields.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.zhzqbvraccs.jqs.R;

public class TmdHomeTitleBarBinding extends BaseBinding {
    public final ImageView ivSearch;
    public final ImageView ivMore;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public TmdHomeTitleBarBinding(DataBindingComponent c, View root) {
        super(c, root);
        ivSearch = view(R.id.iv_search);
        ivMore = view(R.id.iv_more);
        ivBack = view(R.id.iv_back);
        tvTitle = view(R.id.tv_title);
    }
}
