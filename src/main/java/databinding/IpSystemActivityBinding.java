package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class IpSystemActivityBinding extends BaseBinding {
    public IpSystemActivityBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
