/*
 * Looks up no views; the root is tagged once and the binding hooks are empty.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TmdP2pMoreinfoBottomDialogBinding extends BaseBinding {
    public TmdP2pMoreinfoBottomDialogBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
