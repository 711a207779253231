package unnamed;

import android.content.Context;

/**
 * 登录态检查：有登录会话为正常，否则报错
 */
public final class LoginStateChecker {
    private LoginStateChecker() {
    }

    /**
     * Reports onStart, then onComplete for a logged-in user or onError when there is no session.
     */
    public static void check(Context context, LoadCallback callback) {
        callback.onStart();
        if (UserDataCenter.getInstance().isLoggedIn()) {
            callback.onComplete();
        } else {
            callback.onError("no login session");
        }
    }
}
