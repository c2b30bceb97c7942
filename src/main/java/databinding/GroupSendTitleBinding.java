package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class GroupSendTitleBinding extends BaseBinding {
    public GroupSendTitleBinding(DataBindingComponent c, View root) {
        super(c, root);
    }
}
