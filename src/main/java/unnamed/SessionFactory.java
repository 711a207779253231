package unnamed;

import android.content.Context;

/**
 * The returned Result2 holds an AccountBalance on success or an ErrorInfo on failure.
 */
public interface SessionFactory {
    /**
     * @param context     context
     * @param action      action
     * @param accessToken accessToken
     * @return result account balance info
     */
    Result2<AccountBalance, Result2.ErrorInfo> createSession(Context context, String action, String accessToken);
}
