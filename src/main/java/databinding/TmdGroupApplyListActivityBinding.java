/*
 * Looks up nothing; BaseBinding's constructor tags the root and its hooks do nothing.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TmdGroupApplyListActivityBinding extends BaseBinding {
    public TmdGroupApplyListActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
