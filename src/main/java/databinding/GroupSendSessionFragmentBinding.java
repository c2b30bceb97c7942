package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class GroupSendSessionFragmentBinding extends BaseBinding {
    public GroupSendSessionFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
