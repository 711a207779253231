/*
 * Chooses how an activity's display density is handled for an object. Objects implementing
 * CancelAdapt get the saved density re-applied, and all others are adapted. Each branch logs the
 * object's class name.
 */
package unnamed;

import android.app.Activity;

import com.lormenia.portalapp.log.HCLog;

import java.util.Locale;

public class AutoAdaptStrategy implements AdaptStrategy {
    @Override
    public void adapt(Object obj, Activity activity) {
        if (obj instanceof CancelAdapt) {
            HCLog.w("DefaultAutoAdaptStrategy", String.format(Locale.ENGLISH, "%s cancel adapt!", obj.getClass().getName()));
            DensityAdapter.applySavedDensity(activity);
        } else {
            HCLog.w("DefaultAutoAdaptStrategy", String.format(Locale.ENGLISH, "%s default adapt!", obj.getClass().getName()));
            DensityAdapter.adaptDensity(activity);
        }
    }
}
