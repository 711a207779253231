package unnamed;

import android.content.Context;

/**
 * Fetches the IAM user info of the signed-in account and keeps it.
 */
public interface EventHandler {
    void fetchUserInfo(Context context);
}
