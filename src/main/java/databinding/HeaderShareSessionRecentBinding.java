/*
 * Carries no view fields; construction tags the root and binds nothing else.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class HeaderShareSessionRecentBinding extends BaseBinding {
    public HeaderShareSessionRecentBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
