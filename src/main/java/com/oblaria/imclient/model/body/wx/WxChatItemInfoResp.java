package com.oblaria.imclient.model.body.wx;

/** The server's answer about one chat. */
public class WxChatItemInfoResp {

    /** A one-to-one chat: the other user (bizid, name, avatar) and the two options (1 = on). */
    public static class DataBean {
        public String bizid;
        public String name;
        public String avatar;
        public int userOption;
        public int chatOption;

        public boolean isUserOptionOn() {
            return userOption == 1;
        }

        public boolean isChatOptionOn() {
            return chatOption == 1;
        }
    }
}
