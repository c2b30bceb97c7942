/*
 * Drives the group-send history screen against the AppTest server. It waits for paged rows to load
 * and checks how image, voice and video records are drawn. It then taps rows to see which screen
 * each one opens, and toggles voice playback. It deletes records, once with the server accepting
 * and once with it refusing. Last, it switches tabs and empties the server to reach the empty
 * view. The helpers force a layout pass so that RecyclerView children exist before they are read.
 * Every check on a started screen consumes the intent it reads.
 */
package com.base.chat.feature.home.groupsend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.chat.feature.home.groupsend.adapter.GroupSendAdapter;
import com.zhzqbvraccs.jqs.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import testutil.AppTest;

public class GroupSendActivityTest extends AppTest {

    /**
     * Measures the list at an exact 1000 by 9000 px and lays it out, then returns the i-th
     * laid-out child. The height is tall enough here for child 13, the footer that follows 13
     * records.
     */
    private static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 9000);
        return rv.getChildAt(i);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Pops the next recorded start from the activity's shadow, so each call consumes one intent. A
     * later call sees only starts made after it.
     */
    private static String started(GroupSendActivity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void tabsPagesRowsTapsAndDelete() {
        ActivityController<GroupSendActivity> c = Robolectric.buildActivity(GroupSendActivity.class).setup();
        GroupSendActivity a = c.get();
        GroupSendAdapter adapter = a.getMAdapter();
        RecyclerView rv = a.binding.groupSendRv;
        // The first page holds ten records.
        await(() -> adapter.getData().size() == 10);
        assertEquals("3个接收方：", text(row(rv, 1), R.id.groupSendNumTv));
        assertEquals("5''", text(row(rv, 2), R.id.durationTextView));
        assertEquals(View.VISIBLE, row(rv, 3).findViewById(R.id.groupSendContentVideoIcon).getVisibility());
        // The footer in view asks for page 2, which holds the last three.
        await(() -> adapter.getData().size() == 13);
        // Child 13 is the footer after the 13 records, and its text shows that no more pages
        // exist.
        await(() -> "没有更多了".equals(((TextView) row(rv, 13)).getText()));

        row(rv, 1).performClick();
        assertEquals("com.base.chat.feature.preview.ImagePreviewActivity", started(a));
        row(rv, 3).performClick();
        assertEquals("com.oblaria.androidutils.feature.player.VideoPlayerActivity", started(a));
        // Robolectric's MediaPlayer shadow needs media info registered for a data source before
        // playback can be prepared. Here the voice file served by the test server gets a 5000 ms
        // duration.
        String url = "http://127.0.0.1:" + server.port() + "/files/voice.amr";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        row(rv, 2).performClick();
        assertTrue(((AnimationDrawable) ((ImageView) row(rv, 2).findViewById(R.id.audioImageView)).getDrawable()).isRunning());
        // A second tap on the playing row stops it, so the animation is no longer running.
        row(rv, 2).performClick();
        assertFalse(((AnimationDrawable) ((ImageView) row(rv, 2).findViewById(R.id.audioImageView)).getDrawable()).isRunning());
        row(rv, 0).findViewById(R.id.groupSendAgainTv).performClick();
        assertEquals("com.base.chat.feature.home.groupsend.session.GroupSendSessionActivity", started(a));

        // Deleting the top row and confirming the dialog drops the adapter from 13 to 12 and
        // leaves 15 records on the server. The row with id "2" then moves to the top.
        row(rv, 0).findViewById(R.id.groupSendDeleteIv).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> adapter.getData().size() == 12);
        assertEquals(15, server.list("groupSends").size());
        assertEquals("2", adapter.getItem(0).id);
        // Gone on the server already: refused, the row stays.
        server.list("groupSends").remove(0);
        // Record "2" was removed from the server list directly, so this delete is refused and the
        // adapter keeps its 12 rows.
        row(rv, 0).findViewById(R.id.groupSendDeleteIv).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> "群发记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, adapter.getData().size());
        // Pausing and resuming reloads the list from the server, which no longer has "2", so "3"
        // comes first.
        c.pause().resume();
        await(() -> "3".equals(adapter.getItem(0).id));

        // The second tab lists three records. Its first row joins the receiver count and the text
        // content.
        a.binding.groupSendTitle.groupSendTab.selectTab(a.binding.groupSendTitle.groupSendTab.getTabAt(1));
        await(() -> adapter.getData().size() == 3);
        assertEquals("2个接收方：今晚八点开会", text(row(rv, 0), R.id.groupSendNumTv) + text(row(rv, 0), R.id.groupSendContentTextTv));
        // Empties the server's record list, so reloading the first tab finds nothing and the empty
        // view is shown.
        server.list("groupSends").asList().clear();
        a.binding.groupSendTitle.groupSendTab.selectTab(a.binding.groupSendTitle.groupSendTab.getTabAt(0));
        await(() -> a.binding.groupSendEmpty.getVisibility() == View.VISIBLE);
    }
}
