/*
 * Holds no view fields; BaseBinding tags the root and binds nothing more.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TmdAddFriendFragmentBinding extends BaseBinding {
    public TmdAddFriendFragmentBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
