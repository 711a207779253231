/*
 * Lists the result codes of the gh SDK as enum constants, each carrying a fixed integer: positive
 * for non-error outcomes such as data change or cancel, 0 for success, and negative for failures.
 */
package com.ralrerel.hcgalaxy;

/**
 * gh sdk return code.
 *
 */
public enum GHGalaxyReturnCode {
    /**
     * 数据已变化.
     */
    GHGalaxyReturnCodeDataChange(1000),

    /**
     * 用户取消.
     */
    GHGalaxyReturnCodeCancel(1001),

    /**
     * 成功.
     */
    GHGalaxyReturnCodeSuccess(0),

    /**
     * 错误.
     */
    GHGalaxyReturnCodeFailure(-1000),

    /**
     * 鉴权失败，没有访问权限.
     */
    GHGalaxyReturnCodeNonAuth(-1002),

    /**
     * 未注册该API.
     */
    GHGalaxyReturnCodeAPINotRegister(-4001),

    /**
     * 网络异常.
     */
    GHGalaxyReturnCodeNetworkError(-4002),

    /**
     * 服务异常.
     */
    GHGalaxyReturnCodeServiceError(-4003),

    /**
     * 需要登录态.
     */
    GHGalaxyReturnCodeNeedLogin(-4005),

    /**
     * 重复申请.
     */
    GHGalaxyReturnCodeRepeatApply(-4006);

    /**
     * Public and final, so callers can read the number directly or through getCode.
     */
    public final int code;

    GHGalaxyReturnCode(int code) {
        this.code = code;
    }

    /**
     * 返回所有的返回码.
     *
     * @return 返回所有码.
     */
    public static GHGalaxyReturnCode[] allCodes() {
        // Builds a new array on every call, holding all ten constants in declaration order, so
        // changing it does not affect other callers.
        return new GHGalaxyReturnCode[]{GHGalaxyReturnCodeDataChange, GHGalaxyReturnCodeCancel, GHGalaxyReturnCodeSuccess,
                GHGalaxyReturnCodeFailure, GHGalaxyReturnCodeNonAuth,
                GHGalaxyReturnCodeAPINotRegister,
                GHGalaxyReturnCodeNetworkError, GHGalaxyReturnCodeServiceError,
                GHGalaxyReturnCodeNeedLogin, GHGalaxyReturnCodeRepeatApply};
    }

    /**
     * 获取返回码.
     *
     * @return code.
     */
    public int getCode() {
        return code;
    }
}
