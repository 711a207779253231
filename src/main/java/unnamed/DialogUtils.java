/*
 * Shows two dialogs. One is a non-cancellable quit dialog whose single button finishes every
 * activity in ActivityStack and exits the app. The other is a single-button error dialog, shown
 * only on an activity that is still alive.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.ralrerel.hccommonui.dialog.dialogbuilder.ThreeButtonDialogBuilder;

/**
 * Dialog tool class
 *
 */
public class DialogUtils {
    /**
     * Display quit login dialog
     *
     * @param context  context
     * @param errorMsg errorMsg
     */
    public static void showQuitDialog(Context context, String errorMsg) {
        // With an empty message no dialog is shown, and the app exits at once in the same
        // finish-all-then-exit order the button uses.
        if (StringUtils.isEmpty(errorMsg)) {
            ActivityStack.getInstance().finishAll();
            AppExitUtils.exitApp();
            return;
        }

        AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(context).setTitle(errorMsg)
                .setTitleHasMinHeight(true).setCancelable(false).setLayoutStyle(1);
        AlertDialogBuilder dialog = builder.setPositiveButton(
                HCLanguage.getString("m_global_quit"),
                (dialogInterface, i) -> {
                    // clear the activity list
                    ActivityStack.getInstance().finishAll();
                    AppExitUtils.exitApp();
                }).create();
        dialog.show();
    }

    /**
     *  触发错误弹框事件
     *
     * @param errorContext 展示错误弹框的activity
     * @param loginErrStr 弹出框内容
     * @param msgContent 按钮文字
     * @param leftClickListener 按钮点击事件监听
     */
    public static void showErrorDialog(Activity errorContext, String loginErrStr, String msgContent,
                                       DialogInterface.OnClickListener leftClickListener) {
        // When ActivityUtils2 reports the activity as not alive, nothing is shown and the listener
        // is never attached.
        if (!ActivityUtils2.isActivityAlive(errorContext)) {
            return;
        }
        ThreeButtonDialogBuilder builder = new ThreeButtonDialogBuilder(errorContext)
                .showTitle(false)
                .setContentText(StringUtils.isEmpty(loginErrStr) ? 
                    HCLanguage.getString("m_login_fail") : loginErrStr)
                    .isSingleButton(true)
                    .setSingleButtonText(msgContent, leftClickListener);
        builder.create().show();
    }
}
