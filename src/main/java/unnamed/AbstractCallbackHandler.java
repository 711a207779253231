package unnamed;

/**
 * Error callbacks are forwarded to failureCallback with an empty third argument.
 */
public abstract class AbstractCallbackHandler implements StringCallback2, FailureCallback, ErrorCallback2 {
    @Override
    public void errorCallback(String code, String msg) {
        failureCallback(code, msg, "");
    }

    public boolean needUIThreadCallback() {
        return true;
    }
}
