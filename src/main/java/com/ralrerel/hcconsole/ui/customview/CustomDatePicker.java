/*
 * A DatePicker that restyles the platform's year, month and day NumberPickers. At construction it
 * finds them by their framework ids inside the first child layout and sets their width weights. It
 * also installs suffixed year and day labels, clears the input filters on each picker's text field
 * and changes the selection divider, the last two through reflection on NumberPicker's private
 * fields where needed. Callers can later hide the day column with setHideDay and apply month
 * labels with refreshMonthValues.
 */
package com.ralrerel.hcconsole.ui.customview;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;

import java.lang.reflect.Field;
import java.util.Locale;

public class CustomDatePicker extends DatePicker {

    public NumberPicker yearPicker;

    public NumberPicker monthPicker;

    public NumberPicker dayPicker;

    /**
     * Twelve month labels, one per month value, used by refreshMonthValues.
     */
    public final String[] monthNames = new String[]{"01月", "02月", "03月", "04月", "05月", "06月", "07月", "08月", "09月", "10月",
        "11月", "12月"};

    public CustomDatePicker(@NonNull Context context) {
        super(context);
        initPickers();
    }

    public CustomDatePicker(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPickers();
    }

    public CustomDatePicker(@NonNull Context context, @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPickers();
    }

    public static String formatYear(int year) {
        // No padding: the number is followed directly by the year suffix.
        return year + "年";
    }

    public static String formatDay(int day) {
        // Zero-padded to two digits, so 7 becomes "07日"; Locale.CHINA fixes the digits used.
        return String.format(Locale.CHINA, "%02d日", day);
    }

    private void setFistFormatterEnabled(NumberPicker picker) {
        try {
            // getNumberPickerField returns null on failure; the get call then throws, and the
            // catch below logs it.
            Field selectorWheelPaintField = getNumberPickerField("mInputText");
            EditText inputText = (EditText) selectorWheelPaintField.get(picker);
            if (inputText == null) {
                return;
            }
            // An empty array removes every filter from the picker's text field, so its text no
            // longer passes through them.
            InputFilter[] inputFilters = new InputFilter[0];
            inputText.setFilters(inputFilters);
        } catch (Exception e) {
            HCLog.e("CustomDatePicker", "setFistFormatterEnabled error", e);
        }
    }

    public final Field getNumberPickerField(String name) {
        try {
            Field field = NumberPicker.class.getDeclaredField(name);
            // Needed because the field is private to NumberPicker. Any failure, such as a missing
            // field, is logged and null is returned.
            field.setAccessible(true);
            return field;
        } catch (Exception e) {
            HCLog.e("CustomDatePicker", "getField error", e);
        }
        return null;
    }

    public final void initPickers() {
        // Assumes the first child is the LinearLayout that holds the three pickers. It is set to
        // full width and content height.
        LinearLayout pickerView = (LinearLayout) getChildAt(0);
        FrameLayout.LayoutParams pickLayoutParam = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT);
        pickerView.setLayoutParams(pickLayoutParam);
        Resources resources = getContext().getResources();
        // The pickers are looked up by the platform's own id names; findViewById gives null if no
        // such view exists.
        int yearId = resources.getIdentifier("year", "id", "android");
        int monthId = resources.getIdentifier("month", "id", "android");
        int dayId = resources.getIdentifier("day", "id", "android");
        yearPicker = findViewById(yearId);
        monthPicker = findViewById(monthId);
        dayPicker = findViewById(dayId);
        // Runs after the lookups because the weight, formatter and divider steps use all three
        // pickers.
        updatePickerWeights(false);
        applyFormatters();
        hideSelectionDivider(yearPicker);
        hideSelectionDivider(monthPicker);
        hideSelectionDivider(dayPicker);
    }

    public final void updatePickerWeights(boolean hideDay) {
        // GONE frees the day column's space. Zero widths let the weights alone divide the row:
        // 0.6/0.4 without the day column, 0.44/0.28/0.28 with it.
        dayPicker.setVisibility(hideDay ? GONE : VISIBLE);
        if (hideDay) {
            LinearLayout.LayoutParams yearParam = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            yearParam.weight = 0.6f;
            LinearLayout.LayoutParams monthParam = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            monthParam.weight = 0.4f;
            yearPicker.setLayoutParams(yearParam);
            monthPicker.setLayoutParams(monthParam);
        } else {
            LinearLayout.LayoutParams yearParam = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            yearParam.weight = 0.44f;
            LinearLayout.LayoutParams monthParam = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            monthParam.weight = 0.28f;
            LinearLayout.LayoutParams dayParam = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            dayParam.weight = 0.28f;
            yearPicker.setLayoutParams(yearParam);
            monthPicker.setLayoutParams(monthParam);
            dayPicker.setLayoutParams(dayParam);
        }
    }

    public final void applyFormatters() {
        // The month picker gets no formatter; its labels come from refreshMonthValues.
        yearPicker.setFormatter(CustomDatePicker::formatYear);
        dayPicker.setFormatter(CustomDatePicker::formatDay);
        setFistFormatterEnabled(yearPicker);
        setFistFormatterEnabled(monthPicker);
        setFistFormatterEnabled(dayPicker);
    }

    public final void hideSelectionDivider(NumberPicker datePicker) {
        // From Android Q, the public setter makes the divider 1 px high. Older versions swap the
        // private divider drawable for an app drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            datePicker.setSelectionDividerHeight(1);
        } else {
            try {
                Field pickerField = getNumberPickerField("mSelectionDivider");
                if (pickerField == null) {
                    HCLog.e("CustomDatePicker", "initSelectionDividerHeight mSelectionDivider is null");
                    return;
                }
                pickerField.set(datePicker,
                    AppCompatResources.getDrawable(getContext(), R.drawable.shape_date_divider_bg));
            } catch (Exception e) {
                HCLog.e("CustomDatePicker", "initSelectionDividerHeight error", e);
            }
        }
    }

    public void refreshMonthValues() {
        // NumberPicker shows these strings in place of its values, so the array has to cover the
        // picker's value range.
        monthPicker.setDisplayedValues(monthNames);
    }

    public void setHideDay(boolean hideDay) {
        updatePickerWeights(hideDay);
    }
}
