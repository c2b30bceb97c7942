package net;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The chat server's address, from the settings file shipped with the app (assets/settings.properties).
 * A system property of the same name overrides a key.
 */
public final class IpInfo {

    private static Properties settings;

    private IpInfo() {
    }

    public static String getHost() {
        return setting("server.host");
    }

    public static int getPort() {
        return Integer.parseInt(setting("server.port"));
    }

    /** The server's address as a URL, without a trailing slash. */
    public static String getBaseUrl() {
        return "http://" + getHost() + ":" + getPort();
    }

    /** The value of a setting, or "" when it is not set. */
    public static synchronized String setting(String key) {
        if (settings == null) {
            settings = new Properties();
            try (InputStream in = Utils.getApp().getAssets().open("settings.properties")) {
                settings.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("settings.properties is missing", e);
            }
        }
        return System.getProperty(key, settings.getProperty(key, "")).trim();
    }
}
