/*
 * Binds nothing; the root receives its tag and every hook stays a no-op.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TmdSilentMgrActivityBinding extends BaseBinding {
    public TmdSilentMgrActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
