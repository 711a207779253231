/*
 * Single-method callback that receives a UserVerifyInfo once it has been fetched.
 */
package unnamed;

import com.lormenia.portalapp.realnameauth.core.model.UserVerifyInfo;

public interface VerifyInfoCallback {
    /**
     * 获取用户实人认证信息
     *
     * @param userVerifyInfo 用户实人认证信息
     */
    void onVerifyResult(UserVerifyInfo userVerifyInfo);
}
