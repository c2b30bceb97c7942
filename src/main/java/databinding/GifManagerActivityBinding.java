package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class GifManagerActivityBinding extends BaseBinding {
    public GifManagerActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
