/*
 * No views are looked up; BaseBinding only stores this binding on the root.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TmdRegisterActivityBinding extends BaseBinding {
    public TmdRegisterActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
