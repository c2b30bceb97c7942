package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class GroupSendCreateFragmentBinding extends BaseBinding {
    public GroupSendCreateFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
