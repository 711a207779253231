/*
 * Runs a two-stage sign-in and keeps its state in one shared instance. login posts loginRequest to
 * the auth endpoint, and a non-null result goes to startThirdLogin, which syncs through
 * SyncLoginStatusManager when it is initialised and through ThirdLoginManager otherwise. Either
 * route ends in continueLogin, which lets the first successful result build a LoginContinueRequest
 * and fetch user info through loginContinue. On success the session goes into UserDataCenter and
 * the caller gets a converted HCUserInfoData. setLoginRequest must come before login, and
 * protectRelogin needs a continue request already built.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hclogin.iamlogin.modle.IamUserBean;
import com.ralrerel.hclogin.iamlogin.modle.ImagePathInfoBean;
import com.ralrerel.hclogin.iamlogin.modle.LoginContinueRequest;
import com.ralrerel.hclogin.iamlogin.modle.LoginContinueResultBean;
import com.ralrerel.hclogin.iamlogin.modle.LoginRequest;
import com.ralrerel.hclogin.iamlogin.modle.LoginResult;
import com.ralrerel.hclogin.iamlogin.modle.ProtectTypeBean;
import com.ralrerel.hclogin.iamlogin.modle.SecureSettingBean;
import com.ralrerel.hcmiddleware.data.datamodel.HCIamUserInfoData;
import com.ralrerel.hcmiddleware.data.datamodel.HCImagePathInfo;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmiddleware.data.datamodel.LoginProtectStatusItem;
import com.ralrerel.hcmiddleware.data.datamodel.OperateProtectStatusItem;
import com.ralrerel.hcmiddleware.data.datamodel.SecureSetting;
import com.ralrerel.hcmobileframework.galaxy.syncloginstatus.ThirdAuthResultModel;
import com.ralrerel.hcmobileframework.login.HCLoginTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class LoginController {

    /**
     * Input for login. It is null until setLoginRequest is called, and login fails at once while
     * it is null.
     */
    public LoginRequest loginRequest;

    /**
     * Built anew by continueLogin for each accepted result. protectRelogin adds the ticket and
     * verification flag to this same object and sends it again.
     */
    public LoginContinueRequest loginContinueRequest;

    /**
     * Set by continueLogin when it accepts a successful result and cleared only in
     * startThirdLogin, so between two startThirdLogin calls only one result gets through
     * continueLogin.
     */
    public boolean loginContinuing = false;

    /**
     * Holds the shared instance; the JVM initialises this nested class, and so creates INSTANCE,
     * the first time the class is used.
     */
    public static class InstanceHolder {
        public static final LoginController INSTANCE = new LoginController();
    }

    public LoginController() {
    }

    public static LoginController getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 设置登录参数
     * @param request 登录参数
     */
    public void setLoginRequest(LoginRequest request){
        loginRequest = request;
    }

    public LoginRequest getLoginRequest(){
        return loginRequest;
    }

    /**
     * Picks the login type from the IAM info when it is present, and from the names otherwise.
     * Without IAM info, name "abc" with domain name "abc" gives ACCOUNT_LOGIN, while "abc" against
     * "xyz", or an empty name, gives IAM_LOGIN. With IAM info, a non-owner always gets IAM_LOGIN;
     * an owner gets the hwid type when isHwid is "true" and ACCOUNT_LOGIN otherwise. Both flags
     * must be exactly the string "true", so "TRUE" or null count as false.
     */
    public final void setUserType(HCUserInfoData result) {
        HCIamUserInfoData iamUserInfo = result.getIamUserInfo();
        if (iamUserInfo == null) {
            String name = result.getName();
            String domainName = result.getDomainName();
            HCLoginTypeEnum hcLoginTypeEnum = !StringUtils.isEmpty(name) && name.equals(domainName)
                    ? HCLoginTypeEnum.ACCOUNT_LOGIN : HCLoginTypeEnum.IAM_LOGIN;
            result.setUserType(hcLoginTypeEnum.getCode());
            return;
        }

        boolean hwid = "true".equals(iamUserInfo.getIsHwid());
        boolean isDomainOwner = "true".equals(iamUserInfo.getIsDomainOwner());
        HCLoginTypeEnum type;
        if (hwid) {
            type = isDomainOwner ? HCLoginTypeEnum.HUAWEI_ID_LOGIN : HCLoginTypeEnum.IAM_LOGIN;
        } else {
            type = isDomainOwner ? HCLoginTypeEnum.ACCOUNT_LOGIN : HCLoginTypeEnum.IAM_LOGIN;
        }
        result.setUserType(type.getCode());
    }

    public final void saveUserSession(LoginContinueResultBean continueResultBean) {
        // When another account logs in (an added account), the user info held in memory is the
        // previous account's: a fresh one takes its place, so the new session is not written into it.
        if (!StringUtils.isEmpty(continueResultBean.getUserId())
                && !continueResultBean.getUserId().equals(UserDataCenter.getInstance().getRecentLoginUserId())) {
            UserDataCenter.getInstance().userInfoData = new HCUserInfoData();
        }
        // Recorded after the comparison above so that the check sees the previous user id. An
        // empty user id leaves both the cached info and the recent id unchanged.
        if (!StringUtils.isEmpty(continueResultBean.getUserId())) {
            UserDataCenter.getInstance().setRecentLoginUserId(continueResultBean.getUserId());
        }

        // Each remaining field is written only when the response carries a non-empty value, so
        // blank fields keep whatever UserDataCenter already held.
        if (!StringUtils.isEmpty(continueResultBean.getSessionId())) {
            UserDataCenter.getInstance().setSessionId(continueResultBean.getSessionId());
        }

        if (!StringUtils.isEmpty(continueResultBean.getDomainId())) {
            UserDataCenter.getInstance().setDomainId(continueResultBean.getDomainId());
        }

        if (!StringUtils.isEmpty(continueResultBean.getDomainName())) {
            UserDataCenter.getInstance().setDomainName(continueResultBean.getDomainName());
        }

        if (!StringUtils.isEmpty(continueResultBean.getProjectId())) {
            UserDataCenter.getInstance().setProjectId(continueResultBean.getProjectId());
        }

        if (!StringUtils.isEmpty(continueResultBean.getProjectName())) {
            UserDataCenter.getInstance().setProjectName(continueResultBean.getProjectName());
        }

        if (!StringUtils.isEmpty(continueResultBean.getName())) {
            UserDataCenter.getInstance().setUserName(continueResultBean.getName());
        }
    }

    /**
     * The constructor takes the call URL before the trace id. Every failure this class reports is
     * built here, so each one also clears ThirdLoginManager's container.
     */
    public final HCErrorInfo createErrorInfo(String errorCode, String errorMessage, String serverTraceId,
                                        String callUrl) {
        HCErrorInfo errorInfo = new HCErrorInfo(errorCode, errorMessage, callUrl, serverTraceId);
        ThirdLoginManager.getInstance().clearContainer();
        return errorInfo;
    }

    /**
     * Shared by login and loginContinue. service is the endpoint path, serviceName is left empty
     * and the specification-interface flag is set in every case.
     */
    public final HCRemoteContext createRemoteContext(Context context, Object params, String service, String bizCode) {
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setService(service);
        remoteContext.setServiceName("");
        remoteContext.setBizCode(bizCode);
        remoteContext.setParams(params);
        remoteContext.setSpecificationInterface(true);
        return remoteContext;
    }

    /**
     * 执行Login调用
     * @param context context
     * @param callback callback
     */
    public void login(Context context, ProtectVerifyCallback callback) {
        // Nothing is sent without a login request. The caller learns of it through the same
        // onFailure path used for server errors.
        if (loginRequest == null) {
            HCLog.e("LoginControlManager", "login failed,params is empty!!!");
            callback.onFailure(createErrorInfo("", "login params is empty !", "", ""));
            return;
        }

        String loginUrl = "/v2/rest/cbc/cbcappserver/v1/auth/app";
        HCRemoteContext remoteContext = createRemoteContext(context, loginRequest, loginUrl, "login");

        // Only a non-null LoginResult moves on to the third-party step. onError has no trace id to
        // pass, so an empty one is used.
        LoginHttpClient.requestLogin(remoteContext, new ResponseCallback<LoginResult>() {
            @Override
            public void onSuccess(HCResponseModel<LoginResult> hcResponseModel) {
                LoginResult loginResult = hcResponseModel.getData();
                if (loginResult != null) {
                    startThirdLogin(context, loginResult, callback);
                } else {
                    callback.onFailure(createErrorInfo("", "login result is empty !", "", ""));
                }
            }

            @Override
            public void onError(String xNGErrorCode, String errorCode) {
                callback.onFailure(createErrorInfo(xNGErrorCode, errorCode, "", remoteContext.getRequestUrl()));
            }

            @Override
            public void onFail(String httpCode, String errorMessage, String serverTraceId) {
                callback.onFailure(createErrorInfo(httpCode, errorMessage, serverTraceId, remoteContext.getRequestUrl()));
            }
        });
    }

    /**
     * Builds the sync model from the login result's URLs and hands it to one of two sync
     * mechanisms. Whichever one answers calls back into continueLogin with its result.
     */
    public final void startThirdLogin(Context context, LoginResult loginResult, ProtectVerifyCallback callback) {
        ThirdAuthResultModel loginModel = new ThirdAuthResultModel();
        loginModel.setThirdLoginUrl(loginResult.getThirdLoginUrl());
        loginModel.setSyncLoginUrls(loginResult.getSyncLoginUrls());

        // Reset before either sync starts, so a new login attempt can pass continueLogin's guard
        // even if an earlier attempt set the flag.
        loginContinuing = false;
        if (SyncLoginStatusManager.getInstance().isInitialized()) {
            // Any callback still held under the "login" key is removed before a new one is
            // registered under that same key.
            SyncLoginStatusManager.getInstance().removeCallBack("login");
            SyncLoginStatusManager.getInstance().getSyncLoginStatus(loginResult.getSessionId(), true, loginModel, "login",
                    (isSuccess, isCached, errorMessage) -> onThirdLoginSuccess(context, loginResult, callback, isSuccess, isCached, errorMessage));
        } else {
            // On this route only the third login URL and the session id are passed, and the sync
            // URLs set on the model are not used.
            ThirdLoginManager.getInstance().syncLogin(loginModel.getThirdLoginUrl(), loginResult.getSessionId(),
                    (isSuccess, errorMessage) -> onThirdLoginFailure(context, loginResult, callback, isSuccess, errorMessage));
        }
    }

    /**
     * Receives every SyncLoginStatusManager result, successful or not. continueLogin decides from
     * isSuccess, isCached is not used, and the "login" callback is removed again once a result
     * arrives.
     */
    private void onThirdLoginSuccess(Context context, LoginResult loginResult, ProtectVerifyCallback callback,
                                     boolean isSuccess, boolean isCached, String errorMessage) {
        SyncLoginStatusManager.getInstance().removeCallBack("login");
        HCLog.e("LoginControlManager", "thirdLogin success, message = " + errorMessage);
        continueLogin(context, isSuccess, loginResult, callback);
    }

    /**
     * Receives every ThirdLoginManager result, successful or not. The container is cleared only
     * after continueLogin has been started with that result.
     */
    private void onThirdLoginFailure(Context context, LoginResult loginResult, ProtectVerifyCallback callback,
                                     boolean result,
                                     String errorMessage) {
        HCLog.e("LoginControlManager", "thirdLogin failed, message = " + errorMessage);
        continueLogin(context, result, loginResult, callback);
        ThirdLoginManager.getInstance().clearContainer();
    }

    public final void continueLogin(Context context, boolean isSuccess, LoginResult loginResult,
                               ProtectVerifyCallback callback) {
        // A failed sync ends the login with the localised server-error text and leaves
        // loginContinuing unset, so a later successful result for the same attempt can still
        // continue.
        if (!isSuccess) {
            callback.onFailure(createErrorInfo("", HCLanguage.getString("t_global_server_error"), "", ""));
            return;
        }

        // Suppose two successful results arrive for one attempt: the first sets the flag and
        // requests user info, and the second is only reported through AppLogReporter and dropped
        // here.
        if (loginContinuing) {
            HCLog.i("LoginControlManager", "hasLoginContinue !!!!!!!!!!");
            AppLogReporter.report("HWCAppLogin.0006", "third login call back more one, " +
                    "SyncLoginStatusManager is init = " + SyncLoginStatusManager.getInstance().isInitialized());
            return;
        }

        loginContinuing = true;
        // A fresh request is made for each accepted result, so a ticket or verification flag from
        // an earlier protectRelogin is not sent again.
        loginContinueRequest = new LoginContinueRequest();
        loginContinueRequest.setSessionId(loginResult.getSessionId());

        loginContinue(context, callback);
    }

    /**
     * login continue
     * @param context context
     * @param callback callback
     */
    public void loginContinue(Context context, ProtectVerifyCallback callback) {
        // Requires continueLogin to have built the request with a session id. protectRelogin also
        // passes through this check.
        if (loginContinueRequest == null || StringUtils.isEmpty(loginContinueRequest.getSessionId())) {
            callback.onFailure(createErrorInfo("", "sessionId is empty", "", ""));
            HCLog.e("LoginControlManager", "loginContinue failed , sessionId is empty!!!");
            return;
        }
        String continueLoginUrl = "/v2/rest/cbc/cbcappserver/v1/auth/userinfo/get";
        HCRemoteContext remoteContext = createRemoteContext(context, loginContinueRequest, continueLoginUrl, "");
        // The session id is set on the request context and stored in UserDataCenter's extra data
        // before the call is made.
        remoteContext.setSessionId(loginContinueRequest.getSessionId());
        UserDataCenter.getInstance().setExtraData(loginContinueRequest.getSessionId());

        LoginHttpClient.requestLoginContinue(remoteContext, new ResponseCallback<LoginContinueResultBean>() {
            @Override
            public void onSuccess(HCResponseModel<LoginContinueResultBean> hcResponseModel) {
                LoginContinueResultBean result = hcResponseModel.getData();
                // A response without data counts as a failure, and nothing is written to
                // UserDataCenter in that case.
                if (result == null) {
                    HCLog.e("LoginControlManager", "loginContinue success, result is empty!!!");
                    callback.onFailure(createErrorInfo("", "result data is empty", "", ""));
                    return;
                }
                // Session fields go into UserDataCenter first. The callback then gets a separately
                // built HCUserInfoData, not the object that UserDataCenter holds.
                saveUserSession(hcResponseModel.getData());
                HCUserInfoData userInfoData = convertToUserInfo(hcResponseModel.getData());
                callback.onSuccess(userInfoData);
            }

            @Override
            public void onError(String xNGErrorCode, String errorCode) {
                callback.onFailure(createErrorInfo(xNGErrorCode, errorCode, "", remoteContext.getRequestUrl()));
            }

            @Override
            public void onFail(String httpCode, String errorMessage, String serverTraceId) {
                callback.onFailure(createErrorInfo(httpCode, errorMessage, serverTraceId, remoteContext.getRequestUrl()));

            }

            @Override
            public void onComplete() {
                BehaviorUploader.uploadDeviceData();
            }
        });
    }

    /**
     * 核身 二次认证完成后 再次请求接口
     * @param context context
     * @param ticket 核身服务返回的流水号
     * @param verificationFlag 核身结果
     * @param callback callback
     */
    public void protectRelogin(Context context, String ticket, String verificationFlag,
                               ProtectVerifyCallback callback) {
        // Works only after continueLogin has run. The same session id is reused with the ticket
        // and flag added, and they stay on the request for later loginContinue calls until
        // continueLogin replaces it.
        if (loginContinueRequest == null) {
            callback.onFailure(createErrorInfo("", "protectRelogin params is empty", "", ""));
            return;
        }
        loginContinueRequest.setTicket(ticket);
        loginContinueRequest.setVerificationFlag(verificationFlag);
        loginContinue(context, callback);
    }

    /**
     * convert LoginContinueResultBean to HCUserInfoData
     * @param continueResultBean LoginContinueResultBean
     * @return HCUserInfoData
     */
    public HCUserInfoData convertToUserInfo(LoginContinueResultBean continueResultBean) {
        // Copies the response into a fresh object and then fills in the nested secure settings and
        // IAM info.
        HCUserInfoData userInfoData = new HCUserInfoData();
        userInfoData.setDomainId(continueResultBean.getDomainId());
        userInfoData.setDomainName(continueResultBean.getDomainName());
        userInfoData.setName(continueResultBean.getName());
        userInfoData.setPrivacyAgreementRecordStatus(continueResultBean.getPrivacyAgreementRecordStatus());
        userInfoData.setProjectId(continueResultBean.getProjectId());
        userInfoData.setProjectName(continueResultBean.getProjectName());
        userInfoData.setSessionId(continueResultBean.getSessionId());
        userInfoData.setUserId(continueResultBean.getUserId());
        userInfoData.setSafeProtectType(continueResultBean.getProtectType());
        fillSecureSetting(userInfoData, continueResultBean.getSecureSetting());
        fillIamUserInfo(userInfoData, continueResultBean.getIamUserInfo());
        // Must stay after fillIamUserInfo, because setUserType reads the IAM info and without it
        // would fall back to comparing name and domain name.
        setUserType(userInfoData);
        return userInfoData;
    }

    /**
     * fill iam user info
     * @param hcUser HCUserInfoData
     * @param iamUserBean IamUserBean
     */
    public final void fillIamUserInfo(HCUserInfoData hcUser, IamUserBean iamUserBean) {
        // With no IAM bean the IAM info stays unset, which sends setUserType down its
        // name-comparison branch.
        if (iamUserBean == null) {
            return;
        }
        HCIamUserInfoData iamUserInfo = new HCIamUserInfoData();
        iamUserInfo.setCustomerLevelID(iamUserBean.getCustomerLevelId());
        iamUserInfo.setCustomerLevelName(iamUserBean.getCustomerLevelName());
        iamUserInfo.setEmail(iamUserBean.getEmail());
        iamUserInfo.setId(iamUserBean.getId());
        iamUserInfo.setIdentifyType(iamUserBean.getIdentifyType());
        iamUserInfo.setIsDomainOwner(iamUserBean.getIsDomainOwner());
        iamUserInfo.setIsHwid(iamUserBean.getIsHwid());
        iamUserInfo.setMobile(iamUserBean.getMobile());
        iamUserInfo.setName(iamUserBean.getName());
        iamUserInfo.setUserVerifyStatus(iamUserBean.getUserVerifyStatus());
        iamUserInfo.setVerifiedName(iamUserBean.getVerifiedName());
        iamUserInfo.setVerifiedNumber(iamUserBean.getVerifiedNumber());
        iamUserInfo.setVerifiedType(iamUserBean.getVerifiedType());
        iamUserInfo.setBusinessType(iamUserBean.getBusinessType());
        ImagePathInfoBean imagePathInfo = iamUserBean.getImagePathInfo();
        // Image paths are copied only when present; otherwise the IAM info carries none.
        if (imagePathInfo != null) {
            HCImagePathInfo hcImagePathInfo = new HCImagePathInfo();
            hcImagePathInfo.setBig(imagePathInfo.getBig());
            hcImagePathInfo.setMiddle(imagePathInfo.getMiddle());
            hcImagePathInfo.setSmall(imagePathInfo.getSmall());
            iamUserInfo.setImagePathInfo(hcImagePathInfo);
        }
        hcUser.setIamUserInfo(iamUserInfo);
    }

    /**
     * fill secure setting
     */
    public final void fillSecureSetting(HCUserInfoData userInfoData, SecureSettingBean secureSettingBean) {
        // With no bean, no SecureSetting is attached to the user info at all.
        if (secureSettingBean == null) {
            return;
        }

        SecureSetting secureSetting = new SecureSetting();
        secureSetting.setAdminCheckEnable(secureSettingBean.getAdminCheckEnable());
        secureSetting.setLoginProtectEnable(secureSettingBean.getLoginProtectEnable());
        secureSetting.setOperationProtectEnable(secureSettingBean.getOperationProtectEnable());
        secureSetting.setHasOperationProtectRole(secureSettingBean.isHasOperationProtectRole());
        List<ProtectTypeBean> loginProtectStatusBeans = secureSettingBean.getLoginProtectTypeList();
        // A null or empty source list leaves the target list unset rather than empty. The
        // operation list below follows the same rule.
        if (!SafeListUtils.isEmpty(loginProtectStatusBeans)) {
            List<LoginProtectStatusItem> loginProtectStatusItems = new ArrayList<>();
            for (ProtectTypeBean loginProtectStatusBean : loginProtectStatusBeans) {
                LoginProtectStatusItem loginProtectStatusItem = new LoginProtectStatusItem();
                loginProtectStatusItem.setAuthType(loginProtectStatusBean.getAuthType());
                loginProtectStatusItem.setTypeInfo(loginProtectStatusBean.getTypeInfo());
                loginProtectStatusItem.setUsing(loginProtectStatusBean.isUsing());
                loginProtectStatusItems.add(loginProtectStatusItem);
            }
            secureSetting.setLoginProtectTypeList(loginProtectStatusItems);
        }

        List<ProtectTypeBean> operationProtectStatusBeans = secureSettingBean.getOperationProtectTypeList();
        if (!SafeListUtils.isEmpty(operationProtectStatusBeans)) {
            List<OperateProtectStatusItem> operateProtectStatusItems = new ArrayList<>();
            for (ProtectTypeBean operationProtectStatusBean : operationProtectStatusBeans) {
                OperateProtectStatusItem operateProtectStatusItem = new OperateProtectStatusItem();
                operateProtectStatusItem.setAuthType(operationProtectStatusBean.getAuthType());
                operateProtectStatusItem.setTypeInfo(operationProtectStatusBean.getTypeInfo());
                operateProtectStatusItem.setUsing(operationProtectStatusBean.isUsing());
                operateProtectStatusItems.add(operateProtectStatusItem);
            }
            secureSetting.setOperateProtectStatusList(operateProtectStatusItems);
        }

        userInfoData.setSecureSetting(secureSetting);
    }
}
