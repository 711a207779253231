/*
 * Wraps an Android Context in a public, reassignable field. The three nested subclasses add no
 * behaviour, so they differ from one another only by their runtime class.
 */
package unnamed;

import android.content.Context;

public abstract class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public static class PrimaryContextHolder extends ContextHolder {
        public PrimaryContextHolder(Context context) {
            super(context);
        }
    }

    public static class SecondaryContextHolder extends ContextHolder {
        public SecondaryContextHolder(Context context) {
            super(context);
        }
    }

    public static class TertiaryContextHolder extends ContextHolder {
        public TertiaryContextHolder(Context context) {
            super(context);
        }
    }
}
