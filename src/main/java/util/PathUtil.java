package util;

import com.blankj.utilcode.util.Utils;

public final class PathUtil {

    private PathUtil() {
    }

    /** The app's own files directory. */
    public static String getRootDir() {
        return Utils.getApp().getFilesDir().getPath();
    }
}
