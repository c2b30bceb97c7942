/*
 * A binding with no fields; constructing it only tags the root view.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentNonFriendApplyBinding extends BaseBinding {
    public FragmentNonFriendApplyBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
