/*
 * No view fields; the root gets its tag and nothing else is bound.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TmdGroupMgrActivityBinding extends BaseBinding {
    public TmdGroupMgrActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
