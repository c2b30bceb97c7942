/*
 * Binds no views; building it only records the binding on the root.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TmdFriendFragmentBinding extends BaseBinding {
    public TmdFriendFragmentBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
