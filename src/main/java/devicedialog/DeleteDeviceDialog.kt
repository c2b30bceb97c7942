/*
 * Builds a confirmation dialog that names the device; its positive button hands that device to the
 * listener.
 */
package devicedialog

import android.app.AlertDialog
import android.content.Context
import com.oblaria.httpclient.model.response.DeviceListResp

/** Asks before a device is deleted; confirming tells the listener. */
class DeleteDeviceDialog(context: Context, device: DeviceListResp) : AlertDialog(context) {

    interface Listener {
        fun onDelete(device: DeviceListResp)
    }

    private var listener: Listener? = null

    init {
        setMessage("删除设备 " + device.deviceName + "？")
        // The listener is read at click time, so it may be set after construction; if none is set,
        // confirming calls no one.
        setButton(BUTTON_POSITIVE, "删除") { _, _ -> listener?.onDelete(device) }
        setButton(BUTTON_NEGATIVE, "取消") { _, _ -> }
    }

    fun setOnDeleteListener(listener: Listener) {
        this.listener = listener
    }
}
