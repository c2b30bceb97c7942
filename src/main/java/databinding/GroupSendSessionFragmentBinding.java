package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Looks up no views; construction only tags the root through BaseBinding.
 */
public class GroupSendSessionFragmentBinding extends BaseBinding {
    public GroupSendSessionFragmentBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
