package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentShareGroupRecentBinding extends BaseBinding {
    public FragmentShareGroupRecentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
