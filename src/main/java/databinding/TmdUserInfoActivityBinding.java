package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TmdUserInfoActivityBinding extends BaseBinding {
    public TmdUserInfoActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
