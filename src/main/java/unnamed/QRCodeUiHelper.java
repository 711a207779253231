/*
 * Starts the QR-code detection screens and shows the localized prompt dialogs around them. Each
 * open method builds an explicit Intent and starts the activity, then applies
 * ActivityUtils.applyOpenTransition to the calling activity; three of them pass metadata as a JSON
 * string under DETECT_META_DATA_KEY. The dialog helpers read every text through HCLanguage and
 * hand button clicks back to the caller's listeners. Three of the dialog helpers return without
 * showing anything when the activity is not alive.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.lormenia.portalapp.garrador.core.model.HCDetectFailedEnum;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcqrcode.presentation.detect.HCRecordDetectCheckActivity;
import com.ralrerel.hcqrcode.presentation.detect.HCRecordDetectFailedActivity;
import com.ralrerel.hcqrcode.presentation.detect.HCRecordDetectInstructActivity;
import com.ralrerel.hcqrcode.presentation.detect.HCRecordDetectSuccessActivity;

import java.util.List;
import java.util.Map;

public final class QRCodeUiHelper {
    public static void openDetectCheck(Activity activity, String imagePath, String videoPath, Map<String, String> metaData) {
        Intent intent = new Intent(activity, HCRecordDetectCheckActivity.class);
        intent.putExtra("image_path", imagePath);
        intent.putExtra("video_path", videoPath);
        // Metadata travels as one JSON string, so the receiving screen must parse it back under
        // the same key rather than read a map extra.
        intent.putExtra("DETECT_META_DATA_KEY", GsonUtils.toJson(metaData));
        activity.startActivity(intent);
        ActivityUtils.applyOpenTransition(activity);
    }

    public static void openDetectFailed(Activity activity, HCDetectFailedEnum failedCode, Map<String, String> metaData) {
        Intent intent = new Intent(activity, HCRecordDetectFailedActivity.class);
        // The enum goes in through the Serializable overload of putExtra, so the receiver reads it
        // back as Serializable under error_type.
        intent.putExtra("error_type", failedCode);
        intent.putExtra("DETECT_META_DATA_KEY", GsonUtils.toJson(metaData));
        activity.startActivity(intent);
        ActivityUtils.applyOpenTransition(activity);
    }

    public static void openDetectInstruct(Activity activity, Map<String, String> metaData) {
        Intent intent = new Intent(activity, HCRecordDetectInstructActivity.class);
        intent.putExtra("DETECT_META_DATA_KEY", GsonUtils.toJson(metaData));
        activity.startActivity(intent);
        ActivityUtils.applyOpenTransition(activity);
    }

    /**
     * Carries no extras, and like the other open methods it starts the activity without a liveness
     * check.
     */
    public static void openDetectSuccess(Activity activity) {
        Intent intent = new Intent(activity, HCRecordDetectSuccessActivity.class);
        activity.startActivity(intent);
        ActivityUtils.applyOpenTransition(activity);
    }

    public static void showNoNetworkDialog(Activity activity, DialogInterface.OnClickListener acknowledgeClick) {
        if (!ActivityUtils2.isActivityAlive(activity)) {
            return;
        }
        AlertDialogBuilder.Builder dialogBuilder = new AlertDialogBuilder.Builder(activity);
        String title = HCLanguage.getString("d_global_prompt");
        String message = HCLanguage.getString("t_me_qrcode_no_network");
        // Built with setCancelable(false) and only a positive button, whose click goes to
        // acknowledgeClick.
        dialogBuilder.setTitle(title).setMessage(message).setCancelable(false).setLayoutStyle(1).setPositiveButton(HCLanguage.getString("oper_global_confirm"), acknowledgeClick).create().show();
    }

    public static void showProgramChooser(Activity activity, List<String> programIds, ListDialog.ListDialogListener choiceListener) {
        ListDialog.Builder chooserDialog = new ListDialog.Builder(activity);
        String title = HCLanguage.getString("d_qrcode_choose_smart_program");
        String cancelText = HCLanguage.getString("oper_global_cancel");
        // No liveness check here; program ids are shown as list items exactly as given, and the
        // picked item is reported through choiceListener.
        chooserDialog.setTitle(title).setCancelText(cancelText).setItems(programIds).setListener(choiceListener).create();
        chooserDialog.show();
    }

    public static void showRiskDialog(Activity activity, String link, DialogInterface.OnClickListener openLinkClick, DialogInterface.OnClickListener cancelClick) {
        if (!ActivityUtils2.isActivityAlive(activity)) {
            return;
        }
        // The link is appended straight after the hint text with no separator.
        String message = HCLanguage.getString("t_me_risk_hints") + link;
        String title = HCLanguage.getString("d_global_prompt");
        String openLinkText = HCLanguage.getString("oper_global_open_link");
        String cancelText = HCLanguage.getString("oper_global_cancel");
        new AlertDialogBuilder.Builder(activity).setTitle(title).setMessage(message).setCancelOutsideDisabled(true).setPositiveButton(openLinkText, openLinkClick).setNegativeButton(cancelText, cancelClick).create().show();
    }

    public static void showInvalidLinkDialog(Activity activity, String link, DialogInterface.OnClickListener acknowledgeClick) {
        if (!ActivityUtils2.isActivityAlive(activity)) {
            // Unlike the other dialog helpers, this one logs a dead activity before returning.
            HCLog.e("QRCodeUIUtils", "activity is invalid.");
            return;
        }
        String message = link;
        // A non-empty link is shown as the whole message; an empty one is replaced by two
        // localized lines joined with the platform line separator.
        if (StringUtils.isEmpty(link)) {
            String lineSeparator = System.lineSeparator();
            message = HCLanguage.getString("t_me_qrcode_invalid_link") + lineSeparator + HCLanguage.getString("t_me_qrcode_please_refresh");
        }
        String title = HCLanguage.getString("d_global_prompt");
        new AlertDialogBuilder.Builder(activity).setTitle(title).setMessage(message).setCancelable(false).setLayoutStyle(1).setPositiveButton(HCLanguage.getString("oper_global_confirm"), acknowledgeClick).create().show();
    }
}
