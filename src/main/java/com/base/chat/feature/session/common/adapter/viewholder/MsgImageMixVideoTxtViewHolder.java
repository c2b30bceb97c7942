package com.base.chat.feature.session.common.adapter.viewholder;

import android.view.View;

import com.oblaria.androidutils.feature.player.VideoPlayerActivity;
import com.oblaria.httpclient.model.response.MediaInfo;

import helper.ImageLoaderHolder;
import message.ChatMessage;
import url.UrlUtils;

/** A picture-and-video message's row: what its files do when tapped; a long press goes to the chat's callback. */
public class MsgImageMixVideoTxtViewHolder {

    private final ChatMessage message;
    private final View.OnLongClickListener onLongPress;

    public MsgImageMixVideoTxtViewHolder(ChatMessage message, View.OnLongClickListener onLongPress) {
        this.message = message;
        this.onLongPress = onLongPress;
    }

    public ChatMessage getMessage() {
        return message;
    }

    /** A picture (contenttype 6) opens in the preview, any other file in the video player. */
    public View.OnClickListener onChildItemClick(boolean isSender, MediaInfo.FileListBean item) {
        return v -> {
            if (item.contenttype == 6) {
                ImageLoaderHolder.getInstance().preview(v, item.url);
            } else {
                VideoPlayerActivity.start(v.getContext(), UrlUtils.normalize(item.url));
            }
        };
    }

    public View.OnLongClickListener onChildItemLongClick() {
        return onLongPress;
    }
}
