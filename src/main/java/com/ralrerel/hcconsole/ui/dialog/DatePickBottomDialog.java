/*
 * Lets the user pick a start and an end date in a bottom dialog. Two radio buttons in rgDateText
 * hold the start and end text, and the checked one is tied to the DatePicker. Turning the picker
 * writes its date into that button through displayFormat, and checking a button that has text
 * moves the picker to that text parsed with dateFormat. Shortcut buttons fill both ends with a
 * preset range, the delete button clears the checked end, and confirm checks the range before
 * dismissing. pickerType 0 works in months with the day column hidden, and any other value works
 * in days. All five public settings are read in onCreateContentView, so they must be set before
 * the view is built.
 */
package com.ralrerel.hcconsole.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ViewDataPickBinding;
import com.ralrerel.hcconsole.ui.dialog.base.BaseBottomDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.DateUtils2;
import unnamed.FontUtil;
import unnamed.StringUtils;
import unnamed.ToastUtils;

/**
 * 日期选择弹框
 *
 */
public class DatePickBottomDialog extends BaseBottomDialog implements DatePicker.OnDateChangedListener, View.OnClickListener {
    private static final String TAG = "DatePickBottomDialog";

    public ViewDataPickBinding binding;

    /**
     * When both startDate and endDate are non-empty, initDefaultDates shows them as given instead
     * of computing a default range.
     */
    public String startDate;

    public String endDate;

    /**
     * 查询时间范围类别
     */
    public int pickerType;

    /**
     * 页面显示日期格式
     */
    public String displayFormat;

    /**
     * 解析日期文本的格式
     */
    public String dateFormat;


    @Override
    public View onCreateContentView() {
        binding = ViewDataPickBinding.inflate(LayoutInflater.from(getContext()));

        binding.tvSure.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);

        binding.tvSelectCycle.setTypeface(FontUtil.loadMediumTypeface(getContext()));
        // The labels follow pickerType: half a year and one year in month mode, seven days and the
        // current month otherwise. These match selectLastPeriod and selectCurrentPeriod.
        binding.tvSelectTimeLeft.setText(pickerType == 0 ? R.string.m_console_date_last_half_year : R.string.m_console_date_last_seven_day);
        binding.tvSelectTimeRight.setText(pickerType == 0 ? R.string.m_console_date_last_one_year : R.string.m_console_date_current_month);
        binding.tvSelectTimeLeft.setOnClickListener(this);
        binding.tvSelectTimeRight.setOnClickListener(this);

        binding.ivDelete.setOnClickListener(this);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        // The bounds are set before init so that today's starting date falls inside them. The
        // maximum is the current time, so a future date cannot be picked.
        binding.datePicker.setMinDate(getMinDateMillis());
        binding.datePicker.setMaxDate(new Date().getTime());

        binding.datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), this);
        binding.datePicker.refreshMonthValues();
        binding.datePicker.setHideDay(pickerType == 0);

        binding.rgDateText.setOnCheckedChangeListener(this::onRadioChecked);
        // This runs last because it reads the checked button and moves the picker, which needs the
        // picker already bounded and initialised.
        initDefaultDates();
        return binding.getRoot().getRootView();
    }


    /**
     * An empty button takes the picker's current date, so checking a cleared end fills it in. A
     * button that has text drives the picker instead.
     */
    private void onRadioChecked(RadioGroup group, int checkId) {
        AppCompatRadioButton button = binding.getRoot().findViewById(checkId);
        String text = button.getText().toString();
        if (StringUtils.isEmpty(text)) {
            // displayFormat receives year, month and day as integers, with the month made
            // one-based. String.format ignores surplus arguments, so a month-only pattern can
            // leave out the day.
            button.setText(String.format(Locale.CHINA, displayFormat,
                    binding.datePicker.getYear(), binding.datePicker.getMonth() + 1,
                    binding.datePicker.getDayOfMonth()));
        } else {
            setPickerDate(text);
        }
    }


    /**
     * Assumes a button in rgDateText is checked; with none checked, the id is -1 and no view is
     * found.
     */
    public final void clearSelectedText() {
        AppCompatRadioButton checkedRadioButton = binding.getRoot().findViewById(binding.rgDateText.getCheckedRadioButtonId());

        checkedRadioButton.setText("");
    }

    /**
     * Month mode reaches back 18 months. Day mode reaches back 6 months and one more day, so on
     * day 15 of a month the minimum is day 14, six months earlier.
     */
    public final long getMinDateMillis() {

        Calendar calendar = Calendar.getInstance();
        if (pickerType == 0) {
            calendar.setTime(new Date());
            calendar.add(Calendar.MONTH, -18);
        } else {
            calendar.setTime(new Date());
            calendar.add(Calendar.MONTH, -6);
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        return calendar.getTimeInMillis();
    }

    /**
     * Month mode fills six months ago to now as yyyy/MM, and day mode fills seven days ago to
     * today as yyyy/MM/dd. The picker then moves to the checked end, so dateFormat must parse
     * these patterns.
     */
    public final void selectLastPeriod() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format;
        if (pickerType == 0) {
            calendar.setTime(new Date());
            calendar.add(Calendar.MONTH, -6);
            format = new SimpleDateFormat("yyyy/MM", Locale.CHINA);
            binding.rbDateStart.setText(format.format(calendar.getTime()));
            binding.rbDateEnd.setText(format.format(new Date()));
        } else {
            calendar.setTime(new Date());
            calendar.add(Calendar.DATE, -7);
            format = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
            binding.rbDateStart.setText(format.format(calendar.getTime()));
            binding.rbDateEnd.setText(format.format(new Date()));
        }
        AppCompatRadioButton checkedRadioButton = binding.getRoot().findViewById(binding.rgDateText.getCheckedRadioButtonId());
        String chooseDate = checkedRadioButton.getText().toString();
        setPickerDate(chooseDate);
    }

    /**
     * Month mode covers the last 12 months. In day mode the calendar moves back by the day of the
     * month minus one: on day 20 it adds -19 and lands on day 1.
     */
    public final void selectCurrentPeriod() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format;
        if (pickerType == 0) {
            calendar.setTime(new Date());
            calendar.add(Calendar.MONTH, -12);
            format = new SimpleDateFormat("yyyy/MM", Locale.CHINA);
            binding.rbDateStart.setText(format.format(calendar.getTime()));
            binding.rbDateEnd.setText(format.format(new Date()));
        } else {
            calendar.setTime(new Date());
            calendar.add(Calendar.DATE, 1 - calendar.get(Calendar.DAY_OF_MONTH));
            format = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
            binding.rbDateStart.setText(format.format(calendar.getTime()));
            binding.rbDateEnd.setText(format.format(new Date()));
        }
        AppCompatRadioButton checkedRadioButton = binding.getRoot().findViewById(binding.rgDateText.getCheckedRadioButtonId());
        String chooseDate = checkedRadioButton.getText().toString();
        setPickerDate(chooseDate);
    }

    /**
     * Reads the button texts, not the startDate and endDate fields. The checks run in order: empty
     * start, empty end, then start after end. The first failure shows its message and keeps the
     * dialog open, and equal dates pass.
     */
    public final void confirmSelection() {
        int toastTextId = R.string.m_console_date_start_date_can_not_empty;
        String startDate = binding.rbDateStart.getText().toString();
        if (StringUtils.isEmpty(startDate)) {
            showToast(toastTextId);
            return;
        }
        String endDate = binding.rbDateEnd.getText().toString();
        if (StringUtils.isEmpty(endDate)) {
            toastTextId = R.string.m_console_date_end_date_can_not_empty;
            showToast(toastTextId);
            return;
        }
        Date startParse = DateUtils2.parse(startDate, dateFormat);
        Date endParse = DateUtils2.parse(endDate, dateFormat);
        if (startParse.after(endParse)) {
            toastTextId = R.string.m_console_date_start_end_date_error;
            showToast(toastTextId);
            return;
        }
        dismiss();
    }

    /**
     * Without both preset fields, the default is six months back in month mode, or the current
     * month so far in day mode.
     */
    public final void initDefaultDates() {
        if (StringUtils.isEmpty(startDate) || StringUtils.isEmpty(endDate)) {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat format;
            if (pickerType == 0) {
                calendar.setTime(new Date());
                calendar.add(Calendar.MONTH, -6);
                format = new SimpleDateFormat("yyyy/MM", Locale.CHINA);
                binding.rbDateStart.setText(format.format(calendar.getTime()));
                binding.rbDateEnd.setText(format.format(new Date()));
            } else {
                calendar.setTime(new Date());
                calendar.add(Calendar.DATE, 1 - calendar.get(Calendar.DAY_OF_MONTH));
                format = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
                binding.rbDateStart.setText(format.format(calendar.getTime()));
                binding.rbDateEnd.setText(format.format(new Date()));
            }

            AppCompatRadioButton checkedRadioButton = binding.getRoot().findViewById(binding.rgDateText.getCheckedRadioButtonId());
            String chooseDate = checkedRadioButton.getText().toString();
            setPickerDate(chooseDate);

        } else {
            binding.rbDateStart.setText(startDate);
            binding.rbDateEnd.setText(endDate);
        }
    }

    /**
     * Skips the toast when the fragment has no context.
     */
    public final void showToast(int toastTextId) {
        Context context = getContext();
        if (context == null) {
            HCLog.w(TAG, "showToast context is null");
            return;
        }
        String toastText = context.getString(toastTextId);
        ToastUtils.show(toastText);
    }

    /**
     * The month goes straight from Calendar.MONTH, the same zero-based form that init receives in
     * onCreateContentView.
     */
    public final void setPickerDate(String date) {
        Date pickerDate = DateUtils2.parse(date, dateFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(pickerDate);
        binding.datePicker.updateDate(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id for the five buttons registered in onCreateContentView; any other
        // id is only logged.
        int id = v.getId();
        if (id == R.id.tv_select_time_left) {
            selectLastPeriod();
        } else if (id == R.id.tv_select_time_right) {
            selectCurrentPeriod();
        } else if (id == R.id.iv_delete) {
            clearSelectedText();
        } else if (id == R.id.tv_sure) {
            confirmSelection();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        } else {
            HCLog.d(TAG, "other click");
        }
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Rewrites the checked button on every picker change, so the picker always edits whichever
        // end is selected.
        binding.datePicker.refreshMonthValues();
        AppCompatRadioButton checkedRadioButton = binding.getRoot().findViewById(binding.rgDateText.getCheckedRadioButtonId());
        checkedRadioButton.setText(String.format(Locale.CHINA, displayFormat, year, monthOfYear + 1, dayOfMonth));
    }
}
