package com.oblaria.imclient.model.body.wx.msg;

/** A shared card: cardtype 1 is a person, 2 a group. */
public class InnerMsgCard {
    public String bizavatar;
    public String bizname;
    public String bizid;
    public int cardtype;
    public int shareFromUid;
}
