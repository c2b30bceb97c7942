package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewMsgTextReplyActivityBinding extends BaseBinding {
    public ViewMsgTextReplyActivityBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
