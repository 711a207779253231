/*
 * Shows, read-only, the MFA entries found in a backup, each with its account name and the time it
 * was added. The constructor keeps the given list as is and there is no update method, so the rows
 * reflect whatever that list holds when RecyclerView asks for them.
 */
package com.ralrerel.hcauthenticator.presentation.view.uiadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcauthenticator.databinding.ItemMfaRestoreBinding;
import com.ralrerel.hcauthenticator.domain.model.entity.HCMFABackupItemDO;

import java.util.List;

import unnamed.HCLanguage;
import unnamed.SafeListUtils;

public class HCMFARestoreListAdapter extends RecyclerView.Adapter<HCMFARestoreListAdapter.RestoreItemHolder> {

    private final List<HCMFABackupItemDO> items;

    /**
     * HCMFARestoreListAdapter
     *
     * @param items List<HCMFABackupItemDO>
     */
    public HCMFARestoreListAdapter(List<HCMFABackupItemDO> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull RestoreItemHolder holder, int position) {
        // A position that SafeListUtils cannot resolve leaves the holder unbound instead of
        // failing.
        HCMFABackupItemDO item = SafeListUtils.getItemAt(items, position);
        if (null == item) {
            return;
        }
        holder.bind(item);
    }

    @NonNull
    @Override
    public RestoreItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMfaRestoreBinding binding = ItemMfaRestoreBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new RestoreItemHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Counts through SafeListUtils, the same helper used for the lookup in onBindViewHolder.
        return SafeListUtils.size(items);
    }

    public static class RestoreItemHolder extends RecyclerView.ViewHolder {

        public final ItemMfaRestoreBinding binding;

        public RestoreItemHolder(ItemMfaRestoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The add-time line is the localized label text followed directly by the add time, with no
         * separator added.
         */
        public void bind(HCMFABackupItemDO item) {
            binding.tvMfaAccount.setText(item.getName());
            binding.tvMfaAddTime.setText(String.format("%s%s", HCLanguage.getString("m_mfa_add_time_text"),
                    item.getAddTime()));
        }
    }

}
