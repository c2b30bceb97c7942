/*
 * A binding without fields; its constructor just tags the root view.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TmdRetrievePwdActivityBinding extends BaseBinding {
    public TmdRetrievePwdActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
