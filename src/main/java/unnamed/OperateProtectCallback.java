package unnamed;

/**
 * Outcome of a login/operation protection request (SafeProtectLogic): the reply, or the codes and
 * message of a failure.
 */
public interface OperateProtectCallback {
    void onSuccess(Object result);

    void onFailure(String errorCode, String errorMsg, String errorDetail);
}
