/*
 * Exposes no views: building it only sets the root tag through BaseBinding's constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityShareGroupBinding extends BaseBinding {
    public ActivityShareGroupBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
