/*
 * Lists the events of a verification flow; only onCodeReceived carries a value.
 */
package unnamed;

public interface VerifyCallback {
    void onFinish();

    void onCodeReceived(String code);

    void onTimeout();

    void onError();

    void onStart();

    void onCancel();
}
