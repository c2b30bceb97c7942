/*
 * Binds nothing beyond the root tag that BaseBinding sets in its constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentShareSessionRecentBinding extends BaseBinding {
    public FragmentShareSessionRecentBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
