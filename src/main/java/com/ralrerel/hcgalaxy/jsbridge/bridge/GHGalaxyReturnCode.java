/*
 * Lists the result codes the JS bridge reports, each enum constant carrying a fixed integer. Zero
 * means success and positive values mean data changed or cancelled. Negative values are errors
 * grouped by thousands: -1xxx for general, network and auth failures, -2xxx for action and face
 * checks, -3xxx for images, and -4001 for an API that was not registered.
 */
package com.ralrerel.hcgalaxy.jsbridge.bridge;

/*
 * Bridge返回码
 */

public enum GHGalaxyReturnCode {
    /**
     * 数据变更
     */
    GHGalaxyReturnCodeDataChange(1000),
    /**
     * 取消
     */
    GHGalaxyReturnCodeCancel(1001),
    /**
     *成功
     */
    GHGalaxyReturnCodeSuccess(0),
    /**
     * 失败
     */
    GHGalaxyReturnCodeFailure(-1000),
    /**
     * 网络错误
     */
    GHGalaxyReturnCodeNetworkError(-1001),
    /**
     * 未授权
     */
    GHGalaxyReturnCodeNonAuth(-1002),
    /**
     * 服务异常
     */
    GHGalaxyReturnCodeServiceError(-1003),
    /**
     * 用户取消
     */
    GHGalaxyReturnCodeUserCancel(-1004),
    /**
     * 动作串异常
     */
    GHGalaxyReturnCodeActionError(-2001),
    /**
     * 无人脸
     */
    GHGalaxyReturnCodeNoFaceDetect(-2002),
    /**
     * 无动作ID
     */
    GHGalaxyReturnCodeNoCommand(-2003),
    /**
     * 图片类型错误
     */
    GHGalaxyReturnCodeImageTypeError(-3001),
    /**
     * 图片大小不合适
     */
    GHGalaxyReturnCodeImageSizeError(-3002),
    /**
     * API未注册
     */
    GHGalaxyReturnCodeAPINotRegister(-4001);

    /**
     * Set once in the constructor; getReturnCode returns it.
     */
    private int returnCode;

    GHGalaxyReturnCode(int code) {
        returnCode = code;
    }

    public int getReturnCode() {
        return returnCode;
    }
}
