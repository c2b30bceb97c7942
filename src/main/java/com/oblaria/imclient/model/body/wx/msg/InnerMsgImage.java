package com.oblaria.imclient.model.body.wx.msg;

/** A picture message's body: the picture and its smaller cover. */
public class InnerMsgImage {
    public String url;
    public String coverurl;
}
