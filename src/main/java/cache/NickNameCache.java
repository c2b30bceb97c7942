package cache;

import java.util.HashMap;
import java.util.Map;

/** The group nicknames the chat screen has loaded, by uid. */
public final class NickNameCache {

    private static final Map<String, String> NAMES = new HashMap<>();

    private NickNameCache() {
    }

    public static void put(String uid, String nickName) {
        NAMES.put(uid, nickName);
    }

    /** The cached group nickname, or null. */
    public static String getNickName(String uid) {
        return NAMES.get(uid);
    }
}
