/*
 * Carries no views; building it stores this binding as the root's tag, nothing more.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentShareGroupResultBinding extends BaseBinding {
    public FragmentShareGroupResultBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
