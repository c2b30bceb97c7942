package config;

/** Switches of the chat screen. */
public final class ConfigFlags {

    private ConfigFlags() {
    }

    /** Whether a reply to a recalled message still shows its preview. */
    public static boolean showRecalled;
}
