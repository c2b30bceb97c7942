/*
 * Looks up no views; the constructor only tags the root through BaseBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TmdAboutappActivityBinding extends BaseBinding {
    public TmdAboutappActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
