/*
 * Looks up no views; its only effect is BaseBinding tagging the root with it.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentShareGroupRecentBinding extends BaseBinding {
    public FragmentShareGroupRecentBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
