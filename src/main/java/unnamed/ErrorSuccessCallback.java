package unnamed;

import com.lormenia.portalapp.network.service.model.HCErrorInfo;

/**
 * 成功失败回调接口
 */
public interface ErrorSuccessCallback {
    /**
     * 回调成功的方法
     */
    void onSuccess();

    /**
     * 回调失败的方法
     *
     * @param errorInfo 错误信息
     */
    void onError(HCErrorInfo errorInfo);
}
