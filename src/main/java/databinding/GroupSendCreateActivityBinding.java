package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class GroupSendCreateActivityBinding extends BaseBinding {
    public GroupSendCreateActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
