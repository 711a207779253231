/*
 * Shows a list of CheckItemBean entries as rows of text plus a checkbox, and keeps each row's
 * checked state in a string array that runs parallel to the list. The constructor sizes that array
 * to the list and fills it with "0". Each bind sets the row's text and box from its bean and
 * attaches a click handler. A click copies the box's new state into the bean and into the array
 * slot for that position, then hands the whole array to the listener.
 */
package com.ralrerel.hcgalaxy.core.ui.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.R;

import java.util.List;

import unnamed.CheckItemBean;

public class HCCheckAdapter extends RecyclerView.Adapter<HCCheckAdapter.ViewHolder> {

    public List<CheckItemBean> items;

    public Context context;

    public CheckItemBean currentItem;

    // "1" marks a checked item, "0" an unchecked one
    public String[] checkStates;

    public OnItemCheckedListener listener;

    public HCCheckAdapter(Context context, List<CheckItemBean> items, OnItemCheckedListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        if (items != null) {
            // The array length is fixed here to the list size at construction time; with a null
            // list the array stays null and clicks skip the array update.
            checkStates = new String[items.size()];
            for (int i = 0; i < items.size(); i++) {
                checkStates[i] = "0";
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.frm_item_checkbox, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        HCLog.i("checkboxAlert", "onBindViewHolder ");
        currentItem = items.get(position);
        if (currentItem == null) {
            HCLog.i("checkboxAlert", "bindBean == null ");
            return;
        }
        // currentItem is overwritten on every bind, so the click handler keeps its own final copy
        // and updates this row's bean rather than the one bound last.
        final CheckItemBean boundItem = currentItem;
        holder.choiceText.setText(currentItem.getContent());
        holder.checkBox.setChecked(currentItem.isChecked());
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boundItem.setChecked(holder.checkBox.isChecked());
                if (checkStates != null) {
                    // For example, checking the box in row 2 of a three-item list turns
                    // {"0","0","0"} into {"0","0","1"}.
                    checkStates[position] = boundItem.isChecked() ? "1" : "0";
                }
                if (listener != null) {
                    // The listener receives the adapter's own array reference each time, not a
                    // copy.
                    listener.itemChecked(checkStates);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface OnItemCheckedListener {
        void itemChecked(String[] checkStates);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView choiceText;

        public CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
            choiceText = (TextView) view.findViewById(R.id.tv_choice);
            checkBox = (CheckBox) view.findViewById(R.id.cb_choice);
        }
    }
}
