package unnamed;

import com.ralrerel.hcwidget.mfa.urlhandler.HCTOTPAuthURL;

import java.util.List;

/**
 * url 回调接口
 */
public interface TotpUrlListCallback {
    /**
     * 回调方法
     *
     * @param hcOTPAuthUrls 结果
     * @param totpEnableStatus totp 开关信息
     */
    void onResult(List<HCTOTPAuthURL> hcOTPAuthUrls, int totpEnableStatus);
}
