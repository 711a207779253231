/*
 * Activity callback limited to API 26 and up whose handler ignores the activity it receives.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.O)
public final class OreoActivityCallback implements ActivityCallback2 {

    @Override
    public void onActivity(Activity activity) {
        // Intentionally does nothing.
    }
}
