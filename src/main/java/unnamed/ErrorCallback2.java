package unnamed;

/**
 * Callback that receives an error code and its description, both as strings.
 */
public interface ErrorCallback2 {
    /**
     * 错误回调。
     *
     * @param hcErrorCode      错误码
     * @param hcErrorCodeDesc  错误码描述
     */
    void errorCallback(String hcErrorCode, String hcErrorCodeDesc);
}
