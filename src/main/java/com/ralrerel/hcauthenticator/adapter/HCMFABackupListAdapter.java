/*
 * A RecyclerView adapter for picking which entries to back up. The checked state lives on each
 * HCMFABackupItemModel, and the adapter keeps its own list, refilled by setItems. A row tap flips
 * that model and its checkbox, reports the choice with a three-digit row number, and tells
 * allCheckedListener whether every row is now checked. setAllChecked changes all rows at once, and
 * getCheckedItems collects the current selection.
 */
package com.ralrerel.hcauthenticator.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcauthenticator.R;
import com.ralrerel.hcauthenticator.databinding.ItemMfaBackupBinding;
import com.ralrerel.hcwidget.mfa.HCMFABackupItemModel;

import shared.analytics.tracking.event.EventReporter;
import unnamed.FontsUtil;
import unnamed.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HCMFABackupListAdapter extends RecyclerView.Adapter<HCMFABackupListAdapter.MFAItemHolder>
{
    public Activity activity;
    /**
     * Owned by the adapter. setItems replaces its contents but never the list object itself.
     */
    public List<HCMFABackupItemModel> items;

    /**
     * Must be set before any row can be tapped, because the row click handler calls it directly.
     */
    public OnAllCheckedListener allCheckedListener;

    public HCMFABackupListAdapter(Activity activity)
    {
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    /**
     * Returns a new list in display order, which is empty when nothing is checked.
     */
    public List<HCMFABackupItemModel> getCheckedItems() {
        List<HCMFABackupItemModel> checkedModel = new ArrayList<>();
        for (HCMFABackupItemModel item : items) {
            if (item.isChecked()) {
                checkedModel.add(item);
            }
        }
        return checkedModel;
    }

    @Override
    public void onBindViewHolder(@NonNull HCMFABackupListAdapter.MFAItemHolder holder, int position)
    {
        // The row's position is stored on the tappable layout so the click handler can find its
        // model. Because it is reset on every bind, reused holders report their current row.
        holder.binding.layoutMfaInfo.setTag(position);
        HCMFABackupItemModel item = items.get(position);
        holder.binding.tvName.setText(item.getName());
        holder.binding.tvNumber.setText(item.getNumber());
        holder.binding.tvNumber.setTypeface(FontsUtil.getTypeface(activity));
        String remark = item.getRemark();
        // A null or empty remark hides the remark line.
        holder.binding.tvRemark.setVisibility(StringUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
        holder.binding.tvRemark.setText(StringUtils.isEmpty(remark) ? "" : remark);
        // The checkbox is set from the model on each bind, so reused rows never show another row's
        // state.
        holder.binding.checkBox.setChecked(item.isChecked());
    }

    @NonNull
    @Override
    public HCMFABackupListAdapter.MFAItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        ItemMfaBackupBinding binding = ItemMfaBackupBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new MFAItemHolder(binding);
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    public void setItems(List<HCMFABackupItemModel> items)
    {
        this.items.clear();
        this.items.addAll(items);
        // Refreshes every row, including checkboxes, from the new models.
        notifyDataSetChanged();
    }

    /**
     * Does not call allCheckedListener; the caller updates its own select-all state.
     */
    public void setAllChecked(boolean checked) {
        for (HCMFABackupItemModel item : items) {
            item.setChecked(checked);
        }
        notifyDataSetChanged();
    }

    public void setOnAllCheckedListener(OnAllCheckedListener allCheckedListener) {
        this.allCheckedListener = allCheckedListener;
    }

    public class MFAItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public ItemMfaBackupBinding binding;

        public MFAItemHolder(@NonNull ItemMfaBackupBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;

            binding.layoutMfaInfo.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.layout_mfa_info) {
                int position = ((int) view.getTag());

                // Gives the 1-based row number as three digits, for example position 4 → "005".
                String mfaNumber = new DecimalFormat("000").format(position + 1);
                // The new state is the opposite of what the checkbox shows now, and it picks one
                // of the two event labels below.
                boolean checked = !binding.checkBox.isChecked();
                EventReporter.getInstance().track(
                        "HCApp.MFA.all." + mfaNumber, "MFA_backup_select", "click",
                        checked ? "已选" : "空选", null);

                items.get(position).setChecked(checked);
                binding.checkBox.setChecked(checked);

                // Unchecking always reports false. Checking reports true only when every row is
                // checked: with 3 rows and 2 already checked, tapping the third gives 3 == 3, so
                // true.
                boolean isAllChecked = (checked && (getCheckedItems().size() == items.size()));
                allCheckedListener.onAllCheckedChanged(isAllChecked);
            }
        }
    }

    public interface OnAllCheckedListener {
        void onAllCheckedChanged(boolean checked);
    }
}
