/*
 * Binds no views; the root is tagged and every binding hook is empty.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class MainTabFragmentContainerBinding extends BaseBinding {
    public MainTabFragmentContainerBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
