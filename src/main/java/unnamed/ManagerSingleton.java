/*
 * Lazily builds one EdataDbHelper on the first synchronized getInstance call and returns that same
 * helper afterwards, ignoring contexts passed later.
 */
package unnamed;

import android.content.Context;

public class ManagerSingleton {
    public static EdataDbHelper instance;

    public static synchronized EdataDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new EdataDbHelper(context);
        }
        return instance;
    }
}
