package com.oblaria.httpclient.model.request;

/** A group send's content types, as GroupSendListResp.GroupSendMsg.contenttype gives them. */
public class GroupSendReq {
    public static final int CONTENT_TYPE_TEXT = 1;
    public static final int CONTENT_TYPE_FILE = 2;
    public static final int CONTENT_TYPE_AUDIO = 3;
    public static final int CONTENT_TYPE_VIDEO = 4;
    public static final int CONTENT_TYPE_GIF = 5;
    public static final int CONTENT_TYPE_IMG = 6;
}
