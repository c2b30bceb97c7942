package groupsend

import toast.ToastUtils

/** The screen a group send reports to; by default a toast of success or of the server's message. */
interface GroupSendView {
    fun onSendSuccess() = ToastUtils.showSuccess("发送成功")

    fun onSendError(msg: String?) = ToastUtils.show(msg)
}
