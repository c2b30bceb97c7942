/*
 * Carries no fields; construction tags the root and performs no binding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TmdMyselfInfoFragmentBinding extends BaseBinding {
    public TmdMyselfInfoFragmentBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
