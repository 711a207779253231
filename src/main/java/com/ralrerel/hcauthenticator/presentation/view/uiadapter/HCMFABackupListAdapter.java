/*
 * Shows MFA entries for backup, each with a check mark, and tracks which ones are selected.
 * updateItems refills the adapter's own list and redraws. checkAll sets every entry's checked
 * flag. Tapping a row flips that entry's flag, redraws only its icon and tells the
 * OnAllCheckedListener whether all rows are now checked. Checked state lives on the item objects
 * themselves, so getCheckedItems and any caller holding the same objects see the same flags.
 */
package com.ralrerel.hcauthenticator.presentation.view.uiadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcauthenticator.R;
import com.ralrerel.hcauthenticator.databinding.ItemMfaBackupBinding;
import com.ralrerel.hcauthenticator.domain.model.entity.HCMFABackupItemDO;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventReporter;
import unnamed.FontUtil;
import unnamed.NumberUtils;
import unnamed.SafeListUtils;
import unnamed.StringUtils;

public class HCMFABackupListAdapter extends RecyclerView.Adapter<HCMFABackupListAdapter.MFAItemHolder> {

    /**
     * The adapter owns this list and updateItems refills it in place, so the positions stored as
     * view tags always index into this same list.
     */
    private List<HCMFABackupItemDO> items;

    private Activity activity;

    private OnAllCheckedListener allCheckedListener;

    public HCMFABackupListAdapter(Activity activity) {
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    /**
     * Filters by each item's checked flag, keeping list order. It returns a new list, which is
     * empty when nothing is checked.
     */
    public List<HCMFABackupItemDO> getCheckedItems() {
        List<HCMFABackupItemDO> checkedItems = new ArrayList<>();
        for (HCMFABackupItemDO item : items) {
            if (item.isChecked()) {
                checkedItems.add(item);
            }
        }
        return checkedItems;
    }

    @Override
    public void onBindViewHolder(@NonNull MFAItemHolder holder, int position) {
        // The position is stored as a tag so the holder's click handler can find its item. It is
        // rewritten on every bind because recycled holders move between positions.
        holder.binding.llItemRoot.setTag(position);
        HCMFABackupItemDO item = items.get(position);
        holder.binding.tvMfaAccount.setText(item.getName());
        holder.binding.tvMfaNumber.setText(item.getNumber());
        holder.binding.tvMfaNumber.setTypeface(FontUtil.loadMediumTypeface(activity));
        String remark = item.getRemark();
        // A null or empty remark hides the remark view and clears its text, so a recycled holder
        // does not keep an older remark.
        holder.binding.tvMfaRemarks.setVisibility(StringUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
        holder.binding.tvMfaRemarks.setText(StringUtils.isEmpty(remark) ? "" : remark);
        holder.binding.ivCheck.setImageResource(item.isChecked() ? R.drawable.svg_selected_icon :
                R.drawable.svg_not_selected_icon);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public MFAItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMfaBackupBinding binding = ItemMfaBackupBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new MFAItemHolder(binding);
    }

    public void updateItems(List<HCMFABackupItemDO> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Sets every entry to the given flag and redraws all rows. It does not call the all-checked
     * listener.
     */
    public void checkAll(boolean isAllChecked) {
        for (HCMFABackupItemDO item : items) {
            item.setChecked(isAllChecked);
        }
        notifyDataSetChanged();
    }

    public void setOnAllCheckedListener(OnAllCheckedListener onAllCheckedListener) {
        this.allCheckedListener = onAllCheckedListener;
    }

    public class MFAItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ItemMfaBackupBinding binding;

        public MFAItemHolder(ItemMfaBackupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.llItemRoot.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ll_item_root) {
                // The position comes from the tag written in onBindViewHolder.
                int position = (int) v.getTag();
                HCMFABackupItemDO item = SafeListUtils.getItemAt(items, position);
                if (null == item) {
                    return;
                }
                // 点击数据上报
                EventReporter.getInstance().report("HCApp.MFA.all." + NumberUtils.formatNumber(position + 1),
                        "MFA_backup_select", "click", activity.getString(item.isChecked() ?
                                R.string.mfa_back_up_not_selected : R.string.mfa_back_up_selected), null);
                // The report above chooses its label from the state before the flip, so an
                // unchecked item reports the selected string. Only this row's icon is redrawn and
                // the adapter is not notified.
                items.get(position).setChecked(!item.isChecked());
                binding.ivCheck.setImageResource(item.isChecked() ? R.drawable.svg_selected_icon :
                        R.drawable.svg_not_selected_icon);
                // 检查是否所有项都被选中
                boolean isAllChecked = item.isChecked() && getCheckedItems().size() == items.size();
                // The value is true only if the tapped item is now checked and the checked count
                // equals the list size. With 3 rows, checking the third while two are checked
                // gives true, and unchecking any row gives false.
                allCheckedListener.onAllCheckedChanged(isAllChecked);
            }
        }
    }

    public interface OnAllCheckedListener {
        void onAllCheckedChanged(boolean isAllChecked);
    }
}
