/*
 * Shows an AlertDialog built from a Builder's title, message and listener. Unlike a plain
 * AlertDialog, a button click does not close it by itself: the listener gets the click and the
 * dialog itself, and decides whether to call dismiss.
 */
package dialog

import android.app.AlertDialog
import android.content.Context
import android.view.View

/** A titled question with confirm and cancel buttons; it closes when the listener dismisses it. */
class CommonDialog private constructor(private val builder: Builder) {

    interface DialogClickListener {
        fun onConfirm(v: View, dialog: CommonDialog)

        fun onCancel(v: View, dialog: CommonDialog)
    }

    class Builder(val title: String) {
        var message: String? = null
        var listener: DialogClickListener? = null

        fun setMessage(message: String) = apply { this.message = message }

        fun setClickListener(listener: DialogClickListener) = apply { this.listener = listener }

        fun build() = CommonDialog(this)
    }

    private var dialog: AlertDialog? = null

    fun show(context: Context) {
        val alert = AlertDialog.Builder(context).setTitle(builder.title).setMessage(builder.message)
            .setPositiveButton("确定", null).setNegativeButton("取消", null).show()
        // The buttons are first given null listeners and then rewired here, after show(), because
        // getButton only returns them once the dialog is shown. These listeners replace
        // AlertDialog's own handling, which would close the dialog on every click.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { builder.listener?.onConfirm(it, this) }
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener { builder.listener?.onCancel(it, this) }
        dialog = alert
    }

    /**
     * Does nothing before show; if show ran more than once, only the latest dialog is closed.
     */
    fun dismiss() {
        dialog?.dismiss()
    }
}
