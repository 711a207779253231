/*
 * Base type with one nested subclass that stores the Context passed to its constructor and returns
 * it.
 */
package unnamed;

import android.content.Context;

public class ContextHolder2 {
    public static class ContextHolderImpl extends ContextHolder2 {
        public Context context;
        public ContextHolderImpl(Context ctx) {
            context = ctx;
        }

        public Context getContext() {
            return context;
        }
    }
}
