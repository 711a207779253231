/*
 * Callback receiving one untyped result object when some operation completes.
 */
package unnamed;

public interface CompletionCallback2 {

    void onCompletion(Object object);
}
