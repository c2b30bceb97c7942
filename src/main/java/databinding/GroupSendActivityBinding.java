package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class GroupSendActivityBinding extends BaseBinding {
    public GroupSendActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
