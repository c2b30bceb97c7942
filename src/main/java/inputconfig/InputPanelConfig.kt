package inputconfig

import android.app.Activity
import android.view.View
import inputcallback.ChatInputCallback
import resulthandler.ResultHandlers

/** What an input panel works with: its screen, the screen's callback, the view it goes at the bottom of, the screen's result handlers and its chat. */
class InputPanelConfig(
    val activity: Activity,
    val callback: ChatInputCallback,
    val view: View,
    val handlers: ResultHandlers,
    val chatLinkId: String
)
