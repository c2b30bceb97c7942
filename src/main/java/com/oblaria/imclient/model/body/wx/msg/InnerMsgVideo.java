package com.oblaria.imclient.model.body.wx.msg;

/** A video message's body: the video and its cover picture. */
public class InnerMsgVideo {
    public String url;
    public String coverurl;
}
