package util;

import com.blankj.utilcode.util.Utils;

/** Density-independent sizes in pixels. */
public final class DimenUtil {

    private DimenUtil() {
    }

    /** dp to whole pixels, rounded. */
    public static int dpToPx(float dp) {
        return Math.round(dp * Utils.getApp().getResources().getDisplayMetrics().density);
    }
}
