package inputcallback

import android.view.View
import message.ChatMessage

/** What a chat screen does for its input panel and its message rows. */
interface ChatInputCallback {
    fun onMessageLongClick(view: View, message: ChatMessage): Boolean

    fun onInputShown()

    fun onInputHidden()

    /** Sends msg; true when it was taken, and the panel then empties its text box. */
    fun onSendText(msg: String?): Boolean

    fun getMessageClickListener(message: ChatMessage): View.OnClickListener
}
