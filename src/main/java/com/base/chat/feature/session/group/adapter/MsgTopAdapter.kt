/*
 * Binds pinned messages to list rows, one item layout per entry. convert resets the optional
 * views, sets the 1-based index, the time and the delete checkbox from editMode, then branches on
 * msgtype. Text and link rows show msgcontent with an expand state saved on the item. Image,
 * video, audio, file and mixed-media rows parse msgcontent as JSON into the matching model to get
 * a cover, duration, file name or media list. The companion's progress and showProgress are shared
 * by every file row, and setShrinkOnText writes a row's expand state back to its item.
 */
package com.base.chat.feature.session.group.adapter

import android.graphics.drawable.ClipDrawable
import android.widget.ImageView
import android.widget.LinearLayout
import audio.AudioHelper
import audio.AudioPlayer
import com.base.chat.widget.textview.TextViewExpandableAnimation
import com.oblaria.androidutils.widget.imageview.TmdImageView
import com.oblaria.httpclient.model.response.MediaInfo
import com.oblaria.imclient.model.body.wx.WxTopMsgGetResp
import com.oblaria.imclient.model.body.wx.msg.InnerMsgAudio
import com.oblaria.imclient.model.body.wx.msg.InnerMsgFile
import com.oblaria.imclient.model.body.wx.msg.InnerMsgImage
import com.oblaria.imclient.model.body.wx.msg.InnerMsgVideo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zhzqbvraccs.jqs.R
import utils.JsonUtils
import timeutil.TimeUtils
import java.util.Locale

class MsgTopAdapter :
    BaseQuickAdapter<WxTopMsgGetResp.DataBean, BaseViewHolder>(R.layout.msg_top_dialog_item) {

    /**
     * Read only in convert, so a change shows once rows are rebound.
     */
    var editMode: Boolean = false

    override fun convert(helper: BaseViewHolder, item: WxTopMsgGetResp.DataBean?) {

        if (helper == null) {
            return
        }

        // Index is 1-based from the row position, so the first row reads 1.
        helper.setText(R.id.tvIndex, "置顶消息 ${helper.layoutPosition + 1}")

        helper.setText(R.id.tvTime, TimeUtils.format(item?.msgtime, "yyyy-MM-dd HH:mm"))
        // Optional views are reset before the type branch so a recycled row doesn't carry over the
        // previous item's progress icon, audio bar or media count.
        helper.setGone(R.id.ivIcon2, false)
        helper.setGone(R.id.chatTopAudio, false)

        helper.setGone(R.id.mixType, false)
        val chatTopDeleteCheck = helper.getView<ImageView>(R.id.chatTopDeleteCheck)
        if (chatTopDeleteCheck != null) {
            if (editMode) {
                widget.ViewUtils.show(chatTopDeleteCheck)
            } else {
                widget.ViewUtils.hide(chatTopDeleteCheck)
            }
            // Leaving edit mode also clears the selection, so a recycled checkbox doesn't come
            // back already checked.
            if (!editMode) {
                chatTopDeleteCheck.isSelected = false
            }
        }

        when (item?.msgtype) {
            WxTopMsgGetResp.TOP_MSG_TYPE_TEXT -> {
                helper.setGone(R.id.ivMsg, false)
                val tvContent = helper.getView<TextViewExpandableAnimation>(R.id.tvContent)
                if (tvContent != null) {
                    tvContent.setText(item?.msgcontent)
                    // Expand state comes from the item and the listener writes changes back, so a
                    // row keeps it after scrolling away and back.
                    tvContent.setShrink(item?.isShrink == true)
                    tvContent.setOnStateChangeListener { isShrink ->
                        setShrinkOnText(item!!, isShrink)
                    }
                }
            }
            WxTopMsgGetResp.TOP_MSG_TYPE_IMAGE,
            WxTopMsgGetResp.TOP_MSG_TYPE_GIF -> {
                helper.setVisible(R.id.ivMsg,true)
                val tvContent = helper.getView<TextViewExpandableAnimation>(R.id.tvContent)
                if (tvContent != null) {
                    tvContent.setText("图片")
                    tvContent.setShrink(true)
                    // Clearing the listener stops a recycled view from writing expand state into
                    // an earlier text item.
                    tvContent.setOnStateChangeListener(null)
                }
                try {
                    // msgcontent holds JSON; only its coverurl is used as the thumbnail.
                    val url = JsonUtils.fromJson(
                        item?.msgcontent,
                        InnerMsgImage::class.java
                    ).coverurl

                    val ivMsg = helper.getView<TmdImageView>(R.id.ivMsg)
                    ivMsg.loadUrl(url)
                } catch (e: Exception) {
                }
            }
            WxTopMsgGetResp.TOP_MSG_TYPE_VIDEO -> {
                helper.setVisible(R.id.ivMsg, true)
                val tvContent = helper.getView<TextViewExpandableAnimation>(R.id.tvContent)
                if (tvContent != null) {
                    tvContent.setText("视频")
                    tvContent.setShrink(true)
                    tvContent.setOnStateChangeListener(null)
                }
                try {
                    val url = JsonUtils.fromJson(
                        item?.msgcontent,
                        InnerMsgVideo::class.java
                    ).coverurl

                    val ivMsg = helper.getView<TmdImageView>(R.id.ivMsg)
                    ivMsg.loadUrl(url)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            WxTopMsgGetResp.TOP_MSG_TYPE_AUDIO -> {
                helper.setVisible(R.id.ivMsg, false)
                helper.setVisible(R.id.chatTopAudio, true)
                val tvContent = helper.getView<TextViewExpandableAnimation>(R.id.tvContent)
                if (tvContent != null) {
                    tvContent.setText("语音消息")
                    tvContent.setShrink(true)
                    tvContent.setOnStateChangeListener(null)
                }
                try {
                    val audio =
                        JsonUtils.fromJson(item?.msgcontent, InnerMsgAudio::class.java)
                    // Seconds become a count followed by two apostrophes, e.g. 12 gives 12''.
                    val duration = String.format(
                        Locale.getDefault(),
                        "%d''",
                        audio.seconds
                    )

                    helper.setText(R.id.durationTextView, duration)
                    val ivIcon = helper.getView<TmdImageView>(R.id.audioImageView)
                    // The audio bar width is scaled by the duration in seconds.
                    AudioHelper.setAudioWidth(
                        helper.getView<LinearLayout>(R.id.chatTopAudio),
                        audio.seconds
                    )
                    // The shared player gets a listener for this row's icon, passed with the item
                    // id as a string; AudioPlayListener then starts and stops the icon's
                    // animation.
                    AudioPlayer.getInstance().setPlayListener(AudioPlayListener(ivIcon), "${item?.id}")

                } catch (e: Exception) {
                    // If the JSON doesn't parse, the duration text is cleared so a recycled row
                    // shows none.
                    helper.setText(R.id.durationTextView, "")
                    e.printStackTrace()
                }
            }
            WxTopMsgGetResp.TOP_MSG_TYPE_FILE -> {
                try {
                    helper.setVisible(R.id.ivMsg,true)
                    // File rows use a fixed file icon instead of a cover and show the file name as
                    // text.
                    helper.setImageResource(R.id.ivMsg, R.drawable.icon_chat_file)
                    val file = JsonUtils.fromJson(
                        item?.msgcontent,
                        InnerMsgFile::class.java
                    )
                    val tvContent =
                        helper.getView<TextViewExpandableAnimation>(R.id.tvContent)
                    if (tvContent != null) {
                        tvContent.setText(file?.filename)
                        tvContent.setShrink(true)
                        tvContent.setOnStateChangeListener(null)
                    }
                    val ivIcon = helper.getView<ImageView>(R.id.ivIcon2)
                    // progress and showProgress are companion fields, so every visible file row
                    // shows the same value; with progress 0.25 the ClipDrawable level is 10000 *
                    // 0.75 = 7500 on its 0 to 10000 scale.
                    if (showProgress) {
                        helper.setVisible(R.id.ivIcon2, true)
                        // Clip level reflects the part of the progress still remaining
                        (ivIcon.drawable as ClipDrawable).level = (10000 * (1 - progress)).toInt()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            WxTopMsgGetResp.TOP_MSG_TYPE_LINK -> {
                helper.setGone(R.id.ivMsg, false)
                val tvContent = helper.getView<TextViewExpandableAnimation>(R.id.tvContent)
                if (tvContent != null) {
                    // Link rows show the raw msgcontent and share the text branch's expand
                    // handling.
                    tvContent.setText(item?.msgcontent)
                    tvContent.setShrink(item?.isShrink == true)
                    tvContent.setOnStateChangeListener { isShrink ->
                        setShrinkOnText(item!!, isShrink)
                    }
                }
            }
            WxTopMsgGetResp.TOP_MSG_TYPE_IMAGE_VIDEO_MIX -> {
                try {
                    helper.setVisible(R.id.ivMsg, true)
                    val ivMsg = helper.getView<TmdImageView>(R.id.ivMsg)
                    // Mixed content parses to MediaInfo; its text goes in the content view and the
                    // first file's cover becomes the thumbnail.
                    val data =
                        JsonUtils.fromJson(item?.msgcontent, MediaInfo::class.java)
                    if (data.fileList != null) {
                        val tvContent =
                            helper.getView<TextViewExpandableAnimation>(R.id.tvContent)
                        if (tvContent != null) {
                            tvContent.setText(data.text)
                            tvContent.setShrink(true)
                            tvContent.setOnStateChangeListener(null)
                        }
                        if (data.fileList.size > 0) {
                            // The label shows the file count, e.g. 3 files give "3个多媒体"; an empty
                            // list hides the thumbnail instead.
                            helper.setText(R.id.mixType, "${data.fileList.size}个多媒体")
                            helper.setGone(R.id.mixType, true)
                            ivMsg.loadUrl(data.fileList[0].coverurl)
                        } else {
                            helper.setGone(R.id.ivMsg, false)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }
    companion object {

         /**
          * Shared by all adapter instances and read only for file rows; values from 0 to 1 map to
          * clip levels 10000 down to 0.
          */
         var progress = 0f

         /**
          * Gates the progress icon on file rows; when false the icon stays as reset at the top of
          * convert.
          */
         var showProgress = false

        /**
         * Stores the expand state on the item; called from the text and link listeners.
         */
        fun setShrinkOnText(o: WxTopMsgGetResp.DataBean, isShrink: Boolean) {
            o.isShrink = isShrink
        }
    }
}
