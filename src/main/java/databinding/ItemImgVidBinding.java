package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemImgVidBinding extends BaseBinding {
    public ItemImgVidBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
