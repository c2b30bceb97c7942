/*
 * Exposes an avatar TmdImageView and a name TextView, each looked up once by id; the binding loads
 * no image and sets no text.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.oblaria.androidutils.widget.imageview.TmdImageView;
import com.zhzqbvraccs.jqs.R;

public class TmdUserInfoActivityBinding extends BaseBinding {
    public final TmdImageView ivAvatar;
    public final TextView tvName;

    public TmdUserInfoActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
        ivAvatar = view(R.id.iv_avatar);
        tvName = view(R.id.tv_name);
    }
}
