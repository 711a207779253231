package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.ralrerel.haaccountbalance.R;

/**
 * create open alarm status dialog
 *
 */
public class AlarmStatusDialogFactory {
    /**
     * create alarm status dialog by context, OnClickListeners
     *
     * @param context activity
     * @param publicModel public model
     * @param individualModel individual model
     * @return alarm status dialog builder
     */
    public AlertDialogBuilder.Builder createAlarmDialog(Activity context,
        DialogInterface.OnClickListener publicModel, DialogInterface.OnClickListener individualModel) {
        DialogBuilderFactory dialogBuilderFactory = new DialogBuilderFactory();
        AlertDialogBuilder.Builder builder2 = dialogBuilderFactory.createDialogBuilder(
            context, publicModel, individualModel);
        builder2.setTitle(HCLanguage.getString("d_open_alarm_status"))
            .setDefaultPositiveTextColor(context.getColor(R.color.hc_color_c6a4));
        return builder2;
    }
}
