/*
 * Wraps NumberPicker so that its numeric values 0 to n-1 index a list of PickerItem options, each
 * option's content serving as its label. setData rebuilds the range and labels, and
 * setOnSelectListener maps value changes back to items.
 */
package com.ralrerel.hccommonui.pickview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import unnamed.PickerItem;

/**
 * A scroll wheel of options; the listener hears each option the wheel stops on.
 */
public class HCPickerScrollView extends NumberPicker {
    private final List<PickerItem> items = new ArrayList<>();

    private OnSelectListener onSelectListener;

    public interface OnSelectListener {
        void onSelect(PickerItem item);
    }

    public HCPickerScrollView(Context context) {
        super(context);
    }

    public HCPickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the options, the first one selected.
     */
    public void setData(List<PickerItem> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        // The labels are cleared before the range changes, so the old array is never paired with a
        // new range of another length; they are replaced only afterwards.
        setDisplayedValues(null);
        setMinValue(0);
        // An empty list still yields the range 0 to 0, with no labels.
        setMaxValue(Math.max(items.size() - 1, 0));
        if (!items.isEmpty()) {
            String[] contents = new String[items.size()];
            for (int i = 0; i < items.size(); i++) {
                contents[i] = items.get(i).getContent();
            }
            setDisplayedValues(contents);
        }
        setValue(0);
        // With wrapping off, the wheel stops at its first and last options.
        setWrapSelectorWheel(false);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            // The bound check matters when the list is empty, because value 0 then exists without
            // an item.
            if (onSelectListener != null && newVal < items.size()) {
                onSelectListener.onSelect(items.get(newVal));
            }
        });
    }
}
