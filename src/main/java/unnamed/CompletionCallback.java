/*
 * Callback interface that receives any number of untyped results in one call.
 */
package unnamed;

public interface CompletionCallback {
    void onCompletion(Object... results);
}
