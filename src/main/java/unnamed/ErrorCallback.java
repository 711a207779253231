/*
 * Callback receiving the Throwable that caused an operation to fail.
 */
package unnamed;

public interface ErrorCallback {

    void onError(Throwable throwable);
}
