package inputpanel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import com.zhzqbvraccs.jqs.R
import databinding.GroupSendSessionInputBinding
import inputconfig.InputPanelConfig

/**
 * The input panel of a group send: a text box and a send button added at the bottom of config.view.
 * Send hands the text to the callback and empties the box when the callback took it; the box taking
 * or losing the focus is the input shown or hidden. The text panel has no use for the other
 * arguments (the group-send mode and its receivers).
 */
class InputPanelPresenter(private val config: InputPanelConfig, groupSend: Boolean, ids: String?, isGroup: Boolean) {

    private val input: GroupSendSessionInputBinding =
        DataBindingUtil.inflate(LayoutInflater.from(config.activity), R.layout.group_send_session_input, config.view as ViewGroup, true)

    init {
        input.btnSend.setOnClickListener {
            if (config.callback.onSendText(input.etInput.text.toString())) input.etInput.text = null
        }
        input.etInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) config.callback.onInputShown() else config.callback.onInputHidden()
        }
    }

    /** Takes the focus off the text box, and with hideKeyboard hides the keyboard; true when the box had the focus. */
    fun collapse(hideKeyboard: Boolean): Boolean {
        val open = input.etInput.hasFocus()
        if (hideKeyboard) {
            (config.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(input.etInput.windowToken, 0)
        }
        input.etInput.clearFocus()
        return open
    }
}
