package helper;

import android.text.format.Formatter;

import com.blankj.utilcode.util.Utils;

public final class FileSizeFormatter {

    private FileSizeFormatter() {
    }

    /** A size in bytes for people, for example 1536 as "1.5 kB". */
    public static String format(long size) {
        return Formatter.formatShortFileSize(Utils.getApp(), size);
    }
}
