package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentNonFriendApplyBinding extends BaseBinding {
    public FragmentNonFriendApplyBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
