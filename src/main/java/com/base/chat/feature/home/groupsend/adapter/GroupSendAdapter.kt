/*
 * Binds each group-send history entry into a list row. The row's content area switches to a text,
 * file, audio, video or image layout based on the content type. Non-text content is parsed from
 * JSON held in the content field. Below the content, the row shows a recipient count, the creation
 * time and the recipient nicknames.
 */
package com.base.chat.feature.home.groupsend.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.oblaria.androidutils.widget.imageview.TmdImageView
import com.oblaria.httpclient.model.request.GroupSendReq
import com.oblaria.httpclient.model.response.GroupSendListResp
import com.oblaria.imclient.model.body.wx.msg.InnerMsgAudio
import com.oblaria.imclient.model.body.wx.msg.InnerMsgImage
import com.oblaria.imclient.model.body.wx.msg.InnerMsgVideo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chatapp.jqs.R
import utils.JsonUtils
import audio.AudioPlayer
import audio.AudioHelper
import helper.TextHelper
import java.util.Locale

class GroupSendAdapter :
    BaseQuickAdapter<GroupSendListResp.GroupSendMsg, BaseViewHolder>(R.layout.group_send_list_item) {


    /**
     * Called for each bound row. A null holder binds nothing. A null item falls through every
     * content branch, so the count shows 0 and the time and names are set to null.
     */
    override fun convert(helper: BaseViewHolder?, item: GroupSendListResp.GroupSendMsg?) {

        if (helper != null) {

            // Clicks on the resend and delete views go to the adapter's child click listener, not
            // the row click.
            helper.addOnClickListener(R.id.groupSendAgainTv, R.id.groupSendDeleteIv)

            if(item?.contenttype == GroupSendReq.CONTENT_TYPE_TEXT){

                // Rows are recycled, so each branch sets all four content views itself. In
                // setGone, true shows the view and false hides it.
                helper.setGone(R.id.groupSendContentTextTv, true)
                helper.setGone(R.id.groupSendContentOtherIv, false)
                helper.setGone(R.id.groupSendContentAudio, false)
                helper.setGone(R.id.groupSendContentVideoIcon, false)

                (helper.getView<TextView>(R.id.groupSendContentTextTv))?.let {
                    TextHelper.setText(it, item?.content, 0)
                }

            }else if(item?.contenttype == GroupSendReq.CONTENT_TYPE_FILE){

                helper.setGone(R.id.groupSendContentTextTv, false)
                helper.setGone(R.id.groupSendContentOtherIv, true)
                helper.setGone(R.id.groupSendContentAudio, false)
                helper.setGone(R.id.groupSendContentVideoIcon, false)

                helper.getView<TmdImageView>(R.id.groupSendContentOtherIv)?.let {
                    it.loadResource(R.drawable.icon_chat_file)
                }

            } else if(item?.contenttype == GroupSendReq.CONTENT_TYPE_AUDIO){

                helper.setGone(R.id.groupSendContentTextTv, false)
                helper.setGone(R.id.groupSendContentOtherIv, false)
                helper.setGone(R.id.groupSendContentAudio, true)
                helper.setGone(R.id.groupSendContentVideoIcon, false)

                // If the content JSON fails to parse, the error is caught and logged here. The
                // recipient count, time and names below are still bound.
                try {
                    val msgAudio = JsonUtils.fromJson(item?.content, InnerMsgAudio::class.java)
                    // The duration text is the seconds value followed by two apostrophes, so 12
                    // seconds shows as 12''. The same seconds value is passed to AudioHelper to
                    // size the audio bubble.
                    val time = String.format(Locale.getDefault(), "%d''", msgAudio.seconds)
                    helper.setText(R.id.durationTextView, time)
                    val imageView = helper.getView<TmdImageView>(R.id.audioImageView)
                    AudioHelper.setAudioWidth(helper.getView<LinearLayout>(R.id.groupSendContentAudio), msgAudio.seconds)
                    // Registers a callback that wraps this row's animated icon on the singleton
                    // player, keyed by the item id converted to a string.
                    AudioPlayer.getInstance()
                        .setPlayListener(AudioImageCallback(imageView), item?.id.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if(item?.contenttype == GroupSendReq.CONTENT_TYPE_VIDEO){

                helper.setGone(R.id.groupSendContentTextTv, false)
                // Video rows reuse the image view for the cover URL and also show the video icon.
                helper.setGone(R.id.groupSendContentOtherIv, true)
                helper.setGone(R.id.groupSendContentAudio, false)
                helper.setGone(R.id.groupSendContentVideoIcon, true)

                try {
                    val msgVideo = JsonUtils.fromJson(item?.content, InnerMsgVideo::class.java)
                    helper.getView<TmdImageView>(R.id.groupSendContentOtherIv)?.let {
                        it.loadUrl(msgVideo.coverurl)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if((item?.contenttype == GroupSendReq.CONTENT_TYPE_IMG) || (item?.contenttype == GroupSendReq.CONTENT_TYPE_GIF)){

                helper.setGone(R.id.groupSendContentTextTv, false)
                helper.setGone(R.id.groupSendContentOtherIv, true)
                helper.setGone(R.id.groupSendContentAudio, false)
                helper.setGone(R.id.groupSendContentVideoIcon, false)

                try {
                    // Static images and GIFs share one path: both are parsed as InnerMsgImage, and
                    // coverurl is loaded into the image view.
                    val msgImg = JsonUtils.fromJson(item?.content, InnerMsgImage::class.java)
                    helper.getView<TmdImageView>(R.id.groupSendContentOtherIv)?.let {
                        it.loadUrl(msgImg.coverurl)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            // When type is "1", the count comes from the comma-separated uids; otherwise it comes
            // from groupids. A null list gives 0, while "a,b,c" gives 3 and the label reads
            // "3个接收方：".
            if ("1" == item?.type) {

                var size : Int = 0

                item?.uids?.let {
                    size = it.split(",").size
                }

                helper.setText(R.id.groupSendNumTv, "${size}个接收方：")
            } else {

                var size  : Int = 0

                item?.groupids?.let {
                    size = it.split(",").size
                }

                helper.setText(R.id.groupSendNumTv, "${size}个接收方：")
            }


            helper.setText(R.id.groupSendTimeTv, item?.createtime)
            helper.setText(R.id.groupSendNamesTv, item?.nicks)
        }
    }

}
