/*
 * Shows a fixed confirmation question. The positive button calls the optional listener first and
 * then the required callback; the negative button only closes the dialog.
 */
package dialog

import android.app.Activity
import android.app.AlertDialog

/** Asks to confirm; the positive button tells the listener, then the callback. */
class ConfirmDialog(private val callback: Callback) {

    interface Callback {
        fun onConfirm()
    }

    interface Listener {
        fun onPositiveClick()
    }

    private var listener: Listener? = null

    /**
     * Read when the button is clicked, so setting it after show still takes effect.
     */
    fun setOnConfirmListener(listener: Listener) {
        this.listener = listener
    }

    fun show(activity: Activity) {
        AlertDialog.Builder(activity)
            .setMessage("确定清除授权？")
            .setPositiveButton("确定") { _, _ ->
                listener?.onPositiveClick()
                callback.onConfirm()
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
