/*
 * Takes an account-upgrade result as a JSON string from page script and closes the hosting
 * activity or reports the outcome. Each call reads the upgrade source from the activity's config
 * model. On success it broadcasts that source under the upgrade event. A cancelled upgrade whose
 * source is the verification intercept broadcasts a cancel event first. The activity is held
 * weakly, so calls that arrive after it is gone or finishing are only logged.
 */
package com.ralrerel.hcgalaxy.jsbridge.interfaces;

import android.webkit.JavascriptInterface;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.jsbridge.model.GHConfigModel;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ListenerRegistry2;
import unnamed.StringUtils;

/**
 * 帐号升级结果的H5映射类
 */
public class UpgradeBridge {
    private static final String TAG = "UpgradeBridge";
    private static final String USER_VERIFIED_INTERCEPT = "user_verified_intercept";
    
    /**
     * Weak reference, so this bridge does not itself keep the activity from being collected.
     */
    private WeakReference<GalaxyHybridActivity> galaxyHybridActivityWeakRef;
    
    public UpgradeBridge(GalaxyHybridActivity activity) {
        this.galaxyHybridActivityWeakRef = new WeakReference<GalaxyHybridActivity>(activity);
    }
    
    @JavascriptInterface
    public void notifyUpgrade(String info) {
        try {
            JSONObject upgradeInfo = new JSONObject(info);
            // A missing or non-numeric isSuccess throws JSONException, which lands in the catch
            // below and only logs.
            int isSuccess = upgradeInfo.getInt("isSuccess");
            String errCode = upgradeInfo.optString("errCode");
            GalaxyHybridActivity activity = galaxyHybridActivityWeakRef.get();
            if (activity == null || activity.isFinishing()) {
              HCLog.w(TAG, "Activity is not available.");
              return;
            }
            GHConfigModel ghConfigModel = activity.getGHConfigModel();
            // Null when the activity has no config model, so the success dispatch then carries
            // null.
            String upgradeSource = ghConfigModel != null ? ghConfigModel.getUpgradeSource() : null;
            // Only 0 means failure, and any other value takes the success path. For example, 0
            // with "cancel" finishes the activity, while 0 with another code leaves it open and
            // only logs.
            if (isSuccess == 0) {
                if (StringUtils.equals(errCode, "cancel")) {
                    // 实名校验拦截来源的升级被取消时，通知取消
                    if (StringUtils.equals(upgradeSource, USER_VERIFIED_INTERCEPT)) {
                        ListenerRegistry2.getInstance().dispatchUpdate("syncUserVerified", "errorUserCancel");
                        HCLog.i(TAG, "notifyUpgrade cancel with user_verified_intercept source");

                    }
                    activity.finish();

                }
                HCLog.e(TAG, "notifyUpgrade error, code:" + errCode);
                return;
            }

            activity.finish();
            ListenerRegistry2.getInstance().dispatchUpdate("upgradeHwidLoginSecLevel", upgradeSource);
            HCLog.i(TAG, "notifyUpgrade success with upgradeSource: " + upgradeSource);
        } catch (JSONException e) {
            HCLog.e(TAG, "notifyUpgrade error, msg:", e);
        }
    }
}
