package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TitlebarSessionBinding extends BaseBinding {
    public TitlebarSessionBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
