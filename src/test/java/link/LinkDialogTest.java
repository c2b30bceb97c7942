package link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zhzqbvraccs.jqs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LinkDialogTest {

    private final AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
    private final Application app = RuntimeEnvironment.getApplication();

    /** Shows the sheet for url, taps button; true when the sheet closed. */
    private boolean tap(String url, int button) {
        LinkDialog dialog = new LinkDialog();
        Bundle args = new Bundle();
        args.putString("url", url);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "link");
        // show only commits the fragment transaction; idling the main looper makes the sheet and
        // its views exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        View content = dialog.requireView();
        assertEquals(url, ((TextView) content.findViewById(R.id.linkUrl)).getText().toString());
        assertTrue(content.getMeasuredHeight() > 0);
        // The peek height must equal the content's measured height, so the sheet opens with all of
        // its buttons showing.
        assertEquals(content.getMeasuredHeight(), BottomSheetBehavior.from((View) content.getParent()).getPeekHeight());
        content.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return !dialog.isAdded();
    }

    @Test
    public void copyOpenAndCancelEachCloseTheSheet() {
        assertTrue(tap("example.org/a", R.id.linkCopy));
        assertEquals("example.org/a", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        assertTrue(tap("example.org/a", R.id.linkJump));
        assertEquals("http://example.org/a", shadowOf(app).getNextStartedActivity().getDataString());

        assertTrue(tap("example.org/a", R.id.linkCancel));
        // This is null because the earlier check already took the jump's intent off the queue, and
        // cancel starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void openKeepsAnUrlWithSchemeAndToastsWhenNothingOpensIt() {
        assertTrue(tap("https://example.org/b", R.id.linkJump));
        assertEquals("https://example.org/b", shadowOf(app).getNextStartedActivity().getDataString());
        // Robolectric resets toasts between tests, so null means that no toast was shown in this
        // test.
        assertNull(ShadowToast.getTextOfLatestToast());

        // From here on, startActivity throws ActivityNotFoundException for any intent that no
        // registered activity resolves, which leads to the error toast; the sheet is still
        // expected to close.
        shadowOf(app).checkActivities(true);
        assertTrue(tap("https://example.org/b", R.id.linkJump));
        assertEquals("错误的链接地址!", ShadowToast.getTextOfLatestToast());
    }
}
