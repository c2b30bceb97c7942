/*
 * Holds the views of a device list screen, each looked up once by id when the binding is built.
 * These are the title bar, the current device's block with its name and id texts, the heading and
 * recycler view for the other devices, and the clear-authorisation button. Every field is final
 * and keeps whatever findViewById returned, so an id missing from the root leaves that field null.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.base.chat.widget.titlebar.SessionTitleBar;
import com.zhzqbvraccs.jqs.R;

public class DeviceListActivityBinding extends BaseBinding {
    public final SessionTitleBar titleBar;
    public final LinearLayout currentDeviceLayout;
    public final TextView deviceNameText;
    public final TextView deviceIdText;
    public final TextView otherDevicesTitle;
    public final RecyclerView deviceRecyclerView;
    public final Button clearAuthButton;

    public DeviceListActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
        titleBar = view(R.id.title_bar);
        currentDeviceLayout = view(R.id.current_device_layout);
        deviceNameText = view(R.id.device_name_text);
        deviceIdText = view(R.id.device_id_text);
        otherDevicesTitle = view(R.id.other_devices_title);
        deviceRecyclerView = view(R.id.device_recycler_view);
        clearAuthButton = view(R.id.clear_auth_button);
    }
}
