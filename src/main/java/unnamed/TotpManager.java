/*
 * Adapts the app's TOTP service interface to the widget-level TOTPManager and TotpGenerator
 * singletons. TOTPAuthMapper converts between domain TOTPAuthURLDO objects and widget
 * HCTOTPAuthURL objects. bindTotp, verifyCode, restoreBackup, enableTotp and updateTotp each pass
 * an anonymous callback that forwards success as null to the caller's Result2. The same callback
 * forwards any failure as an AuthException whose flag is set only for ALREADY_EXITS.
 * getListObserver sets a TOTPManager listener that pushes each list update, with its progress,
 * into the Result2 it returns, and reset clears the TOTPManager listener. A shared instance is
 * reachable through getInstance.
 */
package unnamed;

import com.ralrerel.hcauthenticator.domain.model.entity.HCMFABackupItemDO;
import com.ralrerel.hcauthenticator.domain.model.entity.TOTPAuthURLDO;
import com.ralrerel.hcauthenticator.domain.model.entity.TOTPListObserverDataDO;
import com.ralrerel.hcauthenticator.domain.model.entity.converter.TOTPAuthMapper;
import com.ralrerel.hcwidget.mfa.HCMFABackupItemModel;
import com.ralrerel.hcwidget.mfa.callback.HCTOTPGeneratorCallback;
import com.ralrerel.hcwidget.mfa.callback.HCTOTPSaveFailedType;
import com.ralrerel.hcwidget.mfa.urlhandler.HCTOTPAuthURL;

import java.util.List;

/**
 * TOTP 对象
 *
 */
public class TotpManager implements TotpService {
    /**
     * The constructor is public, so calling it directly yields a separate instance rather than the
     * shared one.
     */
    public TotpManager() {
    }

    /**
     * The instance is created when SingletonHolder is first initialized, which the JVM does once
     * under its class-initialization lock.
     */
    public static TotpManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 重置
     */
    @Override
    public void reset() {
        TOTPManager.getInstance().clearListener();
    }

    /**
     * 转换类型
     */
    @Override
    public TOTPAuthURLDO getTotpUrl(String name) {
        // Unlike getAuthUrl, no null check is made here, so the mapper receives whatever
        // getUrlByName returns.
        HCTOTPAuthURL urlInfo = TOTPManager.getInstance().getUrlByName(name);
        return TOTPAuthMapper.INSTANCE.toDataUrl(urlInfo);
    }

    /**
     * 绑定totp
     */
    @Override
    public void bindTotp(String mfaName, TOTPAuthURLDO totpAuthUrlDO, final Result2<Object, AuthException> result) {
        HCTOTPAuthURL authUrl = TOTPAuthMapper.INSTANCE.toHcUrl(totpAuthUrlDO);
        // The caller's name replaces any name carried in the mapped URL before saving.
        authUrl.setName(mfaName);
        TOTPManager.getInstance().saveUrl(authUrl, new TotpAuthCallback() {
            @Override
            public void onSaveFailed(HCTOTPSaveFailedType errorType) {
                // Every failure type reaches the caller as an AuthException, with the flag true
                // only for ALREADY_EXITS and false for all other types.
                result.getErrorCallback().onError(new AuthException(HCTOTPSaveFailedType.ALREADY_EXITS.equals(errorType)));
            }

            @Override
            public void onAuthUrl(HCTOTPAuthURL url) {
                // Success passes null rather than the saved URL, so callers learn only that the
                // save finished.
                result.getSuccessCallback().onSuccess(null);
            }
        });
    }

    @Override
    public TOTPAuthURLDO getAuthUrl(String name) {
        HCTOTPAuthURL url = TOTPManager.getInstance().buildUrlFromTotp(name);
        // A null from the builder is returned as null and never reaches the mapper.
        if (url == null) {
            return null;
        }
        return TOTPAuthMapper.INSTANCE.toDataUrl(url);
    }

    @Override
    public void queryBackupStatus(String name, final Result2<String, Result2.ErrorInfo> callback) {
        // Delegates to TotpGenerator.generateAsync and forwards its string result unchanged to the
        // success callback.
        TotpGenerator.getInstance().generateAsync(name, new HCTOTPGeneratorCallback() {
            @Override
            public void onError(HCTOTPGeneratorCallback.HCTOTPGeneratorErrorType errorType) {
                // The message starts empty, so an error type outside the three handled here still
                // reaches the caller, with an empty message.
                String message = "";
                if (HCTOTPGeneratorCallback.HCTOTPGeneratorErrorType.CIPHER_ERROR.equals(errorType)) {
                    message = HCLanguage.getString("m_mfa_add_failed");
                } else if (HCTOTPGeneratorCallback.HCTOTPGeneratorErrorType.SECRET_TOO_SHORT.equals(errorType)) {
                    message = HCLanguage.getString("m_mfa_add_failed_too_short");
                } else if (HCTOTPGeneratorCallback.HCTOTPGeneratorErrorType.SECRET_ILLEGAL_CHAR.equals(errorType)) {
                    message = HCLanguage.getString("m_mfa_add_failed_illegal_char");
                }
                // The same localized text fills both ErrorInfo fields.
                callback.getErrorCallback().onError(new Result2.ErrorInfo(message, message));
            }

            @Override
            public void success(String result) {
                callback.getSuccessCallback().onSuccess(result);
            }
        });
    }

    @Override
    public Result2<TOTPListObserverDataDO, AuthException> getListObserver() {
        final Result2<TOTPListObserverDataDO, AuthException> result = new Result2<>();
        // Every listener invocation pushes a new TOTPListObserverDataDO through the same Result2,
        // so its success callback fires once per update rather than once in total.
        TOTPManager.getInstance().setListener((hcTotpAuthUrlList, curCodeProgress) ->
                postAuthUrlList(result, hcTotpAuthUrlList, curCodeProgress));
        return result;
    }

    @Override
    public void verifyCode(String newRemarkKey, String name, final Result2<Object, AuthException> result) {
        TOTPManager.getInstance().updateRemark(newRemarkKey, name, new TotpAuthCallback() {
            @Override
            public void onSaveFailed(HCTOTPSaveFailedType errorType) {
                result.getErrorCallback().onError(new AuthException(HCTOTPSaveFailedType.ALREADY_EXITS.equals(errorType)));
            }

            @Override
            public void onAuthUrl(HCTOTPAuthURL url) {
                result.getSuccessCallback().onSuccess(null);
            }
        });
    }

    @Override
    public void removeTotp(String mfaName) {
        // Deletion takes no callback, so the caller gets no success or failure signal.
        TOTPManager.getInstance().deleteUrl(mfaName);
    }

    @Override
    public void restoreBackup(final HCMFABackupItemDO backupItemDO, final Result2<Object, AuthException> result) {
        HCMFABackupItemModel backupItemModel = TOTPAuthMapper.INSTANCE.toBackupModel(backupItemDO);
        TOTPManager.getInstance().saveFromModel(
                backupItemModel, new TotpAuthCallback() {
                    @Override
                    public void onSaveFailed(HCTOTPSaveFailedType errorType) {
                        result.getErrorCallback().onError(new AuthException(HCTOTPSaveFailedType.ALREADY_EXITS.equals(errorType)));
                    }

                    @Override
                    public void onAuthUrl(HCTOTPAuthURL url) {
                        result.getSuccessCallback().onSuccess(null);
                    }
                }
        );
    }

    @Override
    public void enableTotp(String newMfaName, String oldMfaName, final Result2<Object, AuthException> result) {
        // The new name is passed first and the old name second.
        TOTPManager.getInstance().renameUrl(newMfaName, oldMfaName, new TotpAuthCallback() {
            @Override
            public void onSaveFailed(HCTOTPSaveFailedType errorType) {
                result.getErrorCallback().onError(new AuthException(HCTOTPSaveFailedType.ALREADY_EXITS.equals(errorType)));
            }

            @Override
            public void onAuthUrl(HCTOTPAuthURL url) {
                result.getSuccessCallback().onSuccess(null);
            }
        });
    }

    @Override
    public void clearAll() {
        TOTPManager.getInstance().start();
    }

    @Override
    public String getSecretKey(String mfaName) {
        // Returns what TotpGenerator.generateNow computes for this name at the moment of the call.
        return TotpGenerator.getInstance().generateNow(mfaName);
    }

    @Override
    public void updateTotp(String secretKey, String newMfaName, final Result2<Object, AuthException> result) {
        // The secret and the new name go to TOTPManager together. The outcome arrives through the
        // shared success and failure forwarding.
        TOTPManager.getInstance().saveFromSecret(secretKey, newMfaName, new TotpAuthCallback() {
            @Override
            public void onSaveFailed(HCTOTPSaveFailedType errorType) {
                result.getErrorCallback().onError(new AuthException(HCTOTPSaveFailedType.ALREADY_EXITS.equals(errorType)));

            }

            @Override
            public void onAuthUrl(HCTOTPAuthURL url) {
                result.getSuccessCallback().onSuccess(null);
            }
        });
    }

    @Override
    public List<TOTPAuthURLDO> listTotpUrls() {
        List<HCTOTPAuthURL> urlInfoModelList = TOTPManager.getInstance().getAuthUrls();
        return TOTPAuthMapper.INSTANCE.toDataUrls(urlInfoModelList);
    }

    /**
     * Maps the whole widget list to domain objects and pairs it with the current code progress
     * before delivering it as one success value.
     */
    public static void postAuthUrlList(
            Result2<TOTPListObserverDataDO, AuthException> result,
            List<HCTOTPAuthURL> hcTotpAuthUrlList,
            int curCodeProgress) {
        List<TOTPAuthURLDO> totpAuthURLDOList = TOTPAuthMapper.INSTANCE.toDataUrls(hcTotpAuthUrlList);
        TOTPListObserverDataDO totpListObserverData
                = new TOTPListObserverDataDO(curCodeProgress, totpAuthURLDOList);
        result.getSuccessCallback().onSuccess(totpListObserverData);

    }

    /**
     * Singleton
     */
    public static class SingletonHolder {
        public static final TotpManager INSTANCE = new TotpManager();
    }
}
