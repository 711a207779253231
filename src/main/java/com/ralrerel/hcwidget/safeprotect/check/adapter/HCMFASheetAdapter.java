/*
 * Binds a list of MFA entries to action-sheet rows. Each row shows a name, a number, the shared
 * hint on its action button, and a progress bar driven by the entry's countdown. The row position
 * is stored as the button's tag at bind time and read back on click, which passes that position
 * and the item at it to the registered ItemClickListener. updateItems swaps the whole list and
 * rebinds every row.
 */
package com.ralrerel.hcwidget.safeprotect.check.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.databinding.ItemMfaActionSheetBinding;
import com.ralrerel.hcwidget.mfa.HCMFAListItemModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.FontUtil;
import unnamed.SafeListUtils;
import unnamed.StringUtils;
import unnamed.TextStyleUtils;

/**
 * HCMFASheetAdapter
 */
public class HCMFASheetAdapter extends RecyclerView.Adapter<HCMFASheetAdapter.MFAItemHolder> {
    public List<HCMFAListItemModel> items;
    public String hint;
    public Context context;
    public ItemClickListener clickListener;
    /**
     * Each onCreateViewHolder overwrites this field, so it only points at the most recently
     * inflated row; each holder keeps its own binding.
     */
    public ItemMfaActionSheetBinding binding;

    /**
     * 构造函数
     *
     * @param context context
     * @param items   items
     * @param hint    hint
     */
    public HCMFASheetAdapter(Context context, List<HCMFAListItemModel> items, String hint) {
        this.context = context;
        this.hint = hint;
        // A null list becomes an empty one, so getItemCount can call size without a check.
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
    }

    /**
     * Listener for adapter
     */
    public interface ItemClickListener {
        /**
         * when user clicks on item
         *
         * @param position position
         * @param model    model
         */
        void onItemClick(int position, HCMFAListItemModel model);
    }

    /**
     * item holder
     */
    public class MFAItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ItemMfaActionSheetBinding binding;

        /**
         * 构造
         *
         * @param binding binding
         */
        public MFAItemHolder(ItemMfaActionSheetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Typefaces and the click listener are set once per holder here, not on every bind.
            binding.number.setTypeface(FontUtil.loadMediumTypeface(context));
            binding.into.setTypeface(FontUtil.loadMediumTypeface(context));
            binding.into.setOnClickListener(this);
        }

        public void bindItem(HCMFAListItemModel hcmfaListItemModel, int position) {
            // The tag is refreshed on every bind because recycled holders move to new positions,
            // and onClick reads it back.
            binding.into.setTag(position);
            binding.name.setText(hcmfaListItemModel.getName());
            binding.number.setText(hcmfaListItemModel.getNumber());
            binding.into.setText(StringUtils.isEmpty(hint) ? "" : hint);
            int countdown = hcmfaListItemModel.getCountdown();
            // A countdown outside 0 to 12 hides the bar and skips the color update. Inside that
            // range the progress is 12 minus the countdown: a countdown of 8 gives 4, and a
            // countdown of 3 gives 9.
            if (countdown < 0 || countdown > 12) {
                binding.passBar.setVisibility(View.INVISIBLE);
                return;
            }
            binding.passBar.setVisibility(View.VISIBLE);
            binding.passBar.setProgress(12 - countdown);
            // Both branches set the drawable and the text color, so a recycled row with an
            // in-range countdown does not keep red styling from an earlier item.
            if (countdown <= 3) {
                binding.passBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.mfa_sheet_progressbar_red_bg));
                binding.number.setTextColor(TextStyleUtils.getColor("app_authenticator_item_text_red_color"));
            } else {
                binding.passBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.mfa_sheet_progressbar_bg));
                binding.number.setTextColor(TextStyleUtils.getColor("app_authenticator_item_text_normal_color"));
            }
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // The listener gets the bind-time position from the tag and the item at that
                // position in the current list.
                clickListener.onItemClick((Integer) v.getTag(), items.get((Integer) v.getTag()));
            }
        }
    }

    @NonNull
    @Override
    public MFAItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = ItemMfaActionSheetBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MFAItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MFAItemHolder holder, int position) {
        HCMFAListItemModel hcmfaListItemModel = SafeListUtils.getItemAt(items, position);
        // When the lookup yields null, only an error is logged and the holder's views are left
        // unchanged.
        if (hcmfaListItemModel == null) {
            HCLog.e("HCMFASheetAdapter", "hcmfaListItemModel is empty !!!");
            return;
        }
        holder.bindItem(hcmfaListItemModel, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * update items
     *
     * @param items items
     */
    public void updateItems(List<HCMFAListItemModel> items) {
        if (items == null) {
            return;
        }
        // The new list replaces the old reference, and notifyDataSetChanged rebinds every row
        // because no per-item changes are computed. A null list is ignored and the old items stay.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 设置监听
     *
     * @param clickListener clickListener
     */
    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
