/*
 * Decides, for each page start, whether the normal page chain continues or the app is already
 * running and the incoming link is routed in place. The app counts as started when MainActivity or
 * GuideActivity is on the activity stack. When the intent carries data and no verification or
 * multi-account check is active, the link goes to SchemeRouter or to a generated pull-up URL, and
 * the current activity is closed instead of proceeding.
 */
package unnamed;

import android.app.Activity;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.nio.charset.StandardCharsets;

public class HandlePullUpInterceptor implements PageInterceptor {
    private static final String TAG = "HandlePullUpInterceptor";
    private static final String MAIN_ACTIVITY = "MainActivity";
    private static final String GUIDE_ACTIVITY = "GuideActivity";

    @Override
    public void intercept(InterceptorContext context) {
        Activity currentActivity = context.getActivity();
        // Either activity on the stack is enough to treat the app as already running.
        boolean isAppStarted = false;
        if (ActivityStack.isActivityInStack(MAIN_ACTIVITY) || ActivityStack.isActivityInStack(GUIDE_ACTIVITY)) {
            isAppStarted = true;
        }

        // All three checks are needed because the activity, its intent or the intent data may each
        // be missing.
        if (currentActivity != null && currentActivity.getIntent() != null && currentActivity.getIntent().getData() != null) {
            // A null data string becomes "" so the scheme checks below never receive null.
            String originScheme = currentActivity.getIntent().getDataString() == null ? "" : currentActivity.getIntent().getDataString();
            boolean isVerifyPageStarted = SafeProtectManager.getInstance().isVerifyPageStarted();
            boolean isMultiAccountCheck = SafeProtectManager.getInstance().isMultiAccountCheck();
            HCLog.i(TAG, "has intent info, isAppStarted:" + isAppStarted + " , isVerifyPageStarted : " + isVerifyPageStarted + " , isMultiAccountCheck : " + isMultiAccountCheck);
            // Any one of these keeps the normal flow. For example, a cold start with MainActivity
            // absent proceeds even when no check is active.
            if (isVerifyPageStarted || isMultiAccountCheck || !isAppStarted) {
                HCLog.i(TAG, "verify page started.");
                ConsoleConfigManager.getInstance().setRegionId(originScheme);
                context.proceed();
            } else {
                HCLog.i(TAG, "originScheme:" + originScheme);
                // Router-channel links are URL-decoded as UTF-8 before routing, while other links
                // are first rewritten by HCApplicationCenter.
                if (SchemeRouter.getInstance().isRouterChannel(originScheme)) {
                    HCLog.i(TAG, "router channel");
                    String decodedScheme = URLCoderUtils.decode(originScheme, StandardCharsets.UTF_8.name(), "schema_decode_failed");
                    SchemeRouter.getInstance().route(decodedScheme);
                } else {
                    HCLog.i(TAG, "common pull up");
                    originScheme = HCApplicationCenter.getInstance().generatePullUpScheme(originScheme);
                    // An invalid generated URL opens nothing, yet the activity below is still
                    // finished.
                    if (URLUtils.isRequestUrlValid(originScheme)) {
                        HCLog.i(TAG, "start open url");
                        Router.getInstance().openUrl(originScheme);
                    }
                }
                // Runs after either routing branch, so the link activity never stays on top of the
                // running app.
                currentActivity.finish();
            }
        } else {
            HCLog.i(TAG, "no intent info, isAppStarted:" + isAppStarted);
            // Without link data, a cold start proceeds and an already running app simply closes
            // this activity.
            if (!isAppStarted) {
                context.proceed();
            } else if (currentActivity != null) {
                currentActivity.finish();
            }
        }
    }
}
