/*
 * Drives the followed-forum grid, which mixes ordinary forum cells, an ad row and an empty row,
 * chosen by each item's type. Drag reordering runs through an ItemTouchHelper built on a callback
 * that is given this adapter. onItemMove, onItemDismiss, addItem and removeItem each change items,
 * notify the view and rebuild the id index. All but onItemDismiss also set dragging to record that
 * the list was changed here, and setItems clears that flag again. Edit mode hides the ad row, and
 * the empty row forwards taps to the listener set with setOnAddForumClickListener.
 */
package com.ralrerel.hcwidget.devcenter.adaper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcwidget.databinding.ItemDevFollowAdBinding;
import com.ralrerel.hcwidget.databinding.ItemDevFollowBinding;
import com.ralrerel.hcwidget.databinding.ItemDevFollowEmptyBinding;
import com.ralrerel.hcwidget.devcenter.entity.OverviewItem;
import com.ralrerel.hcwidget.devcenter.utils.DevItemTouchHelperCallback;

import java.util.List;

import unnamed.ActionCallback2;
import unnamed.ListenerRegistry2;
import unnamed.ImageLoaderUtil;
import unnamed.ItemTouchAdapter;
import unnamed.LifecycleListener;
import unnamed.HCLanguage;
import unnamed.StatInfo;
import unnamed.Router;

public class DevFollowAdapter extends BaseDevAdapter implements ItemTouchAdapter {
    /**
     * Hides the inherited tag, so logs from methods declared here use this class's name while
     * inherited methods keep logging under the base name.
     */
    public String tag = DevFollowAdapter.class.getSimpleName();

    public ItemTouchHelper.Callback touchCallback;
    public ItemTouchHelper itemTouchHelper;

    // 有拖动事件时则为true
    public boolean dragging = false;
    /**
     * Called when the empty row is tapped; if it is null, the tap only reports a statistic.
     */
    public ActionCallback2 addForumClickListener;

    public DevFollowAdapter() {
        touchCallback = new DevItemTouchHelperCallback(this);
        itemTouchHelper = new ItemTouchHelper(touchCallback);
    }

    @Override
    public void onItemDismiss(int position) {
        items.remove(position);
        notifyItemRemoved(position);

        refreshIdPositionMap();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        HCLog.d(tag, "onItemMove,from:" + fromPosition + " to:" + toPosition);
        dragging = true;
        // The list is reordered and the index rebuilt before notifying, so the view and any later
        // id lookup see the new order. Each call also broadcasts a drag event and sends one
        // long-press statistic.
        moveItem(fromPosition, toPosition);
        refreshIdPositionMap();
        notifyItemMoved(fromPosition, toPosition);

        ListenerRegistry2.getInstance().dispatchEmptyUpdate("dev_center_drag_event");
        reportLongPress();
        return true;
    }

    @Override
    public void setItems(List<OverviewItem> items) {
        dragging = false;

        super.setItems(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    public void addItem(OverviewItem item) {
        dragging = true;
        // New items go just before the last item, which stays last: with [A, B, C] the new item
        // lands at index 2, giving [A, B, X, C]. An empty list returns without inserting.
        int position = items.size() - 1;

        if (position < 0) {
            return;
        }

        items.add(position, item);
        notifyItemInserted(position);

        refreshIdPositionMap();
    }

    public List<OverviewItem> getItems() {
        return items;
    }

    public void enterEditMode() {
        editMode = true;

        // Only the last position is rebound; other rows that read editMode keep their current look
        // until they are bound again.
        notifyItemChanged(items.size() - 1);
    }

    public boolean isDragging() {
        return dragging;
    }

    public final void reportLongPress() {
        StatInfo event = new StatInfo();
        event.setAction("LongPress");
        event.setCategory("develop_edit");
        UBAStatManager.getInstance().sendEvent(event);
    }

    public void removeItem(OverviewItem item) {
        dragging = true;
        // The position comes from the id index, so it is right only if the index was rebuilt after
        // the last change to items. An id not in the index is ignored.
        Integer position = idPositionMap.get(item.getData().getId());

        if (position == null) {
            return;
        }

        // intValue selects List.remove(int). Passing the Integer itself would call remove(Object)
        // and search for an equal element instead of removing by index.
        items.remove(position.intValue());
        notifyItemRemoved(position);

        refreshIdPositionMap();
    }

    public void exitEditMode() {
        editMode = false;

        notifyItemChanged(items.size() - 1);
    }

    /**
     * Shifts the items between the two positions by one and drops the moved item into the gap.
     * Moving forward from 1 to 3 in [A, B, C, D, E], C and D shift down, giving [A, C, D, B, E].
     * Moving backward from 3 to 1, B and C shift up, giving [A, D, B, C, E].
     */
    public final void moveItem(int fromPosition, int toPosition) {
        OverviewItem fromItem = items.get(fromPosition);

        // 向后移动
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                items.set(i, items.get(i + 1));
            }
        } else {
            // 向前移动
            for (int i = fromPosition; i > toPosition; i--) {
                items.set(i, items.get(i - 1));
            }
        }

        items.set(toPosition, fromItem);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // The touch helper is tied to whichever RecyclerView this adapter is attached to.
        itemTouchHelper.attachToRecyclerView(recyclerView);

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();

        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;

            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    // empty (0) and ad (2) items take the whole row
                    if (type == 0 || type == 2) {
                        return gridLayoutManager.getSpanCount();
                    } else {
                        return 1;
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DevFollowAdVH) {
            DevFollowAdVH vh = (DevFollowAdVH) holder;
            vh.bind(position);
        } else if (holder instanceof FollowViewHolder) {
            FollowViewHolder vh = (FollowViewHolder) holder;
            vh.bind(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 is the empty row, 2 the ad row, and every other value a forum cell.
        if (viewType == 0) {
            ItemDevFollowEmptyBinding binding = ItemDevFollowEmptyBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new DevFollowEmptyVH(binding);
        } else if (viewType == 2) {
            ItemDevFollowAdBinding binding = ItemDevFollowAdBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DevFollowAdVH(binding);
        } else {
            ItemDevFollowBinding binding = ItemDevFollowBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new FollowViewHolder(binding);
        }
    }

    public void setOnAddForumClickListener(ActionCallback2 addForumClickListener) {
        this.addForumClickListener = addForumClickListener;
    }

    public class FollowViewHolder extends RecyclerView.ViewHolder implements LifecycleListener {
        public ItemDevFollowBinding binding;
        public ItemClickListener clickListener;

        public FollowViewHolder(ItemDevFollowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            clickListener = new ItemClickListener(this);
        }

        /**
         * The per-holder click listener reads the holder's current adapter position on click, so
         * it stays correct after moves.
         */
        public void bind(int position) {
            final OverviewItem item = items.get(position);
            binding.tvName.setText(item.getData().getTitle());
            itemView.setOnClickListener(clickListener);
            ImageLoaderUtil.loadImageWithPlaceholder(binding.ivForumBg, item.getData().getIconUrl(), 0);
            showNewIcon(item, binding.ivNew);
        }

        /**
         * onStart and onStop are LifecycleListener callbacks; they set the forum image and badge
         * to full or half opacity.
         */
        @Override
        public void onStart() {
            binding.ivForumBg.setAlpha(1f);
            binding.ivNew.setAlpha(1f);
        }

        @Override
        public void onStop() {
            binding.ivForumBg.setAlpha(0.5f);
            binding.ivNew.setAlpha(0.5f);
        }
    }

    public class DevFollowAdVH extends RecyclerView.ViewHolder {
        public ItemDevFollowAdBinding binding;

        public DevFollowAdVH(ItemDevFollowAdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            // In edit mode the ad row is hidden and its content is not rebound.
            if (editMode) {
                itemView.setVisibility(View.GONE);
                return;
            }

            itemView.setVisibility(View.VISIBLE);
            final OverviewItem item = items.get(position);
            binding.tvLiveTitle.setText(item.getData().getTitle());
            binding.tvLiveContentTime.setText(item.getData().getOnlineTime());
            ImageLoaderUtil.loadImageWithPlaceholder(binding.ivLiveBg, item.getData().getIconUrl(), 0);
            // A new listener is created on each bind and captures this bind's item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    trackLiveClick(item.getData().getTitle());
                    openApplication(item.getData().getApplicationInfo());
                }
            });
        }

        public final void trackLiveClick(String title) {
            StatInfo event = new StatInfo();
            event.setCategory("developer_subscription_live");
            event.setAction("click");
            event.setLabel(title);
            UBAStatManager.getInstance().sendEvent(event);
        }

        /**
         * Unlike the base click path, this passes the app's params to openPage and routes the
         * plain url. A null app info does nothing.
         */
        public void openApplication(HCApplicationInfo linkAppInfo) {
            if (linkAppInfo == null) {
                return;
            }
            String url = HCApplicationCenter.getInstance().openPage(linkAppInfo.getId(), linkAppInfo.getParams());
            Router.getInstance().openUrl(url);
        }
    }

    public class DevFollowEmptyVH extends RecyclerView.ViewHolder {
        public DevFollowEmptyVH(ItemDevFollowEmptyBinding binding) {
            super(binding.getRoot());

            binding.tvAdd.setText(HCLanguage.getString("m_home_develop_center_add"));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reportClick();
                    if (addForumClickListener != null) {
                        addForumClickListener.onDone();
                    }
                }
            });
        }

        public final void reportClick() {
            StatInfo event = new StatInfo();
            event.setCategory("developer_subscription_blank");
            event.setAction("click");
            UBAStatManager.getInstance().sendEvent(event);
        }
    }
}
