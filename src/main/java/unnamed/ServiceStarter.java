/*
 * Holds a context and an intent so that running it calls startService; any exception from that
 * call is caught and only its message is logged.
 */
package unnamed;

import com.ralrerel.hcmiddleware.log.Logger;

import android.content.Context;
import android.content.Intent;

public final class ServiceStarter implements Runnable {

    public final Context context;
    public final Intent intent;

    public ServiceStarter(final Context context, final Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void run() {
        try {
            context.startService(intent);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }
}
