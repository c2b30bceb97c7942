/*
 * Drives the global search screen. The test checks that typed text lists matching friends and
 * groups, that tapping a friend opens the profile with its uid, and that clearing the text in time
 * discards late results.
 */
package com.base.chat.feature.search.curr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zhzqbvraccs.jqs.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import sessionkit.UserProfileActivity;
import testutil.AppTest;

public class SearchActivityTest extends AppTest {

    @Test
    public void typedTextListsMatchingFriendsAndGroups_friendOpensProfile() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.search_et);
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        input.setText("小明");
        await(() -> list.getAdapter().getItemCount() == 1);
        // Unspecified measure specs followed by a fixed layout create the single result row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("张小明", ((TextView) list.getChildAt(0)).getText().toString());
        list.getChildAt(0).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The friend's uid travels as the "uid" extra.
        assertEquals("2", profile.getStringExtra("uid"));

        input.setText("家");
        await(() -> list.getAdapter().getItemCount() == 1);

        // Emptied before the answers to "群" come: they are dropped and nothing is listed.
        input.setText("群");
        input.setText("");
        // Polls the clock for 500 ms so any late answer for "群" has time to land before the count
        // is checked.
        long until = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > until);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
