/*
 * No view fields here; BaseBinding's constructor tags the root and then stops.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentShareMsgRecentBinding extends BaseBinding {
    public FragmentShareMsgRecentBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
