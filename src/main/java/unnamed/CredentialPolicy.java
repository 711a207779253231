package unnamed;

/**
 * How the real-name SDK is to run, handed over at init: the debug switch, the build (server) type,
 * the gray-release cookie and the base URL of its server. As in AppState, the getters' names do
 * not line up with what they carry.
 */
public class CredentialPolicy {
    private final boolean authEnabled;
    private final int realNameState;
    private final String nickname;
    private final String userName;

    public CredentialPolicy(boolean debugEnable, int buildType, String grayCookie, String baseUrl) {
        this.authEnabled = debugEnable;
        this.realNameState = buildType;
        this.nickname = grayCookie;
        this.userName = baseUrl;
    }

    public boolean isAuthEnabled() {
        return authEnabled;
    }

    public int getRealNameState() {
        return realNameState;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserName() {
        return userName;
    }
}
