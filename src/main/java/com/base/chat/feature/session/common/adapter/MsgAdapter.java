package com.base.chat.feature.session.common.adapter;

import android.content.Context;
import android.content.Intent;

import com.base.chat.feature.session.common.card.GroupCardActivity;
import com.oblaria.httpclient.model.response.GroupMgrMsgResp;

import sessionkit.UserProfileRouter;

/** What the chat's message rows read from their list: the single chat's session, the group's managers, the card opener. */
public class MsgAdapter {

    public SessionTable sessionTable;
    public GroupMgrMsgResp mGroupMgrMsgResp;
    private final CardPresenter cardPresenter = new CardPresenter();

    public CardPresenter getCardPresenter() {
        return cardPresenter;
    }

    /** ownerUid is the viewer's; remark and nickName the other person's. */
    public static class SessionTable {
        public int ownerUid;
        public String remark;
        public String nickName;

        public int getOwnerUid() {
            return ownerUid;
        }

        public String getRemark() {
            return remark;
        }

        public String getNickName() {
            return nickName;
        }
    }

    public static class CardPresenter {

        public void showUserCard(Context context, String uid) {
            UserProfileRouter.getInstance().openProfile(context, uid);
        }

        public void showGroupCard(Context context, String groupId, String shareFromUid) {
            context.startActivity(new Intent(context, GroupCardActivity.class).putExtra("groupId", groupId));
        }
    }
}
