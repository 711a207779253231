/*
 * Static helpers for screens: a root view lookup that accepts null, two liveness checks, and
 * launches that catch and log ActivityNotFoundException instead of crashing.
 * startMainActivityWithExtras first has MicroAppManager exit all applications, then builds an
 * explicit intent and hands it to safeStartActivity. safeStartActivityForResult also shows
 * showBrokenSystemDialog when the target is missing, which leads to the forced exit behind that
 * dialog's only button.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;

import java.io.Serializable;
import java.util.Map;

public class ActivityUtils2 {

    @Nullable
    public static View getRootView2(@Nullable Activity activity) {
        if (activity == null) {
            return null;
        }

        // Goes through the window's decor view, so the result is the top of the whole window
        // hierarchy rather than the content view.
        return activity.getWindow().getDecorView().getRootView();
    }

    /**
     * 弹窗提示终端系统损坏
     *
     */
    public static void showBrokenSystemDialog(Context context) {
        // Not cancelable, so back or an outside tap cannot dismiss it; the positive button is the
        // only way out.
        AlertDialogBuilder dialog = new AlertDialogBuilder.Builder(context)
                .setTitle(HCLanguage.getString("t_global_system_broken"))
                .setTitleHasMinHeight(true)
                .setCancelable(false)
                .setLayoutStyle(1)
                .setPositiveButton(HCLanguage.getString("m_global_quit"), (dialog1, which) -> {
                    ActivityStack.getInstance().finishAllActivities();
                    AppExitUtils.exitApp();
                })
                .create();

        dialog.show();
    }

    /**
     * 判断Activity是否Close
     *
     */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isDestroyed();
    }

    /**
     * 判断Activity是否Close
     */
    public static boolean isContextAlive(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Unlike isActivityAlive, an activity that is finishing but not yet destroyed already
            // counts as not alive; any non-activity context counts as alive.
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    /**
     * 退出所有应用并重新启动主界面
     *
     */
    public static void startMainActivity(Activity activity) {
        startMainActivityWithExtras(activity, null);
    }

    /**
     * 退出所有应用并重新启动主界面
     *
     */
    public static void startMainActivityWithExtras(Activity activity, Map<String, ? extends Serializable> extras) {
        MicroAppManager.getInstance().exitAllApplications();
        Intent intent = new Intent();
        // The class name is resolved inside the package of the given activity.
        intent.setClassName(activity, "com.ralrerel.ui.MainActivity");
        if (extras != null && !extras.isEmpty()) {
            for (Map.Entry<String, ? extends Serializable> item : extras.entrySet()) {
                // Each value uses the Serializable overload of putExtra; a null or empty map adds
                // no extras.
                intent.putExtra(item.getKey(), item.getValue());
            }
        }

        safeStartActivity(activity, intent);
    }

    public static void safeStartActivity(Context context, Intent intent) {
        // A null context or intent makes the call do nothing, without logging.
        if (null == context || null == intent) {
            return;
        }

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            HCLog.e("HCActivityUtils", "startActivity occurs exception!");
        }
    }

    public static void safeStartActivityForResult(Activity activity, Intent intent, int requestCode) {
        if (null == activity || null == intent) {
            return;
        }

        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            HCLog.e("HCActivityUtils", "startActivityForResult occurs exception!");
            showBrokenSystemDialog(activity);
        }
    }

}
