package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TmdLoginActivityBinding extends BaseBinding {
    public TmdLoginActivityBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
