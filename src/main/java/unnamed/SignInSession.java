package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The screen that waits for the account sign-in result, held from the start of the sign-in until
 * that screen goes away.
 */
public final class SignInSession {
    private WeakReference<Activity> holder;

    private SignInSession() {
    }

    private static final class InstanceHolder {
        private static final SignInSession INSTANCE = new SignInSession();
    }

    public static SignInSession getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public synchronized void begin(Activity activity) {
        holder = new WeakReference<>(activity);
    }

    public synchronized void release() {
        holder = null;
    }
}
