/*
 * Picks how an activity's screen adaptation is applied from the target's marker type: cancel it,
 * apply a custom adaptation driven by the target, or apply the default. Activities whose package
 * name starts with a fixed prefix are skipped entirely.
 */
package unnamed;

import android.app.Activity;

import java.util.Locale;

public class AdaptDispatcher implements ActivityCallback {
    @Override
    public void handle(Object target, Activity activity) {
        String pkgName = activity.getPackageName();
        // For packages under this prefix the method returns before any per-target logging or
        // adaptation.
        if (pkgName.startsWith("com.lormenia.portalapp.realnameauth")) {
            AutoAdaptLogger.logDebug("applyAdapt realnameauth return");
            return;
        }
        if (target instanceof CancelAdapt) {
            AutoAdaptLogger.logWarning(String.format(Locale.ENGLISH, "%s cancel adapt!",
                    target.getClass().getName()));
            AdaptHelper.cancel(activity);
        } else if (target instanceof ProgressSource) {
            AutoAdaptLogger.logDebug(String.format(Locale.ENGLISH, "%s custom adapt!",
                    target.getClass().getName()));
            AdaptHelper.customAdapt(activity, (ProgressSource) target);
        } else {
            AutoAdaptLogger.logDebug(String.format(Locale.ENGLISH, "%s default adapt!",
                    target.getClass().getName()));
            AdaptHelper.defaultAdapt(activity);
        }

    }
}
