package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class GroupSendCreateFragmentBinding extends BaseBinding {
    public GroupSendCreateFragmentBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
