package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ViewMsgTextReplyActivityBinding extends BaseBinding {
    public ViewMsgTextReplyActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
