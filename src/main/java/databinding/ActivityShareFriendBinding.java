/*
 * Holds no view fields; the root is tagged by BaseBinding and nothing is bound.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityShareFriendBinding extends BaseBinding {
    public ActivityShareFriendBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
