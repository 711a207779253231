/*
 * A RecyclerView adapter for the main list of TOTP codes. Each row shows the name, the code in the
 * shared typeface, a countdown icon and an optional remark. Taps on a row's info area go to the
 * OnItemClickListener with the row's position and model. Taps on the copy area report an event,
 * put the code without spaces on the clipboard and show a toast. Both kinds of tap do nothing
 * until setClickListener has given a listener.
 */
package com.ralrerel.hcauthenticator.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcauthenticator.R;
import com.ralrerel.hcauthenticator.databinding.ItemMfaBinding;
import com.ralrerel.hcwidget.mfa.HCMFAListItemModel;

import shared.analytics.tracking.event.EventReporter;
import unnamed.FontsUtil;
import unnamed.ToastUtils;
import unnamed.StringUtils;
import shared.platform.base.i18n.I18nUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * [MFA列表适配]<BR>
 */
public class HCMFAListAdapter extends RecyclerView.Adapter<HCMFAListAdapter.MFAItemHolder>
{
    /**
     * There are 13 icons, indexed by the model's countdown from 0 to 12. Binding skips any value
     * outside that range.
     */
    public static final int[] countdownIcons = new int[]{
            R.mipmap.icon_mfa_countdown_0,
            R.mipmap.icon_mfa_countdown_1,
            R.mipmap.icon_mfa_countdown_2,
            R.mipmap.icon_mfa_countdown_3,
            R.mipmap.icon_mfa_countdown_4,
            R.mipmap.icon_mfa_countdown_5,
            R.mipmap.icon_mfa_countdown_6,
            R.mipmap.icon_mfa_countdown_7,
            R.mipmap.icon_mfa_countdown_8,
            R.mipmap.icon_mfa_countdown_9,
            R.mipmap.icon_mfa_countdown_10,
            R.mipmap.icon_mfa_countdown_11,
            R.mipmap.icon_mfa_countdown_12};

    public final Activity activity;
    public final List<HCMFAListItemModel> items;

    public OnItemClickListener clickListener;

    public HCMFAListAdapter(Activity activity)
    {
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull MFAItemHolder holder, int position)
    {
        // Positions are stored on both tappable views and read back in onClick, and they are
        // refreshed on every bind.
        holder.binding.layoutMfaInfo.setTag(position);
        holder.binding.rlCopy.setTag(position);
        HCMFAListItemModel model = items.get(position);
        holder.binding.tvName.setText(model.getName());
        holder.binding.tvNumber.setText(model.getNumber());
        holder.binding.tvNumber.setTypeface(FontsUtil.getTypeface(activity));

        int countdown = model.getCountdown();
        // An out-of-range countdown returns early. The icon, text color and remark of a reused row
        // then keep their previous values.
        if (countdown < 0 || countdown > 12) {
            return;
        }

        holder.binding.ivCountdown.setImageResource(countdownIcons[countdown]);
        // A countdown of 3 or less draws the code in c6, and a higher one in c1. So 3 gives c6 and
        // 4 gives c1.
        if (countdown <= 3) {
            holder.binding.tvNumber.setTextColor(activity.getResources().getColor(R.color.hc_color_c6));
        } else {
            holder.binding.tvNumber.setTextColor(activity.getResources().getColor(R.color.hc_color_c1));
        }

        String remark = model.getRemark();
        holder.binding.tvRemark.setVisibility(StringUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
        holder.binding.tvRemark.setText(StringUtils.isEmpty(remark) ? "" : remark);
    }

    @NonNull
    @Override
    public MFAItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        ItemMfaBinding binding = ItemMfaBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new MFAItemHolder(binding);
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    public void setItems(List<HCMFAListItemModel> items)
    {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setClickListener(OnItemClickListener listener)
    {
        this.clickListener = listener;
    }

    public class MFAItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public ItemMfaBinding binding;

        public MFAItemHolder(@NonNull ItemMfaBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;

            binding.layoutMfaInfo.setOnClickListener(this);
            binding.rlCopy.setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            // With no listener set, even the copy tap is ignored.
            if (clickListener == null)
            {
                return;
            }

            if (view.getId() == R.id.layout_mfa_info) {
                clickListener.onItemClick(((int) view.getTag()), items.get(((int) view.getTag())));
            } else if (view.getId() == R.id.rl_copy) {
                int position = ((int) view.getTag());
                HCMFAListItemModel item = items.get(position);
                // Gives the 1-based row number as three digits, for example position 0 → "001",
                // which goes into the event's first argument.
                String mfaNumber = new DecimalFormat("000").format(position + 1);
                EventReporter.getInstance().track(
                        "HCApp.MFA.MFA." + mfaNumber, "MFA_copy", "click", item.getName(), null);

                String mfaNumberStr = item.getNumber();
                if (!StringUtils.isEmpty(mfaNumberStr)) {
                    // Spaces are removed before copying, so "123 456" becomes "123456". A null or
                    // empty code is copied unchanged.
                    mfaNumberStr = mfaNumberStr.replace(" ", "");
                }

                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The code goes onto the clipboard as plain text under the label "simple text",
                // replacing the current primary clip.
                clipboard.setPrimaryClip(ClipData.newPlainText("simple text", mfaNumberStr));
                ToastUtils.show(I18nUtils.getString("m_mfa_copy"));
            }
        }
    }

    public interface OnItemClickListener
    {
        void onItemClick(int position, HCMFAListItemModel model);
    }
}
