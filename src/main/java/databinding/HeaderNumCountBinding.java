/*
 * No views are bound; the root just gets its binding tag.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class HeaderNumCountBinding extends BaseBinding {
    public HeaderNumCountBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
