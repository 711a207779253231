/*
 * Declares paired register and unregister operations for implementers.
 */
package unnamed;

public interface Registrable {
    /**
     * Register
     */
    void register();

    /**
     * unregister
     */
    void unregister();
}
