/*
 * Returns an alert-dialog builder whose title, message and button texts come from HCLanguage keys;
 * the caller's listeners go on the confirm and cancel buttons.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The dialog that asks before the balance alarm is closed.
 */
public class ConfirmDialogBuilder {
    public AlertDialogBuilder.Builder build(Activity context, DialogInterface.OnClickListener confirmListener,
        DialogInterface.OnClickListener cancelListener) {
        AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(context);
        // The setters are chained, each returning the builder; the texts are looked up anew on
        // every build call.
        builder.setTitle(HCLanguage.getString("d_close_alarm_status"))
            .setMessage(HCLanguage.getString("d_close_alarm_status_tip"))
            .setPositiveButton(HCLanguage.getString("oper_global_confirm"), confirmListener)
            .setNegativeButton(HCLanguage.getString("oper_global_cancel"), cancelListener);
        // Returned unshown, so the caller creates and shows the dialog.
        return builder;
    }
}
