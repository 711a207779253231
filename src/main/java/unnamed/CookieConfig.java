package unnamed;

/**
 * The cookies the app writes for the cloud web pages.
 */
public class CookieConfig {

    private static final CookieConfig INSTANCE = new CookieConfig();

    public static CookieConfig getInstance() {
        return INSTANCE;
    }

    /**
     * The cookie that clears the third-party login state before a sync login; %1$s is the cloud
     * domain.
     */
    public String getCookieTemplate() {
        return "gpbc=; Domain=.%1$s; Path=/";
    }

    /**
     * The login-uid cookie that a sync login sets in debug builds on the test environment; %1$s is
     * the cloud domain.
     */
    public String getUidCookieFormat() {
        return "gpbc=; Domain=.%1$s; Path=/";
    }

    /**
     * The name of the app session cookie the app sets on the cloud pages.
     */
    public String getCookieName() {
        return "APP_SID";
    }
}
