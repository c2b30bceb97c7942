/*
 * Bottom-sheet dialog that shows a URL passed in the "url" argument and offers copy, open and
 * cancel actions, each gated by ClickUtils.isValidClick and each ending with
 * dismissAllowingStateLoss. onStart posts work to the content view so that, after layout, the
 * sheet's peek height matches the measured content height and its container background becomes
 * transparent.
 */
package link

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import click.ClickUtils
import utils.ClipboardUtils
import com.blankj.utilcode.util.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zhzqbvraccs.jqs.R
import dialogs.BaseBottomDialog
import toast.ToastUtils

class LinkDialog : BaseBottomDialog() {

    override fun getLayoutId(): Int = R.layout.msg_link_dialog

    override fun initViews(v: View) {
        // Null when the argument is absent; in that case it is still displayed and passed on as
        // is.
        val url: String? = arguments?.getString("url")

        v.findViewById<TextView>(R.id.linkUrl)?.text = url
        v.findViewById<TextView>(R.id.linkCopy)?.setOnClickListener {
            if (ClickUtils.isValidClick(it)) {
                ClipboardUtils.copy(url)
                ToastUtils.showSuccess("复制成功")
                dismissAllowingStateLoss()
            }
        }
        v.findViewById<TextView>(R.id.linkJump)?.setOnClickListener {
            if(ClickUtils.isValidClick(it)) {
                var targetUrl = url
                if (targetUrl != null) {
                    if(!targetUrl.startsWith("http://", true) && !targetUrl.startsWith("https://", true)) {
                        targetUrl = "http://${url}"
                    }
                }
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(targetUrl)
                    // NEW_TASK is required because the activity is started from the application
                    // context rather than from an activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                    Utils.getApp().startActivity(intent)
                } catch (e: Exception) {
                    // Shown when no activity can open the URI or parsing fails; the dialog is
                    // dismissed afterwards either way.
                    ToastUtils.show("错误的链接地址!")
                }

                dismissAllowingStateLoss()
            }
        }
        v.findViewById<TextView>(R.id.linkCancel)?.setOnClickListener {
            if(ClickUtils.isValidClick(it)) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            val dialog = dialog
            if (dialog != null) {
                // Fails when the dialog has no bottom sheet container
                val bottomSheet: View = dialog.findViewById<View>(com.base.social.R.id.design_bottom_sheet)!!
            }
            view?.apply {
                // Posting defers the setup until after layout, so measuredHeight holds the real
                // content height.
                post { setupBottomSheet(this) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupBottomSheet(view: View) {
        // The content's parent is expected to be the bottom-sheet container whose
        // CoordinatorLayout params carry a BottomSheetBehavior.
        val parentView = view.parent as View
        val params = parentView.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as BottomSheetBehavior<*>?
        behavior?.peekHeight = view.measuredHeight
        // Makes the container transparent so that only the dialog layout's own background is
        // visible.
        parentView.setBackgroundColor(Color.TRANSPARENT)
    }
}
