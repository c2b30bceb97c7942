/*
 * Binds the image and video attachments of one chat message into a grid of cells. Each
 * FileListBean gets a square cover sized from the item count and its position, a video marker and
 * an upload status overlay. Callers set msgData and pviewHolder from outside. msgData drives the
 * progress overlay and sending state, and pviewHolder supplies the click and long-click listeners.
 * At most nine cells are shown. Image load failure and success listeners are attached once per
 * view holder, which lets a failed cover be retried by tapping its status icon.
 */
package com.base.chat.widget.msg

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.base.chat.feature.session.common.adapter.viewholder.MsgImageMixVideoTxtViewHolder
import com.base.chat.widget.MDataBindingHolder
import com.base.chat.widget.UploadStatusLayout
import com.oblaria.androidutils.widget.imageview.TmdImageView
import com.oblaria.androidutils.widget.imageview.WtImageView
import com.oblaria.httpclient.model.response.MediaInfo.FileListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zhzqbvraccs.jqs.R
import databinding.ItemImgVidBinding
import widget.ViewUtils
import log.Logger
import message.ChatMessage
import util.DimenUtil

class ImgVidAdapter :
    BaseQuickAdapter<FileListBean, MDataBindingHolder<ItemImgVidBinding>>(R.layout.item_img_vid) {

    /**
     * When this is null, convert skips both the click listener and the progress overlay, so it has
     * to be set before items are bound.
     */
    var msgData: ChatMessage? = null

    /**
     * Click and long-click listeners come from here. If it is null, both listeners are set to
     * null.
     */
    var pviewHolder: MsgImageMixVideoTxtViewHolder? = null

    /**
     * The item's isUploading flag is passed through as the load-progress flag.
     */
    private fun displayImage(imageView: TmdImageView?, item: FileListBean?, progress: Boolean) {
        if (imageView != null && item != null) {
            imageView.loadUrl(item.coverurl, progress)
        }
    }

    /**
     * The overlay first receives the item and the message's upload progress and is then shown or
     * hidden.
     */
    private fun initProgressBar(
        progressBar: UploadStatusLayout?, msgData: ChatMessage?,
        mediaItem: FileListBean?
    ) {
        if (progressBar != null && mediaItem != null && msgData != null) {
            progressBar.setUploadData(
                mediaItem,
                msgData.getUploadProgress()
            )
            Logger.log("initProgressBar", " item.isUploading " + mediaItem.isUploading + " !message.isFromLocalDb() " + !msgData.isFromLocalDb())
            // && binds tighter than ||, so the overlay shows when the item is uploading from a
            // message not loaded from the local DB, or uploadStatus is 2, or the message is
            // sending and not from the local DB.
            toggleProgressBar(
                progressBar,
                mediaItem.isUploading && !msgData.isFromLocalDb()
            || (mediaItem.uploadStatus == 2)
                        || (msgData.isSending() && !msgData.isFromLocalDb())
            )
        }
    }

    private fun showIsVideo(videoIcon: ImageView?, mediaItem: FileListBean?) {
        if (videoIcon != null && mediaItem != null) {
            toggleVideoFlag(mediaItem, videoIcon)
        }
    }

    private fun toggleProgressBar(progressBar: UploadStatusLayout?, show: Boolean) {
        if (progressBar != null) {
            if (show) {
                progressBar.showProgress()
            } else {
                progressBar.hideProgress()
            }
        }
    }

    /**
     * The marker is hidden only when contenttype is 6 and is shown for every other value.
     */
    private fun toggleVideoFlag(mediaItem: FileListBean, videoFlag: ImageView) {
        if (mediaItem.contenttype == 6) {
            videoFlag.setVisibility(View.GONE)
        } else {
            videoFlag.setVisibility(View.VISIBLE)
        }
    }


    /**
     * The count is capped at 9, so with 12 files only the first 9 are bound and shown.
     */
    override fun getItemCount(): Int {
        val c = super.getItemCount()
        return if (c>9) 9 else c
    }

    /**
     * The size depends on the capped count and the cell index. Counts 1, 2 and 4 give 118dp, and
     * counts 3, 6 and 9 give 79dp. Counts 5 and 8 give 118dp at indices 0–1, and 7 gives 118dp at
     * indices 0–3, with 79dp for the rest. For example, 5 items give 118, 118, 79, 79, 79.
     */
    fun getSize(index: Int): Int {
        val size = itemCount
        val spanSize = when (size) {
            1, 2, 4 -> {
                DimenUtil.dpToPx(118f)
            }
            3, 6, 9 -> {
                DimenUtil.dpToPx(79f)
            }
            5, 8 -> {
                if (index <= 1) {
                    DimenUtil.dpToPx(118f)
                } else {
                    DimenUtil.dpToPx(79f)
                }
            }
            7 -> {
                if (index <= 3) {
                    DimenUtil.dpToPx(118f)
                } else {
                    DimenUtil.dpToPx(79f)
                }
            }
            else -> {
                DimenUtil.dpToPx(79f)
            }
        }
        Log.d("MyTest", "spansize $size  $index ：$spanSize")
        return spanSize
    }


    override fun convert(
        holder: MDataBindingHolder<ItemImgVidBinding>?,
        item: FileListBean?
    ) {

        if (item != null) {
            if (msgData != null) {
                val isSending = msgData!!.isSending()

                // The sending state is read when the cell is bound, so the listener reflects it
                // only as of the last bind.
                holder?.getBinding()?.root?.setOnClickListener(pviewHolder?.onChildItemClick(isSending, item))
            }

            if (holder != null) {
                holder.getBinding()?.let {
                    val size = getSize(holder.adapterPosition)
                    // The same computed size is passed for both width and height.
                    it.coverImage.setImageSize(size, size, 1.0f, DimenUtil.dpToPx(160.0f))

                    showIsVideo(it.videoFlag, item)
                    msgData?.let { msg ->
                        initProgressBar(it.uploadStatusLayout, msg, item)
                    }
                    displayImage(it.coverImage, item, item.isUploading)
                }
            }
        }
    }

    /**
     * parent must be non-null because of the !! operator. The binding is inflated without
     * attaching it to parent.
     */
    override fun onCreateDefViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): MDataBindingHolder<ItemImgVidBinding>? {
        return MDataBindingHolder(
            ItemImgVidBinding.inflate(
                LayoutInflater.from(
                    parent!!.context
                ), parent, false
            )
        )
    }

    /**
     * The listeners are attached once when the holder is created, not on every bind. They read the
     * holder's binding at event time, so they act on whatever item the holder currently shows.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MDataBindingHolder<ItemImgVidBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)

        holder.getBinding().coverImage.setOnFailedListener(object : WtImageView.StatusListener {
            override fun onFailed(view: WtImageView?, url: String?) {
                val mUploadStatusView = holder.getBinding().uploadStatusView
                ViewUtils.show(mUploadStatusView)
                mUploadStatusView.setImageResource(R.drawable.ic_upload_failed)
                // Tapping the failed icon switches it to the loading icon and reloads the failed
                // URL, but only when both the view and the URL are present.
                mUploadStatusView.setOnClickListener(View.OnClickListener {
                    mUploadStatusView.setImageResource(R.drawable.ic_loading)
                    if (view != null && !url.isNullOrEmpty()) {
                        view.reload(url)
                    }
                })
            }

            override fun onSuccess(view: WtImageView?, url: String?) {
                val mUploadStatusView = holder.getBinding().uploadStatusView
                ViewUtils.hide(mUploadStatusView)
                // Resetting the icon to the failed image means the next failure shows that icon
                // straight away.
                mUploadStatusView.setImageResource(R.drawable.ic_upload_failed)
            }
        })

        // This is read from pviewHolder once at creation, so holders created before pviewHolder is
        // set keep a null long-click listener.
        holder.getBinding().root.setOnLongClickListener(pviewHolder?.onChildItemLongClick())

        return holder
    }

}
