package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HeaderShareSessionRecentBinding extends BaseBinding {
    public HeaderShareSessionRecentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
