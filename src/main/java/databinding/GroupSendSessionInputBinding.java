/*
 * Exposes an EditText and a send Button, each looked up once by id; no text or click handling
 * happens here.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.Button;
import android.widget.EditText;

import com.zhzqbvraccs.jqs.R;

public class GroupSendSessionInputBinding extends BaseBinding {
    public final EditText etInput;
    public final Button btnSend;
    public GroupSendSessionInputBinding(DataBindingComponent c, View root) {
        super(c, root);
        etInput = view(R.id.et_input);
        btnSend = view(R.id.btn_send);
    }
}
