/*
 * Serves the web page's "widget" calls in a hybrid view: share, title-bar metrics, the
 * mini-program menu, a privacy cloud check, liveness detection, copying an MFA code, and reading
 * or changing whether a resource is followed. Each public static method takes the host activity,
 * the web view, the page's JSON params and a response callback. Most methods reply through that
 * callback. Some reply at once, such as title height and the menu. Others reply later from a
 * listener: the cloud check, the MFA sheet and the two REST requests to the "/resource" service.
 * The only shared state is the static isOperateChecked flag, which keeps two cloud checks from
 * running at once.
 */
package com.ralrerel.hcgalaxy.jsbridge.api;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcgalaxy.GHGalaxyReturnCode;
import com.ralrerel.hcgalaxy.jsbridge.bridge.GHJSBridgeResponseCallback;
import com.ralrerel.hcgalaxy.jsbridge.bridge.IBridgeImpl;
import com.ralrerel.hcgalaxy.jsbridge.logic.GarraDorLogic;
import com.ralrerel.hcconsole.datamodel.HCFollowResource;
import com.ralrerel.hcgalaxy.jsbridge.util.ShareUtil;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;
import com.ralrerel.hcwidget.mfa.HCMFAListItemModel;
import com.ralrerel.hcwidget.mfa.urlhandler.HCTOTPAuthURL;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppContextHolder;
import unnamed.CloudVerifyCallback;
import unnamed.HCLanguage;
import unnamed.ListenerRegistry2;
import unnamed.MfaActionSheet;
import unnamed.OperateProtectDataManager;
import unnamed.RestRequestManager;
import unnamed.ResponseCallback;
import unnamed.DensityUtils;
import unnamed.TOTPManager;
import unnamed.ToastUtils;

public class WidgetApi implements IBridgeImpl {
    public static final String REGISTER_NAME = "widget";

    private static final String TAG = "WidgetApi";

    /**
     * Because this flag is static, it is shared by every activity and web view in the process. It
     * is true only while a cloud check is pending, and both callback branches clear it so that a
     * later call can start a new check.
     */
    private static boolean isOperateChecked = false;

    // 打开分享功能
    public static void openShare(GalaxyHybridActivity context, WebView webView, JSONObject params, GHJSBridgeResponseCallback callback) {

        // 分享类型
        int shareType = params.optInt("shareType");
        // 分享内容
        JSONObject data = params.optJSONObject("data");

        ShareUtil.getInstance().openShare(context, shareType, data, callback);
    }

    // 获取标题栏高度
    public static void getTitleHeight(GalaxyHybridActivity context, WebView webView, JSONObject params, GHJSBridgeResponseCallback callback) {
        JsonObject result = new JsonObject();
        // 因为获取的状态栏是px，所以转换成dip
        int statusBarHeight = DensityUtils.pxToDp(context, DensityUtils.getStatusBarHeight(context));
        result.addProperty("statusBarHeight", statusBarHeight);

        // 标题栏默认高度 56
        int titleHeight = 56;
        result.addProperty("titleHeight", titleHeight);

        // On a device with a 24 dp status bar, the page receives
        // {"statusBarHeight":24,"titleHeight":56}.
        String json = new Gson().toJson(result);
        HCLog.i(TAG, "getTitleHeightPx !!! jsonStr = " + json);
        callback.applyJSONStrSuccess(json);

    }

    // 打开小程序菜单
    public static void showSmartProgramMenuDialog(GalaxyHybridActivity context, WebView webView, JSONObject params, GHJSBridgeResponseCallback callback) {
        context.clickMenuIcon();
        // Success is sent as soon as the menu is triggered, not after the user picks an entry.
        callback.applySuccess();
    }


    /*==================================== 隐私云检测业务 ===============================================*/
    // 云检测业务逻辑
    public static void operateProtect(GalaxyHybridActivity activity, WebView view, JSONObject params, final GHJSBridgeResponseCallback callback) {
        // A second call made while a check is pending is rejected with the repeat-apply code and
        // starts no new check; the first call's callback still replies later.
        if (isOperateChecked) {
            callback.applyFail(GHGalaxyReturnCode.GHGalaxyReturnCodeRepeatApply.getCode());
            return;
        }

        // The flag is set before the check starts, so a call that arrives while the first check is
        // still running is caught by the test above.
        isOperateChecked = true;

        OperateProtectDataManager.getInstance().startSafeProtectCheck(activity, new CloudVerifyCallback() {
            @Override
            public void failed(int code) {
                // Clearing the flag before replying lets the page retry right away from inside its
                // failure handler.
                isOperateChecked = false;
                callback.applyFail(code);
            }

            @Override
            public void success(String ticket) {
                JSONObject jsonObject = new JSONObject();

                try {
                    // If put throws, the error is only logged and success is still sent, with an
                    // empty object and no ticket.
                    jsonObject.put("cloudVerifyTicket", ticket);
                } catch (JSONException e) {
                    HCLog.w(TAG, "operate protect exception");
                }


                isOperateChecked = false;
                callback.applySuccess(jsonObject);
            }
        });
    }


    /*==================================== 活体检测 ===============================================*/
    // 活体检测
    public static void garraDor(GalaxyHybridActivity activity, WebView view, JSONObject params, final GHJSBridgeResponseCallback callback) {
        ToastUtils.show("此功能已删除！");
    }

    public static void garraDorSDK(GalaxyHybridActivity activity, WebView view, JSONObject params, final GHJSBridgeResponseCallback callback) {
        HCLog.d(TAG, "garraDorSDK");
        // The params and the callback are passed on unchanged, so GarraDorLogic sends the reply.
        GarraDorLogic.startGarraDor(activity,params,callback);
    }


    /*==================================== 二要素检测 ===============================================*/
    public static void showMFAActionSheet(final Activity activity, WebView webView, JSONObject params, final GHJSBridgeResponseCallback callback) {
        List<HCTOTPAuthURL> authUrls = TOTPManager.getInstance().getAuthUrls();

        // When there are no TOTP entries (null or empty), the user sees a toast and the page gets
        // a failure with no code; no sheet is shown.
        if (authUrls == null || authUrls.size() == 0) {
            ToastUtils.show(HCLanguage.getString("m_login_protect_no_mfa"));
            callback.applyFail();
            return;
        }

        // The sheet can be dismissed and has delete hidden, so it can only copy. Tapping a row
        // copies that entry's code and replies {"result": code}. Cancelling replies with the
        // cancel return code.
        MfaActionSheet mfaActionSheet = MfaActionSheet.newInstance().setCancelableFlag(true).setData(activity, authUrls).setSheetTitle(
            HCLanguage.getString("m_mfa_action_sheet_copy")).setHideDelete(true).setItemClickListener(new MfaActionSheet.ItemClickListener() {

                @Override
                public void onItemClick(int position, HCMFAListItemModel itemModel) {
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // "Label" is only the clip's description; the clipboard holds the entry's
                    // number as plain text.
                    ClipData clip = ClipData.newPlainText("Label", itemModel.getNumber());
                    clipboard.setPrimaryClip(clip);

                    ToastUtils.show(HCLanguage.getString("t_mfa_action_sheet_copy_success"));

                    JSONObject resultJson = new JSONObject();

                    try {
                        resultJson.put("result", itemModel.getNumber());
                    } catch (JSONException e) {
                        HCLog.w(TAG, "queryFocusResourceStatus exception.");
                    }

                    callback.applySuccess(resultJson);
                }
            }).setCancelListener(new MfaActionSheet.CancelListener() {

                @Override
                public void cancel() {
                    callback.applyFail(GHGalaxyReturnCode.GHGalaxyReturnCodeCancel.getCode());
                }
            });
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        transaction.add(mfaActionSheet, "mfaActionSheet");
        // commitAllowingStateLoss lets the sheet be added even after the activity saved its state,
        // but the sheet can then be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }


    /*==================================== 关注功能 ===============================================*/
    // 修改我的关注状态
    public static void changeFocusResourceStatus(final Activity activity, WebView webView, final JSONObject params, final GHJSBridgeResponseCallback callback) {
        HCRemoteContext hcRemoteContext = new HCRemoteContext();
        hcRemoteContext.setContext(AppContextHolder.getInstance().getContext());
        // This call goes to the "/resource" service with biz code "my-focus/status". optString
        // turns each missing param into "", so all seven fields are always sent as strings.
        hcRemoteContext.setServiceName("/resource");
        hcRemoteContext.setBizCode("my-focus/status");

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("title", params.optString("title"));
        jsonObject.addProperty("sub_title", params.optString("sub_title"));
        jsonObject.addProperty("resource_id", params.optString("resource_id"));
        jsonObject.addProperty("app_id", params.optString("app_id"));
        jsonObject.addProperty("type", params.optString("type"));
        jsonObject.addProperty("id", params.optString("id"));
        jsonObject.addProperty("params", params.optString("params"));

        hcRemoteContext.setParams(jsonObject);

        RestRequestManager.getInstance().request(hcRemoteContext, new ResponseCallback<HCFollowResource>() {

            @Override
            public void onFail(String errorCode, String detailCode, String detailMessage) {
                // A server-reported failure shows the raw detailCode to the user and also passes
                // it to the page.
                callback.applyFail(-1, detailCode);
                ToastUtils.show(detailCode);
            }

            @Override
            public void onError(String errorCode, String msg) {
                callback.applyFail(-1, msg);
                // On a transport error the page gets msg, while the user sees a localized text.
                // Type "2" selects the unfollow-failed text and any other type selects the
                // follow-failed text.
                ToastUtils.show(HCLanguage.getString("2".equals(params.optString("type")) ? "m_console_unfocus_resource_failed" : "m_console_focus_resource_failed"));
            }

            @Override
            public void onSuccess(HCResponseModel<HCFollowResource> result) {
                // type 为 2 时取消关注
                if ("2".equals(params.optString("type"))) {
                    // 发送通知
                    ListenerRegistry2.getInstance().dispatchEmptyUpdate("console_follow_resource_change");
                    ToastUtils.show(HCLanguage.getString("m_console_unfocus_resource_success"));

                    JSONObject resultJson = new JSONObject();

                    try {
                        resultJson.put("focus_status", false);
                    } catch (JSONException e) {
                        HCLog.w(TAG, "changeFocusResourceStatus exception.");
                    }

                    callback.applySuccess(resultJson);

                } else {
                    // 添加关注
                    if (result.getData() != null) {
                        ListenerRegistry2.getInstance().dispatchEmptyUpdate("console_follow_resource_change");
                        ToastUtils.show(HCLanguage.getString("m_console_focus_resource_success"));

                        JSONObject resultJson = new JSONObject();

                        try {
                            resultJson.put("focus_status", true);
                            resultJson.put("id", result.getData().getId());
                        } catch (JSONException e) {
                            HCLog.w(TAG, "changeFocusResourceStatus exception.");
                        }

                        callback.applySuccess(resultJson);
                    } else {
                        callback.applyFail(-1);

                        ToastUtils.show(HCLanguage.getString("m_console_focus_resource_failed"));
                    }
                }
            }
        });
    }

    // 查询我的关注状态
    public static void queryFocusResourceStatus(final Activity activity, WebView webView, JSONObject params, final GHJSBridgeResponseCallback callback) {
        HCRemoteContext hcRemoteContext = new HCRemoteContext();
        hcRemoteContext.setContext(AppContextHolder.getInstance().getContext());
        hcRemoteContext.setServiceName("/resource");
        // Only resource_id is sent to the "my-focus/get-status" biz code.
        hcRemoteContext.setBizCode("my-focus/get-status");

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("resource_id", params.optString("resource_id"));

        hcRemoteContext.setParams(jsonObject);

        RestRequestManager.getInstance().request(hcRemoteContext, new ResponseCallback<HCFollowResource>() {

            @Override
            public void onFail(String errorCode, String detailCode, String detailMessage) {
                callback.applyFail(-1, detailCode);
            }

            @Override
            public void onError(String errorCode, String msg) {
                callback.applyFail(-1, msg);
            }

            @Override
            public void onSuccess(HCResponseModel<HCFollowResource> result) {
                boolean focusStatus = false;
                String id = "";

                // Non-null data means the resource is followed. Otherwise the page gets
                // {"focus_status":false,"id":""}, so an unfollowed resource still ends in success.
                if (result.getData() != null) {
                    focusStatus = true;
                    id = result.getData().getId();
                }

                JSONObject resultJson = new JSONObject();
                try {
                    resultJson.put("focus_status", focusStatus);
                    resultJson.put("id", id);
                } catch (JSONException e) {
                    HCLog.w(TAG, "queryFocusResourceStatus exception.");
                }

                callback.applySuccess(resultJson);
            }
        });

    }
}
