/*
 * Process-wide holder of the refresh token, access token, user id and tenant id. It is created
 * lazily by getInstance() and emptied by clear().
 */
package unnamed;

/**
 * Holds tokens and ids for the current session.
 */
public class TokenSession {

    public static volatile TokenSession INSTANCE = null;

    /**
     * Double-checked locking: the volatile INSTANCE lets the unlocked check skip the lock once it
     * is set. The second check under the lock stops two threads that both saw null from creating
     * two sessions.
     */
    public static TokenSession getInstance() {
        if (INSTANCE == null) {
            synchronized (TokenSession.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TokenSession();
                }
            }
        }
        return INSTANCE;
    }

    public String refreshToken;

    public String userId;

    public String accessToken;

    public String tenantId;

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Sets every field to "" rather than null. Getters return "" after clear() but null before any
     * setter runs.
     */
    public void clear() {
        refreshToken = "";
        userId = "";
        accessToken = "";
        tenantId = "";
    }
}
