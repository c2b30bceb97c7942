/*
 * Binds MsgTopAdapter to a RecyclerView in a plain activity without the AppTest server. The test
 * checks how text, audio, file and mixed-media pinned rows are drawn. It also checks that a row's
 * shrink state survives rebinding because it is stored on the bean, that the audio animation
 * follows the shared AudioPlayer, and that leaving edit mode hides and clears the delete tick. The
 * progress flags live on the adapter's companion, so they are shared across instances.
 */
package com.base.chat.feature.session.group.adapter;

import static com.oblaria.imclient.model.body.wx.WxTopMsgGetResp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhzqbvraccs.jqs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import audio.AudioPlayer;

@RunWith(RobolectricTestRunner.class)
public class MsgTopAdapterTest {

    private final MsgTopAdapter adapter = new MsgTopAdapter();
    private final List<DataBean> data = new ArrayList<>();
    private RecyclerView list;

    /** A view of a row, the list bound again first. */
    private <T extends View> T view(int position, int id) {
        adapter.notifyDataSetChanged();
        int size = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 2000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String text(int position, int id) {
        return this.<TextView>view(position, id).getText().toString();
    }

    private void add(int type, String content) throws Exception {
        DataBean b = new DataBean();
        // Building the id from the type gives each row here a distinct id, since the four types
        // differ.
        b.id = "m" + type;
        b.msgtype = type;
        b.msgcontent = content;
        // Parsed in the default time zone, so the row's formatted time reads back the same string.
        b.msgtime = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-05-01 09:30").getTime();
        data.add(b);
    }

    @Test
    public void rowsShowEachTypeKeepTheirExpandStateAndEditMode() throws Exception {
        list = new RecyclerView(Robolectric.setupActivity(AppCompatActivity.class));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        add(TOP_MSG_TYPE_TEXT, "一段置顶文字");
        add(TOP_MSG_TYPE_AUDIO, "{\"seconds\":12}");
        add(TOP_MSG_TYPE_FILE, "{\"filename\":\"报告.pdf\"}");
        add(TOP_MSG_TYPE_IMAGE_VIDEO_MIX, "{\"text\":\"看看\",\"fileList\":[{\"coverurl\":\"/files/cover.png\"},{}]}");
        // With progress 0.25, the file row's icon level reads 7500. On the drawable level scale of
        // 0 to 10000, that equals 10000 × (1 − 0.25).
        MsgTopAdapter.Companion.setShowProgress(true);
        MsgTopAdapter.Companion.setProgress(0.25f);
        adapter.setNewData(data);

        assertEquals("置顶消息 1", text(0, R.id.tvIndex));
        assertEquals("2024-05-01 09:30", text(0, R.id.tvTime));
        assertEquals("12''", text(1, R.id.durationTextView));
        assertEquals("报告.pdf", text(2, R.id.tvContent));
        assertEquals(7500, this.<ImageView>view(2, R.id.ivIcon2).getDrawable().getLevel());
        // Two entries in fileList give a count of two.
        assertEquals("2个多媒体", text(3, R.id.mixType));

        // A tap shrinks the text; the state lives in the bean, so a rebound row keeps it.
        view(0, R.id.tvContent).performClick();
        assertTrue(data.get(0).isShrink);
        // A shrunk row is limited to three lines.
        assertEquals(3, this.<TextView>view(0, R.id.tvContent).getMaxLines());

        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("voice"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Plays through the shared player under key "m5". The audio row's animation runs while it
        // plays and stops after stop().
        AudioPlayer.getInstance().play(new AudioPlayListener(null), "voice", "m5");
        assertTrue(((AnimationDrawable) this.<ImageView>view(1, R.id.audioImageView).getDrawable()).isRunning());
        AudioPlayer.getInstance().stop();
        assertFalse(((AnimationDrawable) this.<ImageView>view(1, R.id.audioImageView).getDrawable()).isRunning());

        adapter.setEditMode(true);
        // Ticks the row in edit mode so the check below can show that leaving edit mode also
        // clears the tick.
        view(0, R.id.chatTopDeleteCheck).setSelected(true);
        assertEquals(View.VISIBLE, view(0, R.id.chatTopDeleteCheck).getVisibility());
        adapter.setEditMode(false);
        assertEquals(View.GONE, view(0, R.id.chatTopDeleteCheck).getVisibility());
        assertFalse(view(0, R.id.chatTopDeleteCheck).isSelected());
        // Resets the shared companion flag so other tests start without the progress display.
        MsgTopAdapter.Companion.setShowProgress(false);
    }
}
