package unnamed;

/**
 * 安全校验回调接口
 */
public interface LoginCheckCallback {

    /**
     * 校验通过的回调
     */
    void onPassed();

    /**
     * 校验失败的回调
     *
     * @param errorCode errorCode
     * @param errorMsg  errorMsg
     */
    void onFailed(String errorCode, String errorMsg);

}
