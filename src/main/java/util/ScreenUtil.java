package util;

import android.app.Activity;
import android.view.WindowManager;

public final class ScreenUtil {

    private ScreenUtil() {
    }

    /** Keeps the screen on while the activity shows. */
    public static void setup(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
