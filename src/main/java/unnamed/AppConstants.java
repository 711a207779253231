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
     * Return codes telling that the session was ended by the server, so the user is logged out
     * with the server's message.
     */
    private static final String[] KICKED_CODES = {"CBC.90700009"};

    private AppConstants() {
    }

    public static String[] getLoginApiNames() {
        return LOGIN_API_NAMES.clone();
    }

    public static String[] getKickedCodes() {
        return KICKED_CODES.clone();
    }
}
