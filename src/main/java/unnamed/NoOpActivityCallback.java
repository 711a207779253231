/*
 * ActivityCallback2 whose onActivity does nothing with the activity.
 */
package unnamed;

import android.app.Activity;

public final class NoOpActivityCallback implements ActivityCallback2 {
    @Override
    public void onActivity(Activity activity) {
    }
}
