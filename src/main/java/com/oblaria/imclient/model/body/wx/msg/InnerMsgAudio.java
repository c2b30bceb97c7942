package com.oblaria.imclient.model.body.wx.msg;

/** A voice message's body. */
public class InnerMsgAudio {
    public String url;
    public int seconds;
}
