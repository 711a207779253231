package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The dialog that changes the alarm amount of an open balance alarm.
 */
public class ModifyQuotaDialogBuilder {
    public AlertDialogBuilder.Builder build(Activity context, DialogInterface.OnClickListener confirmListener,
        DialogInterface.OnClickListener cancelListener) {
        AlertDialogBuilder.Builder builder = new DialogBuilderFactory().createDialogBuilder(context,
            confirmListener, cancelListener);
        builder.setTitle(HCLanguage.getString("m_alarm_amount_modify"));
        return builder;
    }
}
