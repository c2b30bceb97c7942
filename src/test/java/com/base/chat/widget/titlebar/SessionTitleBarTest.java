/*
 * Builds a SessionTitleBar from an attribute set that carries a background colour and a title. It
 * checks that both reach the view and that tapping back finishes the hosting activity; no server
 * is started.
 */
package com.base.chat.widget.titlebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

import com.zhzqbvraccs.jqs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionTitleBarTest {

    @Test
    public void readsTitleAndColourAttributes_backFinishes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SessionTitleBar bar = new SessionTitleBar(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.titleBarBackground, "#ff112233")
                .addAttribute(R.attr.titleBarTitle, "标题").build());
        assertEquals("标题", bar.binding.tvTitle.getText().toString());
        // 0xff112233 is the opaque colour from the attribute, written as a signed int and compared
        // with the ColorDrawable's colour.
        assertEquals(0xff112233, ((ColorDrawable) bar.getBackground()).getColor());
        bar.binding.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
