/*
 * Feeds media lists to the two image-and-video message layouts and checks what each one shows. The
 * first layout picks one container view by item count, and the test reads each container's
 * visibility as a string of + and -. The second layout fills a RecyclerView grid, and the test
 * reads back each position's span size and tile width. Both tests share the activity, message and
 * holder fields, and the holder's long-press callback records a press in longPressed.
 */
package com.base.chat.widget.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.chat.feature.session.common.adapter.viewholder.MsgImageMixVideoTxtViewHolder;
import com.base.chat.widget.MDataBindingHolder;
import com.google.gson.Gson;
import com.oblaria.httpclient.model.response.MediaInfo;
import com.zhzqbvraccs.jqs.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import databinding.ItemImgVidBinding;
import message.ChatMessage;
import testutil.AppTest;

public class ImageVideoTxtLayoutTest extends AppTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ChatMessage msg = new ChatMessage();
    private boolean longPressed;
    private final MsgImageMixVideoTxtViewHolder holder = new MsgImageMixVideoTxtViewHolder(msg, v -> longPressed = true);

    /** n files: a picture (contenttype 6) being uploaded, then a video, then pictures. */
    private List<MediaInfo.FileListBean> files(int n, String cover) {
        String f = ",{url:'/files/picture.png',coverurl:'" + cover + "',coverwidth:50,coverheight:80,contenttype:6}";
        String all = "{fileList:[" + f.substring(1).replace("6}", "6,isUploading:true}") + f.replace("6}", "2}") + f.repeat(n) + "]}";
        // Builds n + 2 items and keeps the first n: an uploading picture, a video (contenttype 2),
        // then plain pictures. For n = 1 only the uploading picture remains, and for n = 2 the
        // video follows it. The first item's leading comma is cut so that the array stays valid.
        return new Gson().fromJson(all, MediaInfo.class).fileList.subList(0, n);
    }

    private String shown(View v, int... ids) {
        String s = "";
        for (int id : ids) {
            // isShown is true only when the view and all of its ancestors are visible, so a tile
            // inside a hidden container reads as -.
            s += v.findViewById(id).isShown() ? "+" : "-";
        }
        return s;
    }

    @Test
    public void layoutOneShowsTheContainerForTheCountWithMarksAndProgress() {
        ImageVideoTxtLayout layout = new ImageVideoTxtLayout(activity);
        activity.setContentView(layout);
        int[] views = {R.id.msg_view1, R.id.msg_view2, R.id.msg_view5, R.id.msg_view9};
        layout.setData(holder, null, msg, files(2, "").subList(1, 2), false);
        View pic = layout.findViewById(R.id.msgImageView);
        // The video alone goes to msg_view1. Its 50x80 cover is drawn 100 wide and, keeping the
        // ratio, 100 × 80 / 50 = 160 high.
        assertEquals("+---100x160", shown(layout, views) + pic.getLayoutParams().width + "x" + pic.getLayoutParams().height);
        // A cover of unknown width is sized as a square, not left at the last message's size.
        MediaInfo.FileListBean flat = files(3, "").get(2);
        // files(3, "").get(2) is a plain picture that is not uploading; only its width is zeroed.
        flat.coverwidth = 0;
        layout.setData(holder, null, msg, List.of(flat), false);
        assertEquals("100x100", pic.getLayoutParams().width + "x" + pic.getLayoutParams().height);
        layout.setData(holder, null, msg, files(5, ""), false);
        assertEquals("--+-", shown(layout, views));
        layout.setData(holder, null, msg, files(9, ""), false);
        // With nine items only msg_view9 shows. Inside it, the first tile (the uploading picture)
        // shows progress and no video mark, the second (the video) shows the mark and no progress,
        // and the ninth shows neither.
        assertEquals("---+-++--", shown(layout, views) + shown(layout.findViewById(R.id.msg_view9),
                R.id.videoFlagIV1, R.id.progress1, R.id.videoFlagIV2, R.id.progress2, R.id.progress9));
        // Both flags stay set on the shared msg from here on. For such a message the expected
        // progress follows uploadStatus: tile 2, with status 2, shows it, while tile 1 does not,
        // even though it is isUploading.
        msg.fromLocalDb = msg.sending = true;
        List<MediaInfo.FileListBean> two = files(2, "");
        two.get(1).uploadStatus = 2;
        layout.setData(holder, null, msg, two, false);
        View view2 = layout.findViewById(R.id.msg_view2);
        assertEquals("-+---+", shown(layout, views) + shown(view2, R.id.progress1, R.id.progress2));

        view2.findViewById(R.id.msgImageView1).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each check sees only
        // the activity started by the click just before it.
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("ImagePreviewActivity"));
        view2.findViewById(R.id.msgImageView2).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("VideoPlayerActivity"));
        view2.findViewById(R.id.msgImageView1).performLongClick();
        assertTrue(longPressed);
    }

    @Test
    public void layoutTwoFeedsTheGridWithSpansAndTileSizesAndRetriesAFailedCover() {
        ImageVideoTxtLayout2 layout = new ImageVideoTxtLayout2(activity);
        activity.setContentView(layout);
        RecyclerView grid = layout.findViewById(R.id.mImRecycler);
        // The spans in each row sum to six: one tile spans 6, two tiles span 3 each, five items
        // give two tiles of 3 then three of 2, and ten items yield only nine tiles of 2.
        String[] expected = {"6:118 ", "3:118 3:118 ", "3:118 3:118 " + "2:79 ".repeat(3), "2:79 ".repeat(9)};
        int[] counts = {1, 2, 5, 10};
        for (int c = 0; c < 4; c++) {
            layout.setData(holder, null, msg, files(counts[c], "/files/none.png"), false);
            // A condition that is already true skips the wait loop, so this is a single looper
            // flush that lets the grid lay out its holders before they are read.
            await(() -> true);
            String tiles = "";
            for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
                tiles += layout.gridLayoutManager.getSpanSizeLookup().getSpanSize(i) + ":" + binding(grid, i).coverImage.getLayoutParams().width + " ";
            }
            assertEquals(expected[c], tiles);
        }
        ImageView status = binding(grid, 1).uploadStatusView;
        // Tile 1 is the video, whose cover /files/none.png is expected to fail to load. The wait
        // ends when the failed mark appears, and a tap then swaps that mark for the loading icon.
        await(status::isShown);
        assertEquals(R.drawable.ic_upload_failed, shadowOf(status.getDrawable()).getCreatedFromResId());
        status.performClick();
        assertEquals(R.drawable.ic_loading, shadowOf(status.getDrawable()).getCreatedFromResId());
    }

    @SuppressWarnings("unchecked")
    private static ItemImgVidBinding binding(RecyclerView grid, int position) {
        return ((MDataBindingHolder<ItemImgVidBinding>) grid.findViewHolderForAdapterPosition(position)).getBinding();
    }
}
