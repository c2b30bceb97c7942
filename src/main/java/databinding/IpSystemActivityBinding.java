/*
 * Holds the views of a screen that shows connection and device facts under a SessionTitleBar.
 * Host, port and IP each have a text paired with a copy button, and there are texts for the
 * manufacturer, model, OS version and SDK version, and for the app's name, version name and
 * version code. All fourteen fields are fetched by id once in the constructor and never
 * reassigned. Nothing here writes text into them or attaches click handling to the copy buttons.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.base.chat.widget.titlebar.SessionTitleBar;
import com.zhzqbvraccs.jqs.R;

public class IpSystemActivityBinding extends BaseBinding {
    public final SessionTitleBar titleView;
    public final TextView hostText;
    public final Button copyHostButton;
    public final TextView portText;
    public final Button copyPortButton;
    public final TextView manufacturerText;
    public final TextView modelText;
    public final TextView osVersionText;
    public final TextView sdkVersionText;
    public final TextView appNameText;
    public final TextView versionNameText;
    public final TextView versionCodeText;
    public final TextView ipText;
    public final Button copyIpButton;

    public IpSystemActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
        titleView = view(R.id.title_view);
        hostText = view(R.id.host_text);
        copyHostButton = view(R.id.copy_host_button);
        portText = view(R.id.port_text);
        copyPortButton = view(R.id.copy_port_button);
        manufacturerText = view(R.id.manufacturer_text);
        modelText = view(R.id.model_text);
        osVersionText = view(R.id.os_version_text);
        sdkVersionText = view(R.id.sdk_version_text);
        appNameText = view(R.id.app_name_text);
        versionNameText = view(R.id.version_name_text);
        versionCodeText = view(R.id.version_code_text);
        ipText = view(R.id.ip_text);
        copyIpButton = view(R.id.copy_ip_button);
    }
}
