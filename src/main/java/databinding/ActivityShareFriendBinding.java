package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityShareFriendBinding extends BaseBinding {
    public ActivityShareFriendBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
