/*
 * Process-wide holder of the access token, refresh token and uid, created lazily by getInstance
 * and read or replaced through plain getters and setters.
 */
package unnamed;

public class TokenStore {

    public static TokenStore instance;
    public String refreshToken;
    public String uid;

    public String accessToken;

    /**
     * Synchronizing the whole method stops two threads from each creating their own instance.
     */
    public static synchronized TokenStore getInstance() {
        if (instance == null) {
            instance = new TokenStore();
        }
        return instance;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUid() {
        return uid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Sets every value to an empty string rather than null, so the getters return "" until new
     * values are set.
     */
    public void clear() {
        accessToken = "";
        refreshToken = "";
        uid = "";
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
