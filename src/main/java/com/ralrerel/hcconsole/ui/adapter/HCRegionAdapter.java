/*
 * Lists regions for the my-resources filter and colours the row at selectedPosition. The owner
 * loads rows with setData or setDataWithAll, and marks the choice with setSelectedPosition. Taps
 * on a row's container report its position and Region through the IndexedValueCallback. Positions
 * are plain indices into the regions list.
 */
package com.ralrerel.hcconsole.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ItemSimpleBinding;
import com.ralrerel.hcconsole.datamodel.Region;

import java.util.ArrayList;
import java.util.List;

import unnamed.IndexedValueCallback;
import unnamed.SafeListUtils;

/**
 * Region filter of the my-resources page: one row per region with its resource count, the chosen
 * row highlighted.
 */
public class HCRegionAdapter extends RecyclerView.Adapter<HCRegionAdapter.RegionViewHolder> {
    public final List<Region> regions = new ArrayList<>();

    public Context context;

    /**
     * NO_POSITION (-1) never equals a bound position, so nothing is highlighted until a position
     * is set.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public IndexedValueCallback<Region> itemClickListener;

    public HCRegionAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RegionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RegionViewHolder(ItemSimpleBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RegionViewHolder holder, int position) {
        // Reads the row through SafeListUtils and skips binding when it gives no region.
        Region region = SafeListUtils.getItemAt(regions, position);
        if (region == null) {
            return;
        }
        // Label is the region name followed by its count in brackets; a region "North" holding 12
        // resources shows "North(12)".
        holder.binding.content.setText(region.getRegionName() + "(" + region.getCount() + ")");
        boolean isSelected = position == selectedPosition;
        holder.binding.content.setTextColor(ContextCompat.getColor(context,
                isSelected ? R.color.hc_color_c16a100 : R.color.hc_color_c15));
        // INVISIBLE rather than GONE keeps the marker's space, so rows line up whether or not they
        // are chosen.
        holder.binding.selected.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.size(regions);
    }

    public void setData(List<Region> newRegions) {
        regions.clear();
        // Regions take positions 0 onward here, so a selectedPosition from the "all" layout would
        // point one row too far.
        regions.addAll(newRegions);
        notifyDataSetChanged();
    }

    /**
     * The "all" entry first, then the regions.
     */
    public void setDataWithAll(List<Region> newRegions, Region all) {
        regions.clear();
        // The "all" entry takes position 0, so each real region sits one index after where setData
        // would place it.
        regions.add(all);
        regions.addAll(newRegions);
        notifyDataSetChanged();
    }

    /**
     * Only stores the index; rows take the new colours the next time they are bound.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public void setOnItemClickListener(IndexedValueCallback<Region> listener) {
        this.itemClickListener = listener;
    }

    public class RegionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ItemSimpleBinding binding;

        public RegionViewHolder(ItemSimpleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the container reacts to taps, and the holder itself is the handler, so no new
            // listener is made on each bind.
            binding.container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener == null) {
                return;
            }
            // Takes the position at tap time rather than bind time, so the callback gets the row's
            // current index after any changes.
            int position = getBindingAdapterPosition();
            itemClickListener.onIndexedValue(position, SafeListUtils.getItemAt(regions, position));
        }
    }
}
