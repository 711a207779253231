package unnamed;

/**
 * Success carries no data; failure reports a code and message.
 */
public interface ResultCallback {
    /**
     * 成功时的回调接口。
     *
     * @see #onFailure(String, String)
     */
    void onSuccess();

    /**
     * 失败时的回调接口。
     *
     * @param returnCode  错误码
     * @param errMessage 错误描述
     * @see #onSuccess()
     */
    void onFailure(String returnCode, String errMessage);
}
