/*
 * Drives the group-send recipient picker. The test filters the friends tab by text, ticks two
 * friends and checks the selection tip and the confirm count. It then builds the compose screen
 * from the intent that confirming starts. Finally it switches to the groups tab, checks that the
 * search and ticks are reset, and checks that the list now uses the fragment presenter's group
 * adapter.
 */
package com.base.chat.feature.home.groupsend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.chat.feature.home.groupsend.create.GroupSendCreateActivity;
import com.base.chat.feature.home.groupsend.session.GroupSendSessionActivity;
import com.zhzqbvraccs.jqs.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import testutil.AppTest;
import search.SearchableFragment;

public class GroupSendCreateActivityTest extends AppTest {

    @Test
    public void searchTickTwoFriendsAndConfirmOpensCompose() {
        GroupSendCreateActivity activity = Robolectric.buildActivity(GroupSendCreateActivity.class,
                new Intent().putExtra("isOpenTab1", true)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Four friends are listed before any search text is typed.
        await(() -> list.getAdapter().getItemCount() == 4);

        activity.binding.searchEt.setText("小");
        await(() -> list.getAdapter().getItemCount() == 2);
        // A measure spec of 0 means unspecified in both directions, so the layout call creates the
        // two filtered children.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        TextView title = activity.getTitleView();
        assertEquals("已选：张小明、王小红", activity.getTipView().getText().toString());
        assertEquals("确定(2)", title.getText().toString());

        // The title doubles as the confirm button. The intent it starts carries the ticked friends
        // into the session screen built next.
        title.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        GroupSendSessionActivity session = Robolectric.buildActivity(GroupSendSessionActivity.class, next).setup().get();
        assertEquals("2个好友", session.binding.tvMemberCount.getText().toString());
        assertEquals("张小明、王小红", session.binding.tvMemberNames.getText().toString());

        // The groups tab clears the search and lists every group, with nothing ticked.
        activity.binding.titleBar.tabLayout.selectTab(activity.binding.titleBar.tabLayout.getTabAt(1));
        // Three groups are listed, and the ticks from the friends tab do not carry over.
        await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("", activity.binding.searchEt.getText().toString());
        assertEquals("确定(0)", title.getText().toString());
        activity.binding.searchEt.setText("家");
        await(() -> list.getAdapter().getItemCount() == 1);
        // Takes the first fragment as a SearchableFragment. Its presenter's group adapter must be
        // the one now attached to the list, which shows that the tab swapped adapters.
        SearchableFragment fragment = (SearchableFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(fragment.getPresenter().getGroupAdapter(), list.getAdapter());
    }
}
