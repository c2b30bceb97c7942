package sessioninfo;

import android.app.Activity;

import com.oblaria.imclient.model.body.wx.WxChatItemInfoResp;

/** The one-to-one chat info screen, as its presenter sees it. */
public interface P2PSessionInfoView {

    String getChatLinkId();

    void bindInfo(WxChatItemInfoResp.DataBean info);

    /** Shows no chat: loading failed. */
    void clear();

    Activity getActivity();
}
