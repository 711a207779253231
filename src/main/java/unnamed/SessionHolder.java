/*
 * Process-wide holder for the session token, ticket and login account, created lazily with
 * double-checked locking.
 */
package unnamed;

public class SessionHolder {
    public String token;
    public String ticket;
    public String loginAccount;

    public static final Object LOCK = new Object();

    /**
     * volatile lets other threads see the instance only once it is fully built.
     */
    public static volatile SessionHolder instance = null;

    public static SessionHolder getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new SessionHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Drops the token and ticket but keeps loginAccount, so the last account survives a cleared
     * session.
     */
    public void clear() {
        token = null;
        ticket = null;
    }

    public String getToken() {
        return token;
    }

    public String getTicket() {
        return ticket;
    }

    public String getLoginAccount() {
        return loginAccount;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }
}
