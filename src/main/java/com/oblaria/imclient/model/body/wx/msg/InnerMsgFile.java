package com.oblaria.imclient.model.body.wx.msg;

/** A file message's body; size is in bytes. */
public class InnerMsgFile {
    public String filename;
    public long size;
    public int fileicontype;
    public String url;
}
