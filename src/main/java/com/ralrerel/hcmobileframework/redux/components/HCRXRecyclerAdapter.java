/*
 * Adapts a list of ComponentModel entries to RecyclerView rows. Each model's tag maps to an
 * integer view type, and each view type maps to a registered prototype BaseRecyclerItem.
 * registerComponent fills typeIds and components, and getItemViewType looks a model's tag up in
 * typeIds. onCreateViewHolder builds a fresh item of the prototype's class for each holder, and
 * onBindViewHolder hands the model to that item. Rows whose tag has no registered item get a blank
 * view.
 */
package com.ralrerel.hcmobileframework.redux.components;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseRecyclerItem;
import unnamed.ComponentModel;

public class HCRXRecyclerAdapter extends RecyclerView.Adapter<HCRXRecyclerAdapter.CommonViewHolder> {
    private static final String TAG = "HCRXRecyclerAdapter";

    public HCRXUIBaseComponent component;


    /**
     * Rows to show; setItems replaces the whole list reference, and a null list counts as empty in
     * getItemCount.
     */
    public List<ComponentModel> items = new ArrayList<>();

    /**
     * Prototype items keyed by the integer id that computeViewType produced from their view type
     * string.
     */
    public SparseArray<BaseRecyclerItem> components = new SparseArray<>();

    /**
     * Maps a view type string to its integer id. getItemViewType looks models up here by their
     * tag, so a model's tag must equal a registered item's view type.
     */
    public Map<String, Integer> typeIds = new HashMap<>();
    /**
     * True while the RecyclerView's scroll state is not idle, as set by HCRXRecyclerComponent's
     * scroll listener.
     */
    public boolean scrolling;

    public HCRXRecyclerAdapter() {
    }

    public HCRXRecyclerAdapter(HCRXUIBaseComponent component) {
        this.component = component;
    }

    public static class CommonViewHolder extends RecyclerView.ViewHolder {

        public BaseRecyclerItem component;

        public CommonViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Does nothing for a blank holder from createEmptyViewHolder, since that holder has no
         * item.
         */
        public void bind(HCRXUIBaseComponent parent, HCRXRecyclerAdapter adapter, ComponentModel model, int position) {
            if (component == null) {
                return;
            }
            component.bind(parent, adapter, model, position);
        }

        public void setComponent(BaseRecyclerItem component) {
            this.component = component;
        }

        public void recycle(){

        }

    }

    public CommonViewHolder createEmptyViewHolder(Context context) {
        return new CommonViewHolder(new View(context));
    }

    /**
     * Uses open addressing over components. It starts at the string's hashCode and steps up by one
     * until it reaches a free slot or the slot that already holds this same view type. For
     * example, if two strings share hash 500 and the first sits at 500, the second gets 501, and
     * registering the first again returns 500.
     */
    public final int computeViewType(String raw) {
        if (TextUtils.isEmpty(raw)) {
            // Empty strings get -1, the same value getItemViewType returns for an unknown tag.
            return -1;
        }

        int target = raw.hashCode();
        BaseRecyclerItem temp = components.get(target);
        while (temp != null) {
            if (raw.equals(temp.getViewType())) {
                return target;
            } else {
                target++;
                temp = components.get(target);
            }
        }
        return target;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        ComponentModel item = items.get(position);
        holder.bind(component, this, item, position);
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A type with no prototype falls through to the blank view at the end.
        BaseRecyclerItem temp = components.get(viewType);
        if (temp != null) {
            try {
                // Each holder needs its own item instance, so the prototype is used only for its
                // class, which needs an accessible no-argument constructor. Any failure here is
                // logged and also yields a blank view.
                BaseRecyclerItem real = (BaseRecyclerItem) temp.getClass().newInstance();
                View view = real.createView(LayoutInflater.from(parent.getContext()), parent);
                CommonViewHolder holder = new CommonViewHolder(view);
                real.setView(view);
                holder.setComponent(real);
                return holder;
            } catch (Throwable e) {
                HCLog.e(TAG, "create itemComponent occurs exception!");
            }
        }
        return createEmptyViewHolder(parent.getContext());
    }

    @Override
    public void onViewDetachedFromWindow(CommonViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Gives the holder a hook each time its row leaves the window, not only when it is
        // recycled.
        holder.recycle();
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ComponentModel item = items.get(position);
        Integer temp = this.typeIds.get(item.getTag());
        return temp == null ? -1 : temp;
    }

    public HCRXRecyclerAdapter registerComponent(BaseRecyclerItem item) {
        if (item != null && !TextUtils.isEmpty(item.getViewType())) {
            // Registering a second item with an equal view type reuses the same id and replaces
            // the earlier prototype.
            int viewType = computeViewType(item.getViewType());
            this.typeIds.put(item.getViewType(), viewType);
            this.components.put(viewType, item);
        }
        return this;
    }


    public void setItems(List<ComponentModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }
}
