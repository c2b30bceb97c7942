/*
 * Checks the home title bar on MainActivity with the plain Robolectric runner, without the AppTest
 * server. The test covers the more menu and the screen each item opens, the search button, and the
 * appended title with its size span. It also covers where the search button is placed and how the
 * back button finishes the activity.
 */
package com.base.chat.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.ViewGroup;

import com.base.chat.feature.home.groupsend.GroupSendActivity;
import com.base.chat.feature.search.curr.SearchActivity;
import com.base.chat.feature.settings.deviceList.DeviceListActivity;
import com.base.chat.feature.settings.ip.IPAndSystemActivity;
import com.base.chat.widget.titlebar.HomeTitleBar;
import com.zhzqbvraccs.jqs.R;

import gif.GifManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.DimenUtil;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void titleMoreMenuSearchAppendTitleAndBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeTitleBar bar = activity.binding.titleBar;
        assertEquals("聊天", bar.binding.tvTitle.getText().toString());

        bar.binding.ivMore.performClick();
        assertTrue(bar.moreMenu.isShowing());
        ViewGroup items = (ViewGroup) bar.moreMenu.getContentView();
        // The menu's children must match this order one to one.
        Class<?>[] screens = {DeviceListActivity.class, IPAndSystemActivity.class, GroupSendActivity.class, GifManagerActivity.class};
        assertEquals(screens.length, items.getChildCount());
        for (int i = 0; i < screens.length; i++) {
            // Each click pops its own start, so the loop checks items one at a time.
            items.getChildAt(i).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        bar.binding.ivSearch.performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        bar.setAppendTitle("运行中");
        Spanned title = (Spanned) bar.binding.tvTitle.getText();
        assertEquals("聊天(运行中)", title.toString());
        // In "聊天(运行中)", chars 4 to 5 fall inside the appended part. The span found there must have
        // the size of sp_17 in pixels.
        AbsoluteSizeSpan size = title.getSpans(4, 5, AbsoluteSizeSpan.class)[0];
        assertEquals((int) bar.getResources().getDimension(R.dimen.sp_17), size.getSize());

        bar.showSearchButton();
        // 1 << 30 is the EXACTLY mode bit of a MeasureSpec, so the width is exactly 1000 px, and a
        // height spec of 0 is unspecified.
        bar.measure(1000 | 1 << 30, 0);
        bar.layout(0, 0, 1000, bar.getMeasuredHeight());
        // Once the search button is shown, its right edge sits 15 dp left of the more button's
        // left edge.
        assertEquals(bar.binding.ivMore.getLeft() - DimenUtil.dpToPx(15), bar.binding.ivSearch.getRight());

        bar.showBackButton();
        // Back finishes the hosting activity.
        bar.binding.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
