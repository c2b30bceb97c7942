/*
 * Binds no views; BaseBinding only tags the root, and every binding hook does nothing.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityAtBinding extends BaseBinding {
    public ActivityAtBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
