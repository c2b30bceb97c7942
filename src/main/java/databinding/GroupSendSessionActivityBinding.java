package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class GroupSendSessionActivityBinding extends BaseBinding {
    public GroupSendSessionActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
