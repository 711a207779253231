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
}
