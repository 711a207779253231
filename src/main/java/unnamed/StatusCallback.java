/*
 * Single UI-thread callback reporting a success flag and a failure reason.
 */
package unnamed;

import androidx.annotation.UiThread;

public interface StatusCallback {
    @UiThread
    void onStatus(boolean success, String failReason);
}
