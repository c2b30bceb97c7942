package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TitlebarSessionBinding extends BaseBinding {
    public TitlebarSessionBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
