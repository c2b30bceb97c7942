/*
 * A fieldless binding: only the root, tagged once by BaseBinding's constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentShareSessionResultBinding extends BaseBinding {
    public FragmentShareSessionResultBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
