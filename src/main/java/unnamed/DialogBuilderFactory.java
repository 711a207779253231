/*
 * Returns a configured builder rather than a dialog, so the caller builds and shows it.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Builds the alarm amount dialog: one amount field with confirm and cancel buttons.
 */
public class DialogBuilderFactory {
    public AlertDialogBuilder.Builder createDialogBuilder(Activity context,
        DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(context);
        // All four texts are looked up through HCLanguage each time a builder is created. Both
        // listeners are passed through as given.
        builder.setShowEditItem(true)
            .setLeftTitle(HCLanguage.getString("m_alarm_amount"))
            .setEditHint(HCLanguage.getString("m_alarm_amount_hint"))
            .setPositiveButton(HCLanguage.getString("oper_global_confirm"), positiveListener)
            .setNegativeButton(HCLanguage.getString("oper_global_cancel"), negativeListener);
        return builder;
    }
}
