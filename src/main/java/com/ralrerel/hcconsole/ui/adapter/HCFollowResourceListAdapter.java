/*
 * Backs a reorderable list of followed resources that works in two modes. In normal mode a tap
 * goes to itemClickListener and a long press to itemLongClickListener. In selection mode
 * checkboxes and drag handles are shown, taps flip each entity's selected flag, and
 * selectAllListener learns whether all or none are selected. Pressing the move handle starts a
 * drag through startDragListener. The ItemTouchAdapter callbacks onItemMove and onItemDismiss then
 * reorder or remove entries in the same list that getResources returns.
 */
package com.ralrerel.hcconsole.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.databinding.ItemFollowResourceListBinding;
import com.ralrerel.hcconsole.datamodel.HCFollowResource;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoaderUtil;
import unnamed.IndexedValueCallback;
import unnamed.IndexedValueConsumer;
import unnamed.ItemBindListener;
import unnamed.ItemTouchAdapter;
import unnamed.SafeListUtils;

/**
 * Follow Resource List Adapter
 *
 */
public class HCFollowResourceListAdapter extends RecyclerView.Adapter<HCFollowResourceListAdapter.FollowResourceViewHolder> implements ItemTouchAdapter {
    /**
     * Not final, but setResources clears and refills this list instead of replacing it.
     */
    public List<HCFollowResource> resources = new ArrayList<>();

    public IndexedValueCallback<HCFollowResource> itemClickListener;

    public IndexedValueConsumer<HCFollowResource> itemLongClickListener;

    /**
     * Changed through setSelectionMode, which rebinds all rows so checkbox and handle visibility
     * follow the mode.
     */
    public boolean selectionMode = false;

    public SelectAllListener selectAllListener;

    public ItemBindListener startDragListener;

    public Context context;

    public HCFollowResourceListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public FollowResourceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFollowResourceListBinding binding = ItemFollowResourceListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new FollowResourceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowResourceViewHolder holder, int position) {
        HCFollowResource entity = SafeListUtils.getItemAt(this.resources, position);
        if (entity == null) {
            HCLog.i("HCFollowResourceListAdapter", "onBindViewHolder entity is null");
            return;
        }
        holder.binding.tvTitle.setText(entity.getTitle());
        holder.binding.tvSubTitle.setText(entity.getSubTitle());

        ImageLoaderUtil.loadImageWithPlaceholder(holder.binding.ivIcon, entity.getIconUrl(), com.ralrerel.hcconsole.R.drawable.svg_smart_default_icon);
        // The selection flag lives on the entity itself, so it survives view recycling and
        // rebinding.
        holder.binding.cbSelect.setChecked(entity.isSelected());
        holder.binding.cbSelect.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        holder.binding.ivMove.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
    }

    public class FollowResourceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {
        public ItemFollowResourceListBinding binding;

        public FollowResourceViewHolder(ItemFollowResourceListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
            binding.getRoot().setOnLongClickListener(this);
            // Only touching the move handle can start a drag; the rest of the row handles clicks.
            binding.ivMove.setOnTouchListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getBindingAdapterPosition();
            HCFollowResource entity = SafeListUtils.getItemAt(resources, position);
            if (entity == null) {
                return;
            }
            if (selectionMode) {
                // Flips the entity's flag, then rebinds just this row so its checkbox shows the
                // new state.
                entity.setSelected(!entity.isSelected());
                notifyItemChanged(position);
                if (selectAllListener != null) {
                    // Passes the first element as "all selected" and the second as "none
                    // selected". Each call to computeSelectionState scans the whole list.
                    selectAllListener.onSelectedAll(computeSelectionState()[0], computeSelectionState()[1]);
                }
            } else {
                if (itemClickListener == null) {
                    return;
                }
                itemClickListener.onIndexedValue(position, entity);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning false leaves the long press unconsumed while in selection mode.
            if (selectionMode) {
                return false;
            }
            if (itemLongClickListener == null) {
                // The long press is consumed even when no listener is set.
                return true;
            }
            int position = getBindingAdapterPosition();
            itemLongClickListener.accept(position, SafeListUtils.getItemAt(resources, position));
            return true;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only ACTION_DOWN starts a drag. Returning false lets the same touch continue to
            // other handlers.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (startDragListener != null) {
                    startDragListener.onItemBound(this);
                }
            }
            return false;
        }
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.size(resources);
    }

    /**
     * get resources
     *
     * @return List<HCFollowResource>
     */
    public List<HCFollowResource> getResources() {
        // Returns the live list, not a copy, so its order reflects drags and removals.
        return this.resources;
    }

    /**
     * set resources
     *
     * @param resources List<HCFollowResource>
     */
    public void setResources(List<HCFollowResource> resources) {
        // A null argument keeps the current list unchanged.
        if (resources == null) {
            return;
        }
        this.resources.clear();
        this.resources.addAll(resources);
        notifyDataSetChanged();
    }

    /**
     * set SelectionMode
     *
     * @param selectionMode selectionMode
     */
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        notifyDataSetChanged();
    }

    /**
     * remove item at position
     *
     * @param position position of item
     */
    public void removeAt(int position) {
        // A position of NO_POSITION is ignored. Other positions go straight to List.remove.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        resources.remove(position);
        notifyItemRemoved(position);
        // Example: removing position 1 from 5 items leaves 4, so rows 1 to 3 are rebound with
        // their new positions. Removing position 4 leaves a count of 4, so no rows follow it and
        // none are rebound.
        if (position != getItemCount()) {
            notifyItemRangeChanged(position, getItemCount() - position);
        }
    }

    /**
     * set SelectedAll
     *
     * @param selected selected
     */
    public void setAllSelected(boolean selected) {
        // Sets every entity's flag and rebinds all rows. selectAllListener is not called from
        // here.
        for (HCFollowResource item : resources) {
            item.setSelected(selected);
        }
        notifyDataSetChanged();
    }

    public interface SelectAllListener {
        /**
         * set SelectedAll
         *
         * @param selectedAll selectedAll
         * @param unselectAll unselectAll
         */
        void onSelectedAll(boolean selectedAll, boolean unselectAll);
    }

    @Override
    public void onItemDismiss(int position) {
        // Unlike removeAt, there is no NO_POSITION check here.
        resources.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // The model is moved before the view is notified, so the list and the rows agree.
        // Returning true reports the move as done.
        moveItem(fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * Shifts each item between from and to one step toward from, then puts the moved item at to.
     * Example: for [A, B, C, D] with from 0 and to 2, the shifts give [B, C, C, D] and the final
     * set gives [B, C, A, D].
     */
    public final void moveItem(int from, int to) {
        // The item is saved first because the shifts overwrite its slot.
        HCFollowResource item = SafeListUtils.getItemAt(resources, from);
        if (from < to) {
            for (int i = from; i < to; i++) {
                resources.set(i, resources.get(i + 1));
            }
        } else {
            for (int i = from; i > to; i--) {
                resources.set(i, resources.get(i - 1));
            }
        }
        resources.set(to, item);
    }

    /**
     * Returns {all selected, none selected}. An empty list gives {true, true}, and the scan stops
     * once both are false. Example: for [selected, unselected], the first item clears "none
     * selected" and the second clears "all selected", giving {false, false}.
     */
    public final boolean[] computeSelectionState() {
        boolean selectedAll = true;
        boolean unselectAll = true;
        for (HCFollowResource item : resources) {
            if (!selectedAll && !unselectAll) {
                break;
            }
            if (item.isSelected()) {
                unselectAll = false;
            } else {
                selectedAll = false;
            }
        }
        return new boolean[]{selectedAll, unselectAll};
    }

    /**
     * set OnItemClickListener
     *
     * @param listener listener
     */
    public void setOnItemClickListener(IndexedValueCallback<HCFollowResource> listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(IndexedValueConsumer<HCFollowResource> listener) {
        this.itemLongClickListener = listener;
    }

    public void setOnSelectedAllListener(SelectAllListener listener) {
        this.selectAllListener = listener;
    }

    public void setOnStartDragListener(ItemBindListener listener) {
        this.startDragListener = listener;
    }
}
