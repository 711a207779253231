package unnamed;

/**
 * Return codes and API names that the response pretreatment looks for.
 */
public final class AppConstants {
    /**
     * API file names (the last URL segment) whose replies carry the signed-in user's data.
     */
    private static final String[] LOGIN_API_NAMES = {"login"};

    /**
     * Return codes telling that the server ended the session: expired, signed in elsewhere,
     * account changed (the codes of HCAccountManagerAction).
     */
    private static final String[] KICKED_CODES = {
        "SESSION.0001", "CBC.90700051", "SESSION.0002", "CBC.90700052", "SESSION.0003", "CBC.90700053"
    };

    private AppConstants() {
    }

    public static String[] getLoginApiNames() {
        return LOGIN_API_NAMES.clone();
    }

    public static String[] getKickedCodes() {
        return KICKED_CODES.clone();
    }
}
