package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hclauncher.guidepages.GuideActivity;
import com.ralrerel.hcmiddleware.data.datamodel.HCCacheMetaData;
import com.ralrerel.hcwidget.servicecontract.HCServiceContractActivity;

/**
 * Last step of the launch chain: opens the first page the user sees, in this order. The guide
 * pages on the first start (until GuideActivity stores its "BootPage" flag); the service contract
 * while it is neither accepted nor answered with basic mode; then, for a logged-in user with an
 * app lock, the launch lock page (it opens the home page itself once unlocked); else the start
 * advert when one is stored and still may show (HCAdvertActivity opens MainActivity when done);
 * else MainActivity. The launcher is closed once one of the last three is opened.
 */
public class HomePageInterceptor implements PageInterceptor {
    private static final String TAG = "HomePageInterceptor";

    private static final String KEY_GUIDE = "launcher_guide";

    private static final String KEY_CONTRACT = "launcher_service_contract";

    @Override
    public void intercept(InterceptorContext context) {
        checkGuide(context);
    }

    public final void checkGuide(InterceptorContext context) {
        CacheManager.getInstance().getData("BootPage", new CacheCallback2() {
            @Override
            public void onCompletion(Object data, HCCacheMetaData metaData) {
                if ("true".equals(String.valueOf(data))) {
                    checkServiceContract(context);
                    return;
                }
                HCLog.i(TAG, "open guide");
                // GuideActivity answers RESULT_OK once the user went through it.
                startForResult(context, KEY_GUIDE, new Intent(context.getActivity(), GuideActivity.class), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        checkServiceContract(context);
                    }
                });
            }
        });
    }

    public final void checkServiceContract(InterceptorContext context) {
        UserDataCenter userData = UserDataCenter.getInstance();
        if (!userData.isRefuseContract() || userData.isBasicMode()) {
            openHomePage(context);
            return;
        }
        HCLog.i(TAG, "open service contract");
        Intent intent = new Intent(context.getActivity(), HCServiceContractActivity.class);
        intent.putExtra("mode", "launcherMode");
        // The contract page answers "allow" (accepted) or "modeBasic" (basic mode chosen).
        startForResult(context, KEY_CONTRACT, intent, result -> {
            String answer = result.getData() == null ? null : result.getData().getStringExtra("privacy_result");
            if (result.getResultCode() != Activity.RESULT_OK || answer == null) {
                return;
            }
            if ("modeBasic".equals(answer)) {
                userData.setAppMode("modeBasic");
            }
            openHomePage(context);
        });
    }

    public final void openHomePage(InterceptorContext context) {
        Activity launcher = context.getActivity();
        SafeProtectManager safeProtect = SafeProtectManager.getInstance();
        if (UserDataCenter.getInstance().isLoggedIn() && safeProtect.isSafeProtectEnabled()) {
            HCLog.i(TAG, "open launch lock");
            if (safeProtect.isFingerprintProtected()) {
                safeProtect.launchFingerprintVerify("launch", launcher);
            } else {
                safeProtect.launchGestureVerify("launch", launcher);
            }
        } else {
            PageNavigator.openHomePage(launcher);
        }
        launcher.finish();
    }

    /**
     * Starts a page whose answer comes back after the launcher has resumed, so it registers
     * straight at the activity result registry (a lifecycle-bound registration must happen before
     * the page starts) and unregisters once the answer is in.
     */
    private void startForResult(InterceptorContext context, String key, Intent intent,
        ActivityResultCallback<ActivityResult> callback) {
        ComponentActivity launcher = (ComponentActivity) context.getActivity();
        ActivityResultLauncher<Intent>[] holder = new ActivityResultLauncher[1];
        holder[0] = launcher.getActivityResultRegistry().register(key,
            new ActivityResultContracts.StartActivityForResult(), result -> {
                holder[0].unregister();
                callback.onActivityResult(result);
            });
        holder[0].launch(intent);
    }
}
