/*
 * Shows the live MFA codes. Each row has an account name, the current number, an optional remark
 * and a progress bar for the code's countdown. Item-independent text styles are set once per
 * holder in onCreateViewHolder from named style keys, while onBindViewHolder sets the per-item
 * values and turns the bar and number red near the end of the countdown. updateItems swaps in a
 * new list and redraws every row. A row tap goes to the OnItemClickListener, and a tap on the copy
 * area reports an event, copies the number without spaces and shows a toast.
 */
package com.ralrerel.hcauthenticator.presentation.view.uiadapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcauthenticator.R;
import com.ralrerel.hcauthenticator.databinding.ItemMfaBinding;
import com.ralrerel.hcwidget.mfa.HCMFAListItemModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventReporter;
import unnamed.FontUtil;
import unnamed.HCLanguage;
import unnamed.NumberUtils;
import unnamed.StringUtils;
import unnamed.TextStyleUtils;
import unnamed.ToastUtils;

public class HCMFAListAdapter extends RecyclerView.Adapter<HCMFAListAdapter.MFAItemHolder> {

    private final List<HCMFAListItemModel> items;

    private final Activity activity;

    private OnItemClickListener clickListener;

    public HCMFAListAdapter(Activity activity) {
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull MFAItemHolder holder, int position) {
        // Both clickable views carry the position as a tag so onClick can look up the item.
        holder.binding.container.setTag(position);
        holder.binding.rlCopy.setTag(position);
        HCMFAListItemModel item = items.get(position);
        holder.binding.tvMfaAccount.setText(item.getName());
        holder.binding.tvMfaNumber.setText(item.getNumber());
        holder.binding.tvMfaNumber.setTypeface(FontUtil.loadMediumTypeface(activity));
        // The countdown is read on a 0 to 12 scale. Values outside it return here, before the bar,
        // the colors and the remark are set.
        int countDown = item.getCountdown();
        if (countDown < 0 || countDown > 12) {
            return;
        }
        // The bar fills as time passes: countdown 12 gives progress 0, countdown 5 gives 7, and
        // countdown 0 gives 12.
        holder.binding.progressBar.setProgress(12 - countDown);
        // A countdown of 3 or below selects the red bar and red number color, and 4 to 12 set the
        // normal ones back, which matters because holders are recycled.
        if (countDown <= 3) {
            holder.binding.progressBar.setProgressDrawable(ContextCompat.getDrawable(activity,
                    R.drawable.mfa_progressbar_red_bg));
            holder.binding.tvMfaNumber.setTextColor(TextStyleUtils.getColor("app_authenticator_item_text_red_color"));
        } else {
            holder.binding.progressBar.setProgressDrawable(ContextCompat.getDrawable(activity,
                    R.drawable.mfa_progressbar_bg));
            holder.binding.tvMfaNumber.setTextColor(TextStyleUtils.getColor("app_authenticator_item_text_normal_color"));
        }
        String remark = item.getRemark();
        holder.binding.tvMfaRemarks.setVisibility(StringUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
        holder.binding.tvMfaRemarks.setText(StringUtils.isEmpty(remark) ? "" : remark);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public MFAItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMfaBinding binding = ItemMfaBinding.inflate(LayoutInflater.from(activity), parent, false);
        // Styling that does not depend on the item is applied once per holder here, using size and
        // color keys looked up through TextStyleUtils.
        binding.tvMfaNumber.setTypeface(FontUtil.loadMediumTypeface(activity));
        TextStyleUtils.setTextSizeFromString(binding.tvMfaNumber, "app_authenticator_item_number_text_size");
        binding.tvMfaAccount.setTextColor(TextStyleUtils.getColor("app_authenticator_item_title_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.tvMfaAccount, "app_authenticator_item_title_text_size");
        binding.tvMfaRemarks.setTextColor(TextStyleUtils.getColor("app_authenticator_item_mark_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.tvMfaRemarks, "app_authenticator_item_mark_text_size");
        return new MFAItemHolder(binding);
    }

    /**
     * Copies the elements into the adapter's own final list, so later changes to newItems do not
     * show until the next call.
     */
    public void updateItems(List<HCMFAListItemModel> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public class MFAItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ItemMfaBinding binding;

        public MFAItemHolder(ItemMfaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.container.setOnClickListener(this);
            this.binding.rlCopy.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, both the row tap and the copy tap do nothing, including the
            // clipboard copy.
            if (null == clickListener) {
                return;
            }
            // Row taps pass the tagged position together with the item at that position.
            if (v.getId() == R.id.layout_mfa_info) {
                clickListener.onItemClick((int) v.getTag(), items.get((int) v.getTag()));
            } else if (v.getId() == R.id.rl_copy) {
                int position = (int) v.getTag();
                HCMFAListItemModel item = items.get(position);
                // The event name ends with the one-based row number as formatted by NumberUtils.
                EventReporter.getInstance().report("HCApp.MFA.MFA." + NumberUtils.formatNumber(position + 1),
                        "MFA_copy", "click", item.getName(), null);
                String number = item.getNumber();
                // Spaces are removed, so a number shown as "123 456" is copied as "123456". A null
                // or empty number is passed on unchanged.
                if (!StringUtils.isEmpty(number)) {
                    number = number.replace(" ", "");
                }
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("simple text", number);
                clipboard.setPrimaryClip(clip);
                ToastUtils.show(HCLanguage.getString("m_mfa_copy"));
            }
        }

    }

    public interface OnItemClickListener {
        void onItemClick(int position, HCMFAListItemModel item);
    }
}
