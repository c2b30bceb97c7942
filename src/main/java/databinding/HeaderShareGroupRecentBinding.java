/*
 * Exposes only the root view, tagged by BaseBinding, with no fields.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class HeaderShareGroupRecentBinding extends BaseBinding {
    public HeaderShareGroupRecentBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
