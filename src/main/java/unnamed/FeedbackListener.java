package unnamed;

/**
 * 问题反馈结果回调接口.
 *
 */
public interface FeedbackListener {

    /**
     * 提交成功回调.
     *
     * @param resultMsg String
     */
    void onSuccess(String resultMsg);

    /**
     * 提交失败回调.
     *
     * @param resultCode String
     * @param resultMsg String
     */
    void onFailure(String resultCode, String resultMsg);
}
