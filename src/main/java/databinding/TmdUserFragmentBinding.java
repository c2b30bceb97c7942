/*
 * Holds no views; building it only sets the root's binding tag.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TmdUserFragmentBinding extends BaseBinding {
    public TmdUserFragmentBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
