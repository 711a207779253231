/*
 * Builds date and time picker dialogs and a generic confirm dialog on AlertDialogBuilder.Builder.
 * Each picker sits in a vertical layout under a one-pixel divider and is seeded from the passed
 * Calendar. Chosen values reach the listener only when the confirm button is pressed.
 * showDateThenTimeDialog chains the two: the date callback writes into the shared Calendar, then
 * opens the time picker seeded from that same Calendar. pickerTheme is a mutable static read by
 * both pickers, so a change affects every dialog built afterwards.
 */
package unnamed;

import android.app.DatePickerDialog.OnDateSetListener;
import android.app.TimePickerDialog;
import android.app.TimePickerDialog.OnTimeSetListener;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.ralrerel.hcgalaxy.R;

import java.util.Calendar;

public class DialogHelper {
    /**
     * Passed as the style argument to both the DatePicker and TimePicker constructors when each
     * dialog is built.
     */
    public static int pickerTheme = TimePickerDialog.THEME_HOLO_LIGHT;
    /**
     * The calendar is updated on every date callback. The flag opens the time picker only on the
     * first one for a given showDateThenTimeDialog call, so a repeated callback does not stack a
     * second time dialog. That picker then starts from the calendar's existing hour and minute on
     * the new date.
     */
    private static void onDatePicked(Calendar calendar,boolean[] isDatePicked,Context context,String timeTitle,OnTimeSetListener onTimeSetListener,DatePicker datePicker, int year, int month, int dayOfMonth){
        calendar.set(year, month, dayOfMonth);
        if (!isDatePicked[0]) {
            isDatePicked[0] = true;
            showTimePicker(context, timeTitle, calendar, onTimeSetListener);
        }
    }
    public static void showDateThenTimeDialog(Context context, String dateTitle, String timeTitle, Calendar calendar, OnTimeSetListener onTimeSetListener) {
        // A one-element array lets the lambda flip the flag, since captured locals must be
        // effectively final.
        boolean[] isDatePicked = new boolean[1];
        isDatePicked[0] = false;
        showDateDialog(context, dateTitle, calendar, (datePicker, year, month, dayOfMonth) -> onDatePicked(calendar,isDatePicked,context,timeTitle,onTimeSetListener,datePicker, year, month, dayOfMonth));
    }

    public static void showDateDialog(Context context, String title, Calendar calendar, OnDateSetListener dateSetListener) {
        showDatePicker(context, title, calendar, dateSetListener);
    }

    /**
     * Months are zero-based in both directions: Calendar.MONTH seeds the picker and getMonth goes
     * to the listener, so January is 0.
     */
    public static void showDatePicker(Context context, String title, Calendar calendar, OnDateSetListener dateSetListener) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // 添加线
        LinearLayout lineLayout = new LinearLayout(context);
        // A height of 1 px turns this child into a thin divider above the picker, colored by
        // R.color.line.
        LinearLayout.LayoutParams linlp = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 1);
        lineLayout.setBackgroundColor(context.getResources().getColor(R.color.line));
        lineLayout.setLayoutParams(linlp);
        linearLayout.addView(lineLayout);
        DatePicker datePicker = new DatePicker(context, null, pickerTheme);
        datePicker.setLayoutParams(new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // The null listener means no callback while the user scrolls; the result is read only on
        // confirm.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        datePicker.setCalendarViewShown(false);
        linearLayout.addView(datePicker);
        AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(context);
        builder.setContentView(linearLayout);
        builder.setTitle(title);
        builder.setPositiveButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed first, then the picker's current year, zero-based month
                // and day are read and passed on.
                dialog.dismiss();
                dateSetListener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            }
        });
        builder.create().show();
    }

    /**
     * Seeds the picker from HOUR_OF_DAY, so a Calendar at 3 PM shows 15:00 in the forced 24-hour
     * view. The listener receives an hour of 0-23 and the minute.
     */
    public static void showTimePicker(Context context, String title, Calendar calendar, OnTimeSetListener timeSetListener) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // 添加线
        LinearLayout lineLayout = new LinearLayout(context);
        LinearLayout.LayoutParams linlp = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 1);
        lineLayout.setBackgroundColor(context.getResources().getColor(R.color.line));
        lineLayout.setLayoutParams(linlp);
        linearLayout.addView(lineLayout);

        TimePicker timePicker = new TimePicker(context, null, pickerTheme);
        timePicker.setLayoutParams(new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        timePicker.setIs24HourView(true);
        linearLayout.addView(timePicker);
        AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(context);
        builder.setContentView(linearLayout);
        builder.setTitle(title);
        builder.setPositiveButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                timeSetListener.onTimeSet(timePicker, timePicker.getCurrentHour(), timePicker.getCurrentMinute());
            }
        });
        builder.create().show();
    }

    /**
     * Wraps the caller's view in a two-button dialog. Both listeners go straight to the builder,
     * so what happens after a tap is up to them and the builder.
     */
    public static void showConfirmDialog(Context context, String title, boolean cancelable,
                                         View view, int icon,
                                         String confirmText, String cancelText,
                                         DialogInterface.OnClickListener confirmListener, DialogInterface.OnClickListener cancelListener) {
        AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(context);
        builder.setContentView(view);
        builder.setTitle(title);
        builder.setCancelable(cancelable);
        // The dialog has no icon slot, so icon is not shown.
        builder.setPositiveButton(confirmText, confirmListener);
        builder.setNegativeButton(cancelText, cancelListener);
        builder.create().show();
    }
}
