package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

/**
 * The pre-sale consultation prompt that the "presaleConsultation" route shows on the current page:
 * it offers the online consultation (the "panguChatbot" app) or closing.
 */
public class PresaleConsultDialog {

    public static void show2() {
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(HCLanguage.getString("m_pangu_title"))
                .setPositiveButton(HCLanguage.getString("d_global_look"), (dialog, which) ->
                        Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPageById("panguChatbot")))
                .setNegativeButton(HCLanguage.getString("d_global_close"), null)
                .show();
    }
}
