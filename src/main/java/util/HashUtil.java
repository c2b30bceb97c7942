package util;

import com.blankj.utilcode.util.EncryptUtils;

public final class HashUtil {

    private HashUtil() {
    }

    /** The MD5 of text in hex. */
    public static String hash(String text) {
        return EncryptUtils.encryptMD5ToString(text);
    }
}
