/*
 * A single shared instance whose getEventBus always returns EventBus's default bus, so every
 * register and post in the app uses the same bus.
 */
package manager;

import org.greenrobot.eventbus.EventBus;

/** App-wide services. */
public final class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public EventBus getEventBus() {
        return EventBus.getDefault();
    }
}
