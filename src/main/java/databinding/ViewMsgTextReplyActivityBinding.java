/*
 * Binds one TextView, tv_content, found once by id; this binding never writes to it.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.zhzqbvraccs.jqs.R;

public class ViewMsgTextReplyActivityBinding extends BaseBinding {
    public final TextView tvContent;

    public ViewMsgTextReplyActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
        tvContent = view(R.id.tv_content);
    }
}
