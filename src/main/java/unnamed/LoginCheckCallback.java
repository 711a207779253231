package unnamed;

/**
 * 安全校验回调接口
 */
public interface LoginCheckCallback {

    /**
     * 校验通过的回调
     *
     * @param verificationFlag 核身结果
     * @param ticket           核身服务返回的流水号
     */
    void onVerified(String verificationFlag, String ticket);

    /**
     * 校验页面被关闭，未通过
     */
    void onCanceled();

}
