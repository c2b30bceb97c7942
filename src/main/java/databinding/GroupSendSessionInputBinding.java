package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class GroupSendSessionInputBinding extends BaseBinding {
    public GroupSendSessionInputBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
