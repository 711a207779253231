package com.ralrerel.identity;

import static com.ralrerel.TestSession.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lormenia.portalapp.network.service.init.NetworkConfig;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityStack;
import unnamed.AppContextHolder;
import unnamed.AppStatusManager;
import unnamed.CloudConfig;
import unnamed.CommonRequestInterceptor;
import unnamed.HCLanguage;
import unnamed.HttpExceptionInterceptor;
import unnamed.IamFailureInterceptor;
import unnamed.MicroAppManager;
import unnamed.NetworkConfigManager;
import unnamed.RequestBodyGenerator;
import unnamed.ResponsePretreatInterceptor;
import unnamed.SessionState;
import unnamed.ToastUtils;
import unnamed.UserDataCenter;

/**
 * What the identity tests do as a user: the app started, a signed-in session, the page a tap opened,
 * the texts on screen, the requests the backend stand-in got.
 */
final class IdentityPages {
    private IdentityPages() {
    }

    /**
     * The parts of MainApplication's start the pages use (context, config, texts, toasts, the network
     * as initNetwork sets it up, the start mode the launcher records), no micro app open, and the
     * session the login micro app stores after a sign-in.
     */
    static void appStartedAndSignedIn() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStack.getInstance().finishAll();
        MicroAppManager.instance = null;
        AppStatusManager.getInstance().setAppStatus(2);
        AppContextHolder.getInstance().init(app);
        CloudConfig.getInstance().loadConfig(app);
        HCLanguage.initLanguage(app);
        ToastUtils.init(app);
        NetworkConfig config = new NetworkConfig();
        config.setApplicationContext(app);
        config.setAppServerUrl(SessionState.getInstance().getToken());
        config.setInterceptorList(List.of(new CommonRequestInterceptor(), new HttpExceptionInterceptor(),
            new IamFailureInterceptor(), new ResponsePretreatInterceptor()));
        config.setBodyGenerator(new RequestBodyGenerator());
        NetworkConfigManager.getInstance().setConfig(config);
        UserDataCenter.getInstance().setRefuseContract(false);
        HCUserInfoData user = new HCUserInfoData();
        user.setUserId("user-0001");
        user.setUserName("alex");
        user.setDomainId("d-stand-in-0001");
        user.setDomainName("alex");
        user.setSessionId("sess-demo-0001");
        UserDataCenter.getInstance().setUserInfoData(user, "");
        // As on a phone, the installed package carries its signing certificate.
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        installed.signatures = new Signature[] {new Signature("3082016a30820113a0030201020204")};
    }

    static void signedOut() {
        UserDataCenter.getInstance().setUserInfoData(new HCUserInfoData(), "");
    }

    /** The page the last tap (or Router call) started from the given page, created and shown. */
    static <T extends Activity> T next(Class<T> type, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The text of the last toast (the app's toasts carry their own text view). */
    static String lastToast() {
        idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            List<TextView> shown = views(toast.getView(), TextView.class);
            if (!shown.isEmpty()) {
                return shown.get(0).getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    static long requestsTo(String path) {
        return BackendStub.requests().stream().filter(r -> r.path.endsWith(path)).count();
    }

    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (TextView view : views(activity.getWindow().getDecorView(), TextView.class)) {
            if (view.getVisibility() == View.VISIBLE && view.getText().length() > 0 && !(view instanceof EditText)) {
                out.add(view.getText().toString());
            }
        }
        return out;
    }

    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(views(group.getChildAt(i), type));
            }
        }
        return out;
    }
}
