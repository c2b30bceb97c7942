/*
 * Drives the GIF manager screen against the local test server. Its list sits in a refresh layout
 * whose load-more pages fill the adapter, with an add tile at position 0. settle advances the main
 * looper's clock until a condition holds and the refresh layout is back to None, so each step
 * starts from an idle list. tiles and tile read the adapter data and the laid-out rows.
 */
package gif;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.oblaria.httpclient.model.response.GifListResp;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zhzqbvraccs.jqs.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import testutil.AppTest;

public class GifManagerActivityTest extends AppTest {

    private GifManagerActivity activity;

    /** await, letting time pass for the refresh layout's animations; then the layout is idle again. */
    private void settle(BooleanSupplier condition) {
        await(() -> {
            // idleFor moves the looper clock 100 ms ahead so that the layout's timed animations
            // can run; a plain idle only runs tasks that are already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean() && activity.getRefreshLayout().getState() == RefreshState.None;
        });
    }

    private List<GifListResp.GifInfo> tiles() {
        return activity.getAdapter().getData();
    }

    private View tile(int position) {
        // A row exists only once the RecyclerView has laid it out, so the helper waits for its
        // holder first.
        settle(() -> activity.binding.recyclerView.findViewHolderForAdapterPosition(position) != null);
        return activity.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private void loadMore(int tilesAfter) {
        activity.getRefreshLayout().autoLoadMore();
        settle(() -> tiles().size() == tilesAfter);
    }

    @Test
    public void pagesEndAndRollBackOnAnEmptyPage() {
        activity = Robolectric.buildActivity(GifManagerActivity.class).setup().get();
        settle(() -> tiles().size() == 7);
        assertEquals(R.drawable.ic_emoji_gif_add, tiles().get(0).resId);
        assertEquals(View.GONE, activity.binding.emptyView.getVisibility());
        loadMore(9);
        loadMore(9);
        // Page 3 was empty, so the next load asks for page 3 again.
        for (int i = 0; i < 5; i++) {
            JsonObject gif = new JsonObject();
            gif.addProperty("id", "n" + i);
            server.store.getAsJsonObject("gifs").getAsJsonArray("1").add(gif);
        }
        // Five gifs are appended, yet only one new tile, n4, is expected as the tenth. The
        // repeated page 3 holds only what lies past the first two pages.
        loadMore(10);
        assertEquals("n4", tiles().get(9).id);
    }

    @Test
    public void addTilePicksGifsAndLongPressDeletes() {
        activity = Robolectric.buildActivity(GifManagerActivity.class).setup().get();

        tile(0).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT + " image/gif", pick.getAction() + " " + pick.getType());
        Uri uri = Uri.parse("content://media/picked.gif");
        byte[] bytes = {'G', 'I', 'F'};
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(bytes));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        // The wait ends when position 1 no longer holds g1 and the list is still seven tiles long,
        // with the new upload in that place.
        settle(() -> tiles().size() == 7 && !"g1".equals(tiles().get(1).id));
        assertEquals("GIF添加成功", ShadowToast.getTextOfLatestToast());
        // The server keeps the upload under the new tile's id plus .gif, and its bytes must match
        // those registered for the picked uri.
        assertArrayEquals(bytes, server.uploads.get(tiles().get(1).id + ".gif"));

        tile(1).performLongClick();
        // Deleting that tile is expected to bring g1 back to position 1.
        settle(() -> "g1".equals(tiles().get(1).id));
        assertEquals("GIF删除成功", ShadowToast.getTextOfLatestToast());
    }
}
