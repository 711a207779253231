/*
 * Holds a token, a user id, a session id and two flags in one shared instance, created by the
 * nested holder and returned by getInstance.
 */
package unnamed;

public final class SessionState {
    public String token;
    public String userId;
    public String sessionId;
    public boolean enabled;
    public boolean active;

    public SessionState() {
    }

    /**
     * synchronized guards only this lookup; the getters and setters are not synchronized, so
     * threads that share the fields need their own ordering.
     */
    public static synchronized SessionState getInstance() {
        return SessionState.InstanceHolder.INSTANCE;
    }

    public String getToken() {
        return this.token;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public static class InstanceHolder {
        public static final SessionState INSTANCE = new SessionState();
    }
}
