package unnamed;

/**
 * 结果回调
 */
public interface CloudVerifyCallback {
    /**
     * 成功
     *
     * @param code 返回码
     */
    void success(String code);

    /**
     * 失败
     *
     * @param code 失败的状态码
     */
    void failed(int code);
}
