/*
 * Drives the compose-and-send screen with recipient extras built by the helpers. It checks that
 * accepted sends are stored on the server newest first with the fields for friend and group sends.
 * It also checks that a missing recipient or blank text gives a toast and stores nothing. A second
 * test checks that back first clears the input's focus and only then reports nothing to dismiss.
 */
package com.base.chat.feature.home.groupsend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.base.chat.feature.home.groupsend.session.GroupSendSessionActivity;
import com.google.gson.JsonObject;
import com.zhzqbvraccs.jqs.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testutil.AppTest;

public class GroupSendSessionActivityTest extends AppTest {

    /**
     * Starts the screen with the ids, the names from names() and the group flag, types the text,
     * then taps send. Toasts are reset first so a stale toast cannot satisfy the wait. The box
     * must be empty after every tap, refused ones included.
     */
    private GroupSendSessionActivity send(List<String> ids, boolean isGroup, String text, String toast) {
        Intent intent = new Intent().putStringArrayListExtra("checkedIds", new ArrayList<>(ids))
                .putStringArrayListExtra("checkedNames", names(ids)).putExtra("isGroup", isGroup);
        GroupSendSessionActivity activity = Robolectric.buildActivity(GroupSendSessionActivity.class, intent).setup().get();
        EditText box = activity.findViewById(R.id.et_input);
        box.setText(text);
        ShadowToast.reset();
        activity.findViewById(R.id.btn_send).performClick();
        assertEquals("", box.getText().toString());
        await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        return activity;
    }

    /**
     * Maps "2" to one friend's name and "3" to another's. Any other id maps to the group name used
     * for "101".
     */
    private static ArrayList<String> names(List<String> ids) {
        ArrayList<String> names = new ArrayList<>();
        for (String id : ids) {
            names.add(id.equals("2") ? "张小明" : id.equals("3") ? "李华" : "同学群");
        }
        return names;
    }

    @Test
    public void sendsToFriendsAndGroupsNewestFirstAndToastsRefusals() {
        GroupSendSessionActivity activity = send(Arrays.asList("2", "3"), false, "你好", "发送成功");
        assertEquals("2个好友 张小明、李华", activity.binding.tvMemberCount.getText() + " " + activity.binding.tvMemberNames.getText());
        send(Arrays.asList("101"), true, "开会", "发送成功");

        // Index 0 is the group send made last, so the server's list keeps the newest record first.
        JsonObject group = server.list("groupSends").get(0).getAsJsonObject();
        JsonObject friends = server.list("groupSends").get(1).getAsJsonObject();
        // A group record has type 2, the group in groupids, empty uids, the group name in nicks
        // and contenttype 1.
        assertEquals("2|101||同学群|开会|1", group.get("type").getAsString() + "|" + group.get("groupids").getAsString() + "|"
                + group.get("uids").getAsString() + "|" + group.get("nicks").getAsString() + "|"
                + group.get("content").getAsString() + "|" + group.get("contenttype").getAsInt());
        assertEquals("1|2,3|张小明、李华|你好", friends.get("type").getAsString() + "|" + friends.get("uids").getAsString()
                + "|" + friends.get("nicks").getAsString() + "|" + friends.get("content").getAsString());

        // The two refusals add no records, so the count is the two accepted sends on top of the
        // seeded ones.
        send(Arrays.asList(), false, "你好", "请选择接收方");
        send(Arrays.asList("2"), false, " ", "请输入内容");
        assertEquals(18, server.list("groupSends").size());
    }

    @Test
    public void backCollapsesTheInputPanel() {
        // Blank text is refused, which leaves the screen open with an empty box.
        GroupSendSessionActivity activity = send(Arrays.asList("2"), false, "", "请输入内容");
        EditText box = activity.findViewById(R.id.et_input);
        box.requestFocus();
        // Returns true while the input holds focus and clears it, then false once nothing is left
        // to dismiss.
        assertTrue(activity.dismissPresenter());
        assertFalse(box.hasFocus());
        assertFalse(activity.dismissPresenter());
    }
}
