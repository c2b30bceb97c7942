/*
 * A popup menu built in code: a vertical list of padded text rows on a white background, shown as
 * a drop-down below the anchor. Each row comes from one label and action pair. Tapping a row
 * closes the popup and then starts that entry's screen.
 */
package menu

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.base.chat.feature.home.groupsend.GroupSendActivity
import com.base.chat.feature.settings.deviceList.DeviceListActivity
import com.base.chat.feature.settings.ip.IPAndSystemActivity
import gif.GifManagerActivity
import util.DimenUtil

/** The home bar's more menu, below its anchor: the screens nothing else opens. */
class MorePopupWindow(private val anchor: View) : PopupWindow(anchor.context) {

    /**
     * Label and action pairs in display order; adding a pair adds a row.
     */
    private val entries = listOf<Pair<String, (Context) -> Unit>>(
        "授权设备管理" to { DeviceListActivity.start(it) },
        "IP和系统信息" to { IPAndSystemActivity.start(it) },
        "群发" to { GroupSendActivity.start(it) },
        "GIF管理" to { GifManagerActivity.start(it) },
    )

    init {
        contentView = LinearLayout(anchor.context).apply {
            orientation = LinearLayout.VERTICAL
            for ((label, open) in entries) {
                addView(TextView(context).apply {
                    text = label
                    // 12 dp is converted to pixels, so the padding scales with screen density.
                    val pad = DimenUtil.dpToPx(12f)
                    setPadding(pad, pad, pad, pad)
                    setOnClickListener {
                        // The popup is closed first, and the screen is started with the row's
                        // context, which is the anchor's context.
                        dismiss()
                        open(it.context)
                    }
                })
            }
        }
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // A focusable popup receives key events, so the back key closes it, and a touch outside
        // also dismisses it.
        isFocusable = true
    }

    fun show() = showAsDropDown(anchor)
}
