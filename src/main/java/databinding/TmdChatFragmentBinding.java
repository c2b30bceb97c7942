/*
 * No views are bound here; only the root carries this binding's tag.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TmdChatFragmentBinding extends BaseBinding {
    public TmdChatFragmentBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
