package unnamed;

/**
 * What the host app tells the NPS survey about itself: channel, debug build, version, the name of
 * its session cookie, and the base URL the survey is saved to.
 */
public class NpsListener {
    private final String channel;

    private final boolean debug;

    private final String version;

    private final String cookieName;

    private final String baseUrl;

    public NpsListener(String channel, boolean debug, String version, String cookieName, String baseUrl) {
        this.channel = channel;
        this.debug = debug;
        this.version = version;
        this.cookieName = cookieName;
        this.baseUrl = baseUrl;
    }

    /**
     * The real-name SDK's form: its debug switch, whether its server is the release or the gray
     * one, the gray cookie and its base URL; it names no channel or version.
     */
    public NpsListener(boolean debug, boolean releaseServer, boolean grayServer, String grayCookie, String baseUrl) {
        this(null, debug, null, grayCookie, baseUrl);
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
