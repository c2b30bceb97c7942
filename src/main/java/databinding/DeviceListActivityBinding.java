package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DeviceListActivityBinding extends BaseBinding {
    public DeviceListActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
