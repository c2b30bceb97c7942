package url;

import net.IpInfo;

/** Media addresses as the server gives them: a full URL, or a path on the chat server. */
public final class UrlUtils {

    private UrlUtils() {
    }

    /** A full URL for the address, or null for a null or blank one. */
    public static String normalize(String url) {
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        url = url.trim();
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return IpInfo.getBaseUrl() + (url.startsWith("/") ? url : "/" + url);
    }
}
