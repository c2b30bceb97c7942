package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TmdMainActivityBinding extends BaseBinding {
    public TmdMainActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
