/*
 * Looks up no views; the constructor tags the root and nothing more.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TmdWebActivityBinding extends BaseBinding {
    public TmdWebActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
