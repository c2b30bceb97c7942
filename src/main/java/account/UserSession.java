package account;

/** The signed-in user: on the stand-in server, "me" (uid 1, nick 我). */
public final class UserSession {

    private UserSession() {
    }

    public static int getUserId() {
        return 1;
    }

    public static String getNickName() {
        return "我";
    }
}
