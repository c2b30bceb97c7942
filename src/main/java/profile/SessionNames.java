/*
 * Returns the nickname UserSession holds, read afresh on each call.
 */
package profile;

import account.UserSession;

public final class SessionNames {

    private SessionNames() {
    }

    public static String getMyNickName() {
        return UserSession.getNickName();
    }
}
