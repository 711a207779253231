/*
 * Shows content models as a row of fixed banners built with view binding, each loading the model's
 * background URL with a placeholder and fixed sizing arguments. The holder looks items up through
 * SafeListUtils.getItemAt, and a null result binds nothing. Only items whose application info is
 * present become clickable and get the edge margins. Their taps go to the shared ItemClickListener
 * with the position captured at bind time.
 */
package com.ralrerel.hchomepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.databinding.ItemFixedBannerBinding;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoaderUtil;
import unnamed.ItemClickListener;
import unnamed.ResourceSafeUtils;
import unnamed.SafeListUtils;

public class FixedBannerAdapter extends RecyclerView.Adapter<FixedBannerAdapter.VH> {
    /**
     * Starts as an empty list because getItemCount calls size() with no null check, so callers
     * must also pass a non-null list to setItems.
     */
    private List<HCContentModel> items = new ArrayList<>();

    private ItemClickListener clickListener;

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFixedBannerBinding binding = ItemFixedBannerBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new VH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bind(position);
    }

    public void setItems(List<HCContentModel> newItems) {
        this.items = newItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class VH extends RecyclerView.ViewHolder {
        private ItemFixedBannerBinding binding;

        VH(ItemFixedBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void dispatchClick(int position, View v) {
            if (clickListener != null) {
                clickListener.onItemClick(itemView, position);
            }
        }

        private void applyMargins(int position) {
            View root = binding.getRoot();
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) root.getLayoutParams();
            // The margin comes from R.dimen.home_floor_margin_start through ResourceSafeUtils,
            // with 16 passed as its last argument.
            int value = ResourceSafeUtils.getDimensionPixelSizeSafe(
                    itemView.getContext(),
                    R.dimen.home_floor_margin_start,
                    16
            );
            // The first item gets a left margin and the last a right margin; with 3 items, 0 gets
            // left, 2 gets right and 1 gets neither, and with a single item only the left margin
            // is set because the first branch matches position 0.
            if (position == 0) {
                layoutParams.leftMargin = value;
            } else if (position == items.size() - 1) {
                layoutParams.rightMargin = value;
            }
            root.setLayoutParams(layoutParams);
        }

        public void bind(int position) {
            HCContentModel info = SafeListUtils.getItemAt(items, position);
            if (info == null) {
                return;
            }
            ImageLoaderUtil.loadWithPlaceholderAndSize(
                    binding.ivFixedBanner,
                    info.getBackgroundUrl(),
                    R.mipmap.default_fixed_banner,
                    20,
                    3
            );
            // Items with no application info lose any handler left by a previous bind of this
            // recycled view and are marked non-clickable; they return before the margins are
            // applied.
            if (info.getApplicationInfo() == null) {
                itemView.setOnClickListener(null);
                itemView.setClickable(false);
                return;
            }
            // The lambda captures the bind-time position rather than reading the adapter position
            // when the tap happens.
            itemView.setOnClickListener(v -> dispatchClick(position, v));
            applyMargins(position);
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.clickListener = listener;
    }
}
