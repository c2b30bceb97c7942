package click;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/** Drops repeated clicks: a view's click counts only 500 ms or more after its last one. */
public final class ClickUtils {

    private static final long INTERVAL = 500;
    private static final Map<View, Long> LAST_CLICK = new WeakHashMap<>();

    private ClickUtils() {
    }

    public static boolean isValidClick(View view) {
        long now = SystemClock.uptimeMillis();
        Long last = LAST_CLICK.get(view);
        if (last != null && now - last < INTERVAL) {
            return false;
        }
        LAST_CLICK.put(view, now);
        return true;
    }
}
