/*
 * Holds one process-wide token string and a flag that turns true once a non-empty token is stored.
 * getInstance lazily creates the shared instance under the class lock, and clear resets both
 * fields.
 */
package unnamed;

/***
 * 暂存token服务，用户获取和释放token
 */
public class CachedToken {
    public static CachedToken instance;
    //token数值
    public String token;
    //是否启用过token
    public boolean tokenSet = false;

    public synchronized static CachedToken getInstance() {
        if (instance == null) {
            instance = new CachedToken();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }

    public boolean isTokenSet() {
        return tokenSet;
    }

    public void clear() {
        token = "";
        tokenSet = false;
    }

    public void setToken(String token) {
        // Null or empty input is ignored, so it never clears an existing token; use clear for
        // that.
        if (StringUtils.isEmpty(token)) {
            return;
        }
        this.tokenSet = true;
        this.token = token;
    }
}
