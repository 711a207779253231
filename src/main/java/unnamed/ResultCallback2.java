/*
 * Two-outcome callback: a string on success, or an int type and message on failure.
 */
package unnamed;

public interface ResultCallback2 {
    void onSuccess(String value);

    void onFailure(int type, String message);
}
