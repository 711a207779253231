package unnamed;

/**
 * 身份认证相关回调
 */
public interface AuthCallback2 {

    /**
     * 状态返回
     * @param status 状态码
     * @param message 状态描述
     */
    void onStatus(int status, String message);

    /**
     * 提示输入返回
     * @param promptText 提示文字
     */
    void onPrompt(String promptText);

    /**
     * 认证成功完成
     */
    void onComplete();

    /**
     * 认证取消
     */
    void onCancel();

    /**
     * 认证失败
     */
    void onFailed();
}
