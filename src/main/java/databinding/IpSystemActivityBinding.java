package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class IpSystemActivityBinding extends BaseBinding {
    public IpSystemActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
