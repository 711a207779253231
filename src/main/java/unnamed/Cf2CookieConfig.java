package unnamed;

/**
 * The cookie that switches the cloud pages to the CF2 test environment. This build configures
 * none, so getCookie returns null and the debug cookie page says so.
 */
public final class Cf2CookieConfig {
    private static final Cf2CookieConfig INSTANCE = new Cf2CookieConfig();

    public static Cf2CookieConfig getInstance() {
        return INSTANCE;
    }

    public String getCookie() {
        return null;
    }
}
