package unnamed;

/**
 * 布尔结果回调
 *
 */
public interface BooleanCallback {
    /**
     * 返回结果
     *
     * @param result 请求结果
     */
    void onResult(boolean result);
}
