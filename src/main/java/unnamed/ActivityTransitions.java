/*
 * Static helpers that set the window animation pair for the next activity change, one pair for
 * opening and another for closing; a null activity is ignored.
 */
package unnamed;

import android.app.Activity;

import com.lormenia.portalapp.garrador.R;

public class ActivityTransitions {
    public static void applyOpenAnimation(Activity activity) {
        if (null == activity) {
            return;
        }
        activity.overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
    }

    public static void applyCloseAnimation(Activity activity) {
        if (null == activity) {
            return;
        }
        activity.overridePendingTransition(R.anim.close_enter_anim, R.anim.close_exit_anim);
    }
}
