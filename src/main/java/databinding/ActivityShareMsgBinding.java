/*
 * No views are looked up; BaseBinding just records this binding on the root.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityShareMsgBinding extends BaseBinding {
    public ActivityShareMsgBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
