/*
 * Answers the "user" bridge calls: login and register, the signed-in user's details, real-name
 * verification status, WebView cookies, reading and saving single user data fields, keep-alive
 * tickets and cached history accounts. Most handlers read the shared UserDataCenter and reply at
 * once through the callback. Login and verification instead open a native page through the router
 * and register a listener, under "syncAuth" or "syncUserVerified", that replies later. When user
 * info is not in memory, UserRepository fetches it, and the handlers re-read UserDataCenter in the
 * success callback. The only static state is syncAuthObserver, which is replaced by each login
 * that opens the login page.
 */
package com.ralrerel.hcgalaxy.jsbridge.api;

import android.app.Activity;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.GHGalaxyReturnCode;
import com.ralrerel.hcgalaxy.jsbridge.bridge.GHJSBridgeResponseCallback;
import com.ralrerel.hcgalaxy.jsbridge.bridge.IBridgeImpl;
import com.ralrerel.hcgalaxy.jsbridge.model.HCUserInfoEnum;
import com.ralrerel.hcgalaxy.jsbridge.model.UserInformationModel;
import com.ralrerel.hcgalaxy.jsbridge.util.GalaxyUtils;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;
import com.ralrerel.hcmiddleware.data.datacenter.HCUserDataEnum;
import com.ralrerel.hcmiddleware.data.datamodel.HCCacheMetaData;
import com.ralrerel.hcmiddleware.data.datamodel.HCIamUserInfoData;
import com.ralrerel.hcmiddleware.data.datamodel.HCKeepAliveRespModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCTicketModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoResp;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.multiapp.AbsMultiTaskActivity;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

import unnamed.EventListener;
import unnamed.ModeSwitcher;
import unnamed.CacheManager;
import unnamed.UserDataCenter;
import unnamed.StringUtils;
import unnamed.CacheCallback2;
import unnamed.AppLogReporter;
import unnamed.CloudConfig;
import unnamed.UserRepository;
import unnamed.UserInfoCallback;
import unnamed.ListenerRegistry2;
import unnamed.Router;

/**
 * galaxy用户API
 *
 */
@SuppressWarnings({"unused", "AlibabaAvoidHardlyUseEnum"})
public class UserApi implements IBridgeImpl {
    private static final String TAG = UserApi.class.getSimpleName();

    public static final String REGISTER_NAME = "user";

    // Both this status and PASS_VERIFY count as verified, so neither one opens the verification
    // page.
    private static final String VERIFYING = "2";

    private static final String PASS_VERIFY = "3";

    // Holds the listener from the latest login that opened the login page; each such login assigns
    // a new one.
    private static EventListener syncAuthObserver;

    // Registration has no flow of its own and runs exactly the same path as login.
    public static void register(Activity activity, WebView webView, JSONObject param,
                                GHJSBridgeResponseCallback callback) {
        login(activity, webView, param, callback);
    }

    public static void login(Activity activity, WebView webView, JSONObject param,
                             GHJSBridgeResponseCallback callback) {
        // An already signed-in user gets the information reply at once, and no login page opens.
        if (UserDataCenter.getInstance().isLoggedIn()) {
            information(activity, webView, param, callback);
            return;
        }

        HashMap<String, String> paramObj = new HashMap<>();
        GalaxyHybridActivity gactivity = GalaxyUtils.getGalaxyActivity(activity);
        // Unlike the other routes, a normal page sends its encoded URL here without the "galaxy_"
        // prefix. A caller that is not a galaxy page sends no sourceTrack key at all.
        if (gactivity != null) {
            String sourceTrack;
            if (gactivity.isSmartProgram()) {
                // 智能小程序上报智能小程序id
                sourceTrack = gactivity.getGHConfigModel().getSmartProgramID();
                paramObj.put("sourceTrack", sourceTrack);
            } else if (webView != null) {
                // 加电统一门户上报登录、注册跳转所在页面，格式 绝对路径
                sourceTrack = URLEncoder.encode(webView.getUrl());
                paramObj.put("sourceTrack", sourceTrack);
            }
        }

        // 基础模式下跳转到我的页面，不再等待登录结果
        if (UserDataCenter.getInstance().isBasicMode()) {
            ModeSwitcher.switchMode("routeToMinePage");
            return;
        } else {
            String appId = "login";
            Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage(appId, paramObj));
        }

        // After the login page is opened, this listener answers on the "syncAuth" event by calling
        // information(). That replies with user data if the user is now signed in, or with the
        // non-auth failure otherwise.
        syncAuthObserver = new EventListener(true) {
            @Override
            public void update(String cacheKey) {
                information(activity, webView, param, callback);
            }
        };
        ListenerRegistry2.getInstance().addListener("syncAuth", syncAuthObserver);
    }

    public static void config(Activity activity, WebView webView, JSONObject param,
                              GHJSBridgeResponseCallback callback) {
        // Always reports success and reads nothing from param.
        callback.applySuccess();
    }

    public static void information(Activity activity, WebView webView, JSONObject param,
                                   GHJSBridgeResponseCallback callback) {
        // The reply is built from UserDataCenter fields. login is set from isLoggedIn() again, so
        // it is true in this branch.
        if (UserDataCenter.getInstance().isLoggedIn()) {
            Gson gson = new Gson();
            UserInformationModel model = new UserInformationModel();
            model.setDomainId(UserDataCenter.getInstance().getDomainId());
            model.setProjectId(UserDataCenter.getInstance().getProjectId());
            model.setUserId(UserDataCenter.getInstance().getRecentLoginUserId());
            model.setUserName(UserDataCenter.getInstance().getUserName());
            model.setLogin(UserDataCenter.getInstance().isLoggedIn());
            callback.applyJSONStrSuccess(gson.toJson(model));
            // 将当前页面移到前台
            AbsMultiTaskActivity gactivity = GalaxyUtils.getGalaxyActivity(activity);
            if (gactivity != null) {
                gactivity.moveToFront();
            }
        } else {
            callback.applyFail(GHGalaxyReturnCode.GHGalaxyReturnCodeNonAuth.getCode(), "user not login");
        }
    }

    /**
     * 判断用户实名认证状态，未认证时跳转到实名认证页面并回调认证结果。
     */
    public static void userVerified(Activity activity, WebView webView, JSONObject param,
                                    GHJSBridgeResponseCallback callback) {
        // Verification needs a signed-in user; otherwise it fails with the non-auth code and no
        // page opens.
        if (!UserDataCenter.getInstance().isLoggedIn()) {
            callback.applyFail(GHGalaxyReturnCode.GHGalaxyReturnCodeNonAuth.getCode(), "user not login");
            return;
        }

        HCIamUserInfoData userInfoData = UserDataCenter.getInstance().getIamUserInfo();
        // When no IAM user info is held, it is fetched through UserRepository using the WebView's
        // context, so webView must be non-null here. The success path re-reads UserDataCenter
        // instead of using the returned data, and handleUserInfoData fails if the info is still
        // null.
        if (userInfoData == null) {
            // 内存中没有数据的情况，从远端获取用户信息
            UserRepository.getInstance().getUserInfo(webView.getContext(), new UserInfoCallback() {
                @Override
                public void successCallback(boolean isCache, Object data) {
                    handleUserInfoData(activity, webView, UserDataCenter.getInstance().getIamUserInfo(), callback);
                }

                @Override
                public void failureCallback(String errorCode, String errorMsg) {
                    callback.applyFail(GHGalaxyReturnCode.GHGalaxyReturnCodeFailure.getCode());
                }
            });
        } else {
            // 有数据的情况下
            handleUserInfoData(activity, webView, userInfoData, callback);
        }
    }

    private static void handleUserInfoData(Activity activity, WebView webView, HCIamUserInfoData userInfoData,
                                           GHJSBridgeResponseCallback callback) {
        if (userInfoData == null) {
            callback.applyFail(GHGalaxyReturnCode.GHGalaxyReturnCodeFailure.getCode());
            return;
        }

        // 2为认证中 3认证通过
        String userVerifyStatus = userInfoData.getUserVerifyStatus();
        // A status of "3" or "2" replies success at once. Any other status opens the verification
        // page, which answers later through the listener.
        if (StringUtils.isEqual(PASS_VERIFY, userVerifyStatus) || StringUtils.isEqual(VERIFYING, userVerifyStatus)) {
            callback.applySuccess();
            return;
        }

        // 所有页面跳转都需要传递来源到具体的业务页面
        HashMap<String, String> param2Obj = new HashMap<>();
        GalaxyHybridActivity gactivity = GalaxyUtils.getGalaxyActivity(activity);
        // sourceTrack follows the same rule as RouterApi's routes: the smart program ID, or
        // "galaxy_" plus the encoded URL. Callers that are not galaxy pages send an empty map.
        if (gactivity != null) {
            String sourceTrack;
            if (gactivity.isSmartProgram()) {
                // 智能小程序上报智能小程序id
                sourceTrack = gactivity.getGHConfigModel().getSmartProgramID();
                param2Obj.put("sourceTrack", sourceTrack);
            } else if (webView != null) {
                // 上报页面地址, 格式 galaxy_url
                sourceTrack = "galaxy_" + URLEncoder.encode(webView.getUrl());
                param2Obj.put("sourceTrack", sourceTrack);
            }
        }

        routerUserVerified(param2Obj, callback);
    }

    private static void routerUserVerified(HashMap<String, String> param2Obj, GHJSBridgeResponseCallback callback) {
        // 路由到对应的页面上
        String appId = "userVerified";
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage(appId, param2Obj));

        // The listener maps the event key to a reply: "errorUserCancel" gives the cancel code,
        // "fail" gives the failure code and "success" gives success. Any other key leaves the
        // callback unanswered.
        EventListener observer = new EventListener(true) {
            @Override
            public void update(String cacheKey) {
                if (StringUtils.isEqual("errorUserCancel", cacheKey)) {
                    // 用户取消认证
                    callback.applyFail(GHGalaxyReturnCode.GHGalaxyReturnCodeCancel.getCode(), "User cancel");
                } else if (StringUtils.isEqual("fail", cacheKey)) {
                    // 认证失败
                    callback.applyFail(GHGalaxyReturnCode.GHGalaxyReturnCodeFailure.getCode(), "User fail");
                } else if (StringUtils.isEqual("success", cacheKey)) {
                    // 认证成功
                    callback.applySuccess();
                }
            }
        };
        ListenerRegistry2.getInstance().addListener("syncUserVerified", observer);
    }

    /**
     * 将传入的cookie写入WebView
     */
    public static void setWebCookies(final Activity activity, final WebView webView, JSONObject param,
                                     final GHJSBridgeResponseCallback callback) {
        // 向h5写入cookie
        String domainUrl = param.optString("domainURL");
        JSONObject hcCookies = param.optJSONObject("hcCookies");
        HCLog.i(TAG, "setWebCookies !!!");
        boolean hasCsrf = false;
        boolean hasCftk = false;
        // Cookies are written only when domainURL is non-empty and hcCookies has at least one
        // entry; otherwise the call fails and no cookie is set.
        if ((!StringUtils.isEmpty(domainUrl)) && hcCookies != null && hcCookies.length() > 0) {
            Iterator<String> it = hcCookies.keys();
            while (it.hasNext()) {
                String key = String.valueOf(it.next());
                String value = hcCookies.optString(key);
                // Each pair is set as one key=value cookie for the domain; for example, {"a":"1"}
                // gives "a=1". optString turns non-string values into text.
                CookieManager.getInstance().setCookie(domainUrl, key + "=" + value);
                if ("csrf".equals(key)) {
                    hasCsrf = true;
                }
                if ("cftk".equals(key)) {
                    hasCftk = true;
                }
            }
            // A missing cftk or csrf cookie is only reported and logged, and the call still
            // succeeds.
            if (!hasCftk) {
                AppLogReporter.report("HWCAppLogin.0005", "setWebCookies  not has cftk !!");
                HCLog.i(TAG, "setWebCookies not has cftk !!");
            }
            if (!hasCsrf) {
                AppLogReporter.report("HWCAppLogin.0005", "setWebCookies  not has csrf !!");
                HCLog.i(TAG, "setWebCookies not has csrf !!");
            }
            // flush() writes the cookies set above to persistent storage before success is
            // reported.
            CookieManager.getInstance().flush();
            callback.applySuccess();
        } else {
            HCLog.i(TAG, "setWebCookies failed");
            callback.applyFail();
        }
    }

    public static void gestureVerified(Activity activity, WebView webView, JSONObject param,
                                       GHJSBridgeResponseCallback callback) {
        // Always reports success without checking anything.
        callback.applySuccess();
    }

    public static void getWebCookies(Activity activity, WebView webView, JSONObject param,
                                     GHJSBridgeResponseCallback callback) {
        HCLog.d(TAG, "getWebCookies");
        String domainUrl = param.optString("domainURL");
        // An empty domainURL falls back to the official site URL from CloudConfig.
        if (StringUtils.isEmpty(domainUrl)) {
            domainUrl = CloudConfig.getInstance().getOfficialSiteUrl();
        }
        String cookie = CookieManager.getInstance().getCookie(domainUrl);

        // Having no cookies is not an error: success is sent with no data.
        if (StringUtils.isEmpty(cookie)) {
            callback.applySuccess();
            return;
        }

        handlerCookies(cookie, callback);
    }

    public static void getUserData(Activity activity, WebView webView, JSONObject param,
                                   GHJSBridgeResponseCallback callback) {
        String userDataType = param.optString("userDataType");

        if (StringUtils.isEmpty(userDataType)) {
            callback.applyFail("userDataType is empty!");
            return;
        }

        String data;
        // Only domain ID and user ID are read here. Project ID, project name and tickets go to
        // handlerCallBack, which fails any other type.
        if (userDataType.equals(HCUserDataEnum.DOMAIN_ID.getValue())) {
            data = UserDataCenter.getInstance().getDomainId();
            callback.applySuccess(data);
        } else if (userDataType.equals(HCUserDataEnum.USER_ID.getValue())) {
            data = UserDataCenter.getInstance().getRecentLoginUserId();
            callback.applySuccess(data);
        } else {
            handlerCallBack(userDataType, param, callback);
        }
    }

    public static void saveUserData(Activity activity, WebView webView, JSONObject param,
                                    GHJSBridgeResponseCallback callback) {
        String userDataType = param.optString("userDataType");
        String userDataValue = param.optString("userDataValue");

        if (StringUtils.isEmpty(userDataType)) {
            callback.applyFail("userDataType is empty!");
            return;
        }

        // Domain ID and user ID are saved here, and project ID, project name and session ID go to
        // handlerSaveUser. Session ID can be saved but not read, and tickets can be read but not
        // saved.
        if (userDataType.equals(HCUserDataEnum.DOMAIN_ID.getValue())) {
            UserDataCenter.getInstance().setDomainId(userDataValue);
            callback.applySuccess();
        } else if (userDataType.equals(HCUserDataEnum.USER_ID.getValue())) {
            UserDataCenter.getInstance().setRecentLoginUserId(userDataValue);
            callback.applySuccess();
        } else {
            handlerSaveUser(userDataType, userDataValue, callback);
        }
    }

    public static void getUserInfo(Activity activity, WebView webView, JSONObject param,
                                   GHJSBridgeResponseCallback callback) {
        HCLog.d(TAG, "getUserInfo");
        if (!UserDataCenter.getInstance().isLoggedIn()) {
            HCLog.d(TAG, "getUserInfo need login");
            callback.applyFail(GHGalaxyReturnCode.GHGalaxyReturnCodeNonAuth.getCode(), "getUserInfo Need Login!");
            return;
        }
        String userDataType = param.optString("userDataType");
        // optString gives an empty string for a missing type, and any type other than the two
        // below gets no reply.
        if (userDataType.equals(HCUserInfoEnum.USERINFO.stringValue())) {
            handlerUserInfoEncrypt(activity, callback);
        } else if (userDataType.equals(HCUserInfoEnum.HISTORYACCOUNT.stringValue())) {
            handlerHistoryAccount(callback);
        }
    }

    private static void handlerCallBack(String userDataType, JSONObject param, GHJSBridgeResponseCallback callback) {
        String data;

        if (userDataType.equals(HCUserDataEnum.PROJECT_ID.getValue())) {
            data = UserDataCenter.getInstance().getProjectId();
            callback.applySuccess(data);
        } else if (userDataType.equals(HCUserDataEnum.PROJECT_NAME.getValue())) {
            data = UserDataCenter.getInstance().getProjectName();
            callback.applySuccess(data);
        } else if (userDataType.equals(HCUserDataEnum.GET_TICKET.getValue())) {
            getTicket(param, callback);
        } else {
            callback.applyFail("userDataType is invalid!");
        }
    }

    private static void handlerSaveUser(String userDataType, String userDataValue, GHJSBridgeResponseCallback callback) {
        if (userDataType.equals(HCUserDataEnum.PROJECT_ID.getValue())) {
            UserDataCenter.getInstance().setProjectId(userDataValue);
            callback.applySuccess();
        } else if (userDataType.equals(HCUserDataEnum.PROJECT_NAME.getValue())) {
            UserDataCenter.getInstance().setProjectName(userDataValue);
            callback.applySuccess();
        } else if (userDataType.equals(HCUserDataEnum.SESSION_ID.getValue())) {
            UserDataCenter.getInstance().setSessionId(userDataValue);
            callback.applySuccess();
        } else {
            callback.applyFail("userDataType is invalid!");
        }
    }

    private static void getTicket(JSONObject param, GHJSBridgeResponseCallback callback) {
        String ticketId = param.optString("ticketId");
        // Tickets come from the keep-alive response, stored as JSON text. No stored text, a parse
        // error, a null list or an empty ticket list each fail with "No tickets".
        String ret = UserDataCenter.getInstance().getKeepAliveTickets();
        if (StringUtils.isEmpty(ret)) {
            callback.applyFail("No tickets");
            return;
        }

        Gson gson = new Gson();
        HCKeepAliveRespModel keepAliveRespModel;
        try {
            keepAliveRespModel = gson.fromJson(ret, HCKeepAliveRespModel.class);
        } catch (Exception e) {
            HCLog.e(TAG, "fromJson exception");
            keepAliveRespModel = null;
        }
        if (keepAliveRespModel == null || keepAliveRespModel.getTicketList() == null
                || keepAliveRespModel.getTicketList().isEmpty()) {
            callback.applyFail("No tickets");
            return;
        }
        HCTicketModel ticketModel = null;
        // ticketModel is passed as null, and handlerTicket sets it from its search.
        handlerTicket(keepAliveRespModel, ticketId, ticketModel, gson, callback);
    }

    private static void handlerTicket(HCKeepAliveRespModel keepAliveRespModel, String ticketId, HCTicketModel ticketModel, Gson gson, GHJSBridgeResponseCallback callback) {
        // The first ticket whose ID equals ticketId is sent back as JSON; if none matches, the
        // call fails with "No tickets".
        for (HCTicketModel model : keepAliveRespModel.getTicketList()) {
            if (ticketId.equals(model.getTicketId())) {
                ticketModel = model;
                break;
            }
        }
        if (ticketModel == null) {
            callback.applyFail("No tickets");
            return;
        }
        String data = gson.toJson(ticketModel);
        callback.applyJSONStrSuccess(data);
    }

    private static void handlerHistoryAccount(final GHJSBridgeResponseCallback callback) {
        // The encrypted history account is read from the cache under "historyAccountEncrypt" and
        // sent as JSON text. The cached value is cast to String, and a null value fails.
        CacheManager.getInstance().getWithCallback("historyAccountEncrypt", new CacheCallback2() {
            @Override
            public void onCompletion(Object data, HCCacheMetaData meta) {
                if (data == null) {
                    callback.applyFail("no history account");
                    return;
                }
                callback.applyJSONStrSuccess((String) data);
            }
        });
    }

    private static void handlerCookies(String cookie, GHJSBridgeResponseCallback callback) {
        // Parses a cookie string into a JSON object. For example, "a=1; b=; c" gives
        // {"a":"1","b":""}, because a part without '=' is skipped and an empty value after '='
        // stays "". The split uses the first '=', so t=x=y keeps the value x=y, and a repeated
        // name keeps its last value.
        String[] temp1 = cookie.split(";");
        JsonObject ret = new JsonObject();
        String key;
        String value;
        for (String temp : temp1) {
            if (!StringUtils.isEmpty(temp) && temp.contains("=")) {
                int idx = temp.indexOf("=");
                key = temp.substring(0, idx).trim();
                value = "";
                if (temp.length() > idx + 1) {
                    value = temp.substring(idx + 1).trim();
                }
                ret.addProperty(key, value);
            }
        }
        Gson gson = new Gson();
        String data = gson.toJson(ret);
        callback.applyJSONStrSuccess(data);
    }

    private static void handlerUserInfoEncrypt(Activity activity, GHJSBridgeResponseCallback callback) {
        HCIamUserInfoData userInfoData = UserDataCenter.getInstance().getIamUserInfo();
        // Memory comes first: user info already held is wrapped in an HCUserInfoResp with return
        // code "00000000" and sent. Otherwise getUserInfoRemote fetches it.
        if (userInfoData == null) {
            HCLog.d(TAG, "getUserInfo storage userInfoResp is empty!");
            getUserInfoRemote(activity, callback);

        } else {
            HCUserInfoResp userInfoResp = new HCUserInfoResp();
            userInfoResp.setReturnCode("00000000");
            userInfoResp.setData(userInfoData);
            Gson gson = new Gson();
            String data = gson.toJson(userInfoResp);
            callback.applyJSONStrSuccess(data);
        }
    }

    private static void getUserInfoRemote(Activity activity, final GHJSBridgeResponseCallback callback) {
        UserInfoCallback userInfoCallback = new UserInfoCallback() {
            @Override
            public void successCallback(boolean isCache, Object extData) {
                HCLog.d(TAG, "getUserInfo successCallback");
                // The success callback ignores its arguments and re-reads UserDataCenter. If the
                // info is still empty the call fails; otherwise the reply has the same shape as
                // the in-memory path.
                HCIamUserInfoData userInfoData = UserDataCenter.getInstance().getIamUserInfo();
                if (userInfoData == null) {
                    HCLog.d(TAG, "getUserInfo request userInfoResp is empty!");
                    callback.applyFail();
                    return;
                }
                HCUserInfoResp userInfoResp = new HCUserInfoResp();
                userInfoResp.setReturnCode("00000000");
                userInfoResp.setData(userInfoData);
                Gson gson = new Gson();
                String data = gson.toJson(userInfoResp);
                callback.applyJSONStrSuccess(data);
            }

            @Override
            public void failureCallback(String errorCode, String errorMsg) {
                HCLog.w(TAG, "getUserInfo failureCallback");
                // A fetch failure replies with a bare failure and passes on neither the error code
                // nor the message.
                callback.applyFail();
            }
        };
        UserRepository.getInstance().getUserInfo(activity, userInfoCallback);
    }
}
