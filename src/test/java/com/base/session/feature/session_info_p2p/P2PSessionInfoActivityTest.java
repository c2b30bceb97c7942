/*
 * Opens the one-to-one chat info screen for the chat id passed in the chatLinkId extra, with
 * AppTest's local server behind it. Chat 201 shows a named friend, and each of that friend's
 * actions is checked against server.store. Chat 200 hides the user sections. With the server
 * stopped, a switch returns to its earlier state. Every step waits with await because the screen
 * loads and saves asynchronously.
 */
package com.base.session.feature.session_info_p2p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zhzqbvraccs.jqs.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import sessionbinding.ActivityP2pSessionInfoBinding;
import sessioninfo.ChatSearchActivity;
import sessionkit.UserProfileActivity;
import testutil.AppTest;

public class P2PSessionInfoActivityTest extends AppTest {

    private P2PSessionInfoActivity start(String chatLinkId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), P2PSessionInfoActivity.class).putExtra("chatLinkId", chatLinkId);
        return Robolectric.buildActivity(P2PSessionInfoActivity.class, intent).setup().get();
    }

    @Test
    public void showsAFriendsChatAndSendsItsActions() {
        P2PSessionInfoActivity activity = start("201");
        ActivityP2pSessionInfoBinding b = activity.binding;
        await(() -> b.tvName.getText().toString().equals("张小明"));
        assertFalse(b.switchUserOption.isChecked());
        assertTrue(b.switchChatOption.isChecked());
        b.layoutSearchChat.performClick();
        // The search tap's intent starts ChatSearchActivity. Its content root's first child holds
        // the query field at index 0 and the results ListView at index 1, and the query is
        // expected to match two messages.
        ViewGroup search = (ViewGroup) ((ViewGroup) Robolectric.buildActivity(ChatSearchActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get().findViewById(android.R.id.content)).getChildAt(0);
        ((TextView) search.getChildAt(0)).setText("明天");
        await(() -> ((ListView) search.getChildAt(1)).getCount() == 2);

        // store is the server's own JsonObject, so each await below reads a tap's effect on the
        // server side: the user option set to 1, chat 201's messages emptied, and one report
        // filed.
        JsonObject store = server.store;
        b.switchUserOption.performClick();
        await(() -> store.getAsJsonObject("userOptions").get("2").getAsInt() == 1);
        b.layoutClearHistory.performClick();
        await(() -> store.getAsJsonObject("chatMessages").getAsJsonArray("201").isEmpty());
        b.layoutReport.performClick();
        await(() -> store.getAsJsonArray("reports").size() == 1);

        b.layoutUserInfo.performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        TextView name = Robolectric.buildActivity(UserProfileActivity.class, profile).setup().get().findViewById(R.id.tv_name);
        await(() -> name.getText().toString().equals("张小明"));

        // Clearing the screen unchecks the switches without turning the options off; the report
        // after it shows that the server has seen all that clear sent.
        activity.clear();
        activity.presenter.report();
        await(() -> store.getAsJsonArray("reports").size() == 2);
        assertEquals(1, store.getAsJsonObject("userOptions").get("2").getAsInt());
    }

    @Test
    public void theSelfChatHidesTheUserParts() {
        ActivityP2pSessionInfoBinding b = start("200").binding;
        await(() -> b.layoutUserInfo.getVisibility() == View.GONE);
        assertEquals(View.GONE, b.layoutUserOption.getVisibility());
        assertEquals(View.GONE, b.layoutSearchChat.getVisibility());
    }

    @Test
    public void aSwitchGoesBackWhenTheServerFails() {
        ActivityP2pSessionInfoBinding b = start("201").binding;
        // Waiting for the checked state first makes sure the options have loaded before the server
        // stops. The click then unchecks the switch at once, and the failed request is expected to
        // check it again.
        await(() -> b.switchChatOption.isChecked());
        server.stop();
        b.switchChatOption.performClick();
        await(() -> b.switchChatOption.isChecked());
    }
}
