/*
 * Shows the developer overview as section titles (type 3) and forum cells, with a selection mode
 * for choosing forums. updateSelectionMode switches editMode, takes the caller's map of already
 * chosen ids and clears this session's picks. Binding then marks any cell whose id is in that map.
 * In edit mode, taps on a cell or its select icon call toggleSelection, which keeps the item's
 * flag, selectedItems, selectedIdMap and OverviewItemManager in step. Outside edit mode, the base
 * class opens the forum instead.
 */
package com.ralrerel.hcwidget.devcenter.adaper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.databinding.ItemDevOverviewBinding;
import com.ralrerel.hcwidget.databinding.ItemDevOverviewTitleBinding;
import com.ralrerel.hcwidget.devcenter.entity.OverviewItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.OverviewItemManager;
import unnamed.ImageLoaderUtil;

public class DevOverviewAdapter extends BaseDevAdapter {
    // 保存本次修改选择的元素
    public List<OverviewItem> selectedItems = new ArrayList<>();
    /**
     * Ids chosen earlier, as handed in by updateSelectionMode; bind reads this map to pre-select
     * cells.
     */
    public Map<String, OverviewItem> selectedIdMap = new LinkedHashMap<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    public void updateSelectionMode(boolean editMode, Map<String, OverviewItem> selectedIdMap) {
        this.editMode = editMode;

        if (this.editMode) {
            // The caller's map object itself is kept, so removals in toggleSelection and the clear
            // on leaving edit mode act on that same map.
            this.selectedIdMap = selectedIdMap;
        } else {
            this.selectedIdMap.clear();
        }

        // Clearing resets the flags of this session's picks. The full rebind then restores
        // selections from selectedIdMap, so only earlier choices stay selected.
        clearSelection();
        notifyDataSetChanged();
    }

    public final void clearSelection() {
        for (OverviewItem item : selectedItems) {
            item.setSelected(false);
        }

        selectedItems.clear();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();

        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);

                    // plain items (type 1) take one cell, everything else the whole row
                    if (type == 1) {
                        return 1;
                    }

                    // The full-row width is the fixed value 4, not the manager's span count.
                    return 4;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OverviewViewHolder) {
            OverviewViewHolder vh = (OverviewViewHolder) holder;
            vh.bind(position);
        } else if (holder instanceof TitleViewHolder) {
            TitleViewHolder vh = (TitleViewHolder) holder;
            vh.bind(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 3 is a section title
        if (viewType == 3) {
            ItemDevOverviewTitleBinding binding = ItemDevOverviewTitleBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new TitleViewHolder(binding);
        } else {
            ItemDevOverviewBinding binding = ItemDevOverviewBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new OverviewViewHolder(binding);
        }
    }

    public class OverviewViewHolder extends RecyclerView.ViewHolder {
        public ItemDevOverviewBinding binding;
        public BaseDevAdapter.ItemClickListener itemClickListener;
        public DevOverviewAdapter.OverviewViewHolder.IconClickListener iconClickListener;

        public OverviewViewHolder(ItemDevOverviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            iconClickListener = new DevOverviewAdapter.OverviewViewHolder.IconClickListener();
            // In edit mode a tap on the cell reaches onItemSelected, which this override routes to
            // toggleSelection. Because the holder is an OverviewViewHolder, the base reports its
            // clicks under the overview category.
            itemClickListener = new BaseDevAdapter.ItemClickListener(this) {
                @Override
                public void onItemSelected(int position, OverviewItem item) {
                    super.onItemSelected(position, item);
                    toggleSelection(position, item);
                }
            };
        }

        public void bind(int position) {
            final OverviewItem item = items.get(position);
            binding.name.setText(item.getTitle());

            if (editMode) {
                binding.selectIcon.setVisibility(View.VISIBLE);

                // A cell counts as already chosen when its data id is in selectedIdMap. bind only
                // ever turns selection on from the map, never off.
                boolean alreadySelected = selectedIdMap != null && selectedIdMap.get(item.getData().getId()) != null;

                if (!item.isSelected() && alreadySelected) {
                    item.setSelected(true);
                }

                binding.selectIcon.setImageResource(item.isSelected() ?
                        R.drawable.icon_overview_selected : R.drawable.icon_overview_unselect);
            } else {
                binding.selectIcon.setVisibility(View.GONE);
            }

            // The tag carries the bound position, which IconClickListener reads back on click.
            binding.selectIcon.setTag(position);

            binding.selectIcon.setOnClickListener(iconClickListener);
            itemView.setOnClickListener(itemClickListener);
            ImageLoaderUtil.loadImageWithPlaceholder(binding.forumBg, item.getData().getIconUrl(), 0);
            showNewIcon(item, binding.newIcon);
        }

        /**
         * Turning an item on adds it to this session's list and to the manager. Turning it off
         * also drops its id from selectedIdMap; without that, the next bind would select it again
         * from the map. notifyItemChanged redraws the icon.
         */
        public final void toggleSelection(int position, OverviewItem item) {
            item.setSelected(!item.isSelected());

            if (item.isSelected()) {
                selectedItems.add(item);
                OverviewItemManager.getInstance().select(item);
            } else {
                selectedItems.remove(item);
                selectedIdMap.remove(item.getData().getId());
                OverviewItemManager.getInstance().deselect(item);
            }

            notifyItemChanged(position);
        }

        public class IconClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                // The select icon is GONE outside edit mode, so this handler only fires in edit
                // mode.
                int position = (int) v.getTag();
                final OverviewItem item = items.get(position);

                toggleSelection(position, item);
            }
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public ItemDevOverviewTitleBinding binding;

        public TitleViewHolder(ItemDevOverviewTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            final OverviewItem item = items.get(position);
            binding.title.setText(item.getTitle());
        }
    }
}
