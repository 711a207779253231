/*
 * Holds no binder: getBinder returns null on every call.
 */
package unnamed;

import android.os.IBinder;

public class BinderHolder
{
    public IBinder getBinder()
    {
        return null;
    }
}
