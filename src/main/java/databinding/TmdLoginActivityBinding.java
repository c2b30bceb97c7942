/*
 * Binds no views; only the root is tagged by BaseBinding's constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TmdLoginActivityBinding extends BaseBinding {
    public TmdLoginActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
