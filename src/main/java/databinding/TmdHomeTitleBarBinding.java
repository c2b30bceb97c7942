package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TmdHomeTitleBarBinding extends BaseBinding {
    public TmdHomeTitleBarBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
