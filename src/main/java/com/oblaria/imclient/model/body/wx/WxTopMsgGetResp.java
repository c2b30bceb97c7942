package com.oblaria.imclient.model.body.wx;

/** The chat's pinned messages. */
public class WxTopMsgGetResp {

    public static final int TOP_MSG_TYPE_TEXT = 1;
    public static final int TOP_MSG_TYPE_IMAGE = 2;
    public static final int TOP_MSG_TYPE_GIF = 3;
    public static final int TOP_MSG_TYPE_VIDEO = 4;
    public static final int TOP_MSG_TYPE_AUDIO = 5;
    public static final int TOP_MSG_TYPE_FILE = 6;
    public static final int TOP_MSG_TYPE_LINK = 7;
    public static final int TOP_MSG_TYPE_IMAGE_VIDEO_MIX = 8;

    /** One pinned message; msgcontent is the text, or the JSON body of the other types. */
    public static class DataBean {
        public String id;
        /** Milliseconds since 1970. */
        public long msgtime;
        public int msgtype;
        public String msgcontent;
        /** Kept by the list, not the server: whether the text row is shrunk. */
        public boolean isShrink;
    }
}
