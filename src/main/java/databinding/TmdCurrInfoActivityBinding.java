/*
 * Exposes just the root; construction tags it and every hook stays empty.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TmdCurrInfoActivityBinding extends BaseBinding {
    public TmdCurrInfoActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
