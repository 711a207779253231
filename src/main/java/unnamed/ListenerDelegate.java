/*
 * Maps BaseWrapperCallback's success, business-error and request-error callbacks onto one
 * delegate, which must implement StringCallback2, FailureCallback and ErrorCallback2. Each event
 * and its arguments go to the matching CallbackDispatcher method.
 */
package unnamed;

/**
 * 回调桥接委托类
 * @param <T> SDK内部StringCallback2子类
 */
public class ListenerDelegate<T extends StringCallback2 & FailureCallback & ErrorCallback2>
    extends BaseWrapperCallback {

    public final T delegate;

    public ListenerDelegate(T delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(String response) {
        CallbackDispatcher.dispatchSuccess(delegate, response);
    }

    @Override
    public void onBusinessError(String asrErrorCode, String asrErrorMessage,
        String nodeName) {
        // The node name is forwarded together with the error code and message.
        CallbackDispatcher.dispatchFailure(delegate, asrErrorCode, asrErrorMessage, nodeName);
    }

    @Override
    public void onRequestError(String errorType, String errorMessage) {
        CallbackDispatcher.dispatchError(delegate, errorType, errorMessage);
    }
}
