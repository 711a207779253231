/*
 * Shows a horizontal row of package contents, each with a face value, a usage description and
 * either a currency symbol or a discount label. updatePackages stores the list together with one
 * available flag that every row reads in bind, then refreshes all rows. Fonts and fixed label
 * texts are set once per holder in onCreateViewHolder.
 */
package com.ralrerel.hccouponscenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccouponscenter.R;
import com.ralrerel.hccouponscenter.databinding.ItemHorizontalListBinding;
import com.ralrerel.hccouponscenter.datamodel.HCPackageContentModel;

import java.util.List;

import unnamed.FontUtil;
import unnamed.HCLanguage;
import unnamed.SafeListUtils;
import unnamed.StringUtils;

public class CouponsGiftPackageAdapter extends RecyclerView.Adapter<CouponsGiftPackageAdapter.PackageViewHolder> {
    /**
     * Stays null until updatePackages runs; counting and lookup go through SafeListUtils rather
     * than the list directly.
     */
    public List<HCPackageContentModel> packages;
    public boolean available;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * on the next bind.
     */
    public void updatePackages(List<HCPackageContentModel> packages, boolean available) {
        this.packages = packages;
        this.available = available;
        notifyDataSetChanged();
    }

    @Override
    public PackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHorizontalListBinding binding = ItemHorizontalListBinding.inflate(LayoutInflater.from(parent
                .getContext()), parent, false);

        // Typefaces and the currency and discount texts do not depend on the item, so they are set
        // once per holder rather than on each bind.
        binding.rmb.setTypeface(FontUtil.loadMediumTypeface(parent.getContext()));
        binding.number.setTypeface(FontUtil.loadMediumTypeface(parent.getContext()));
        binding.discount.setTypeface(FontUtil.loadMediumTypeface(parent.getContext()));

        binding.rmb.setText(StringUtils.nullToEmpty(HCLanguage.getString("m_global_money")));
        binding.discount.setText(StringUtils.nullToEmpty(parent.getContext().getString(R.string.coupons_discount)));

        return new PackageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PackageViewHolder holder, int position) {
        HCPackageContentModel hcCouponsCenterFloorContentModel = SafeListUtils.getItemAt(packages, position);
        if (hcCouponsCenterFloorContentModel == null) {
            HCLog.i("CouponsGiftPackageAdapter", "hcCouponsCenterFloorContentModel is null !!");
            return;
        }

        holder.bind(hcCouponsCenterFloorContentModel);
    }


    @Override
    public int getItemCount() {
        return SafeListUtils.size(packages);
    }

    public class PackageViewHolder extends RecyclerView.ViewHolder {

        public ItemHorizontalListBinding binding;

        public PackageViewHolder(ItemHorizontalListBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public void bind(HCPackageContentModel model) {
            binding.number.setText(StringUtils.nullToEmpty(model.getFaceValue()));

            binding.content.setText(model.getUseLimitDesc());

            // Coupon type "2" shows the discount label and hides the currency symbol; any other
            // value, including null, does the reverse.
            boolean isCoupons = "2".equals(model.getCouponType());
            binding.rmb.setVisibility(isCoupons ? View.GONE : View.VISIBLE);
            binding.discount.setVisibility(isCoupons ? View.VISIBLE : View.GONE);

            // 已领取和未领取
            binding.background.setImageResource(available ? R.drawable.bg_gift_package_coupons_have : R.drawable.bg_gift_package_coupons_not_have);
            // When available is true, the value block and the description are dimmed to 30%
            // opacity over the "have" background; otherwise both are fully opaque.
            binding.numberParent.setAlpha(available ? 0.3F : 1F);
            binding.content.setAlpha(available ? 0.3F : 1F);
        }
    }
}
