/*
 * Binds a single view, the HomeTitleBar with id title_bar, looked up once at construction.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

import com.base.chat.widget.titlebar.HomeTitleBar;
import com.zhzqbvraccs.jqs.R;

public class TmdMainActivityBinding extends BaseBinding {
    public final HomeTitleBar titleBar;
    public TmdMainActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
        titleBar = view(R.id.title_bar);
    }
}
