/*
 * Finds no views; setVariable and the other hooks stay BaseBinding's no-ops.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentShareMsgResultBinding extends BaseBinding {
    public FragmentShareMsgResultBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
