/*
 * Loads drawables by resource id from the app's context through ContextCompat, so callers need no
 * Context.
 */
package utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(Utils.getApp(), resId);
    }
}
