/*
 * A lazily created, process-wide holder of an enabled flag that starts out false.
 */
package unnamed;

public class Singleton {

    public static volatile Singleton instance;

    public static final Object LOCK = new Object();

    public boolean enabled;

    public static Singleton getInstance() {
        // Double-checked locking: the volatile field is read once into ret and checked again under
        // LOCK, so only one instance is ever created.
        Singleton ret = instance;
        if (ret == null) {
            synchronized (LOCK) {
                ret = instance;
                if (ret == null) {
                    ret = new Singleton();
                    instance = ret;
                }
            }
        }
        return ret;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
