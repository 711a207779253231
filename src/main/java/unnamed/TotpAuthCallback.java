package unnamed;

import com.ralrerel.hcwidget.mfa.callback.HCTOTPSaveFailedType;
import com.ralrerel.hcwidget.mfa.urlhandler.HCTOTPAuthURL;

/**
 * Totp认证结果的回调接口
 *
 */
public interface TotpAuthCallback {
    /**
     * Totp认证保存成功，生成认证地址的回调接口
     *
     * @param hctotpAuthURL 认证地址的详细信息
     */
    void onAuthUrl(HCTOTPAuthURL hctotpAuthURL);

    /**
     * Totp认证保存失败的回调接口
     *
     * @param hctotpSaveFailedType 认证保存失败类型
     */
    void onSaveFailed(HCTOTPSaveFailedType hctotpSaveFailedType);
}
