package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class GroupTabSendTitleBinding extends BaseBinding {
    public GroupTabSendTitleBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
