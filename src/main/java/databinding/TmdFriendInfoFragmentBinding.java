package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TmdFriendInfoFragmentBinding extends BaseBinding {
    public TmdFriendInfoFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
