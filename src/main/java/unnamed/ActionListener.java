package unnamed;

/**
 * 操作结果监听
 */
public interface ActionListener {
    /**
     * 执行失败
     *
     * @param desc 失败原因
     */
    void onFailure(String desc);

    /**
     * 取消执行
     */
    void onCancel();

}
