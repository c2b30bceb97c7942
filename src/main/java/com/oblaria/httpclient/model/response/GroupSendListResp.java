package com.oblaria.httpclient.model.response;

import java.util.List;

/** One page of group sends. */
public class GroupSendListResp {
    public List<GroupSendMsg> list;

    /**
     * One group send: type "1" went to the friends in uids, "2" to the groups in groupids (ids
     * comma-separated, names in nicks split by "、"); content is the text or, for media, its JSON.
     */
    public static class GroupSendMsg {
        public String id;
        public String type;
        public String uids;
        public String groupids;
        public String nicks;
        public String senderid;
        public int contenttype;
        public String content;
        public String createtime;
    }
}
