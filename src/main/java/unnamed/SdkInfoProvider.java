package unnamed;

/**
 * What the app hands its pages for a test environment: the gray cookie is the cookies set on the
 * debug cookie page (CookieStore), as one Cookie header value, for example "a=1; b=2".
 */
public final class SdkInfoProvider {
    private static final SdkInfoProvider INSTANCE = new SdkInfoProvider();

    public static SdkInfoProvider getInstance() {
        return INSTANCE;
    }

    public String getGrayCookie() {
        StringBuilder grayCookie = new StringBuilder();
        for (String cookie : CookieStore.getInstance().getCookies()) {
            // The page's cookie is "name=value" with its Domain and Path after ';'.
            grayCookie.append(grayCookie.length() == 0 ? "" : "; ").append(cookie.split(";")[0].trim());
        }
        return grayCookie.toString();
    }
}
