/*
 * Starts UserProfileActivity for a uid through one shared instance; the uid goes as the uid extra
 * that initView reads.
 */
package sessionkit;

import android.content.Context;
import android.content.Intent;

/** Opens users' profile screens. */
public final class UserProfileRouter {

    /**
     * Built once, when the class loads.
     */
    private static final UserProfileRouter INSTANCE = new UserProfileRouter();

    public static UserProfileRouter getInstance() {
        return INSTANCE;
    }

    public void openProfile(Context context, String uid) {
        context.startActivity(new Intent(context, UserProfileActivity.class).putExtra("uid", uid));
    }
}
