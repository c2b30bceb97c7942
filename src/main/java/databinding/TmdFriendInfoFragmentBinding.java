/*
 * A fieldless binding whose only effect is the root tag from BaseBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TmdFriendInfoFragmentBinding extends BaseBinding {
    public TmdFriendInfoFragmentBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
