/*
 * Shows hot-seller entries in one of two layouts, chosen for the whole list by displayStyle:
 * "price" uses HotSellerPriceHolder and anything else uses HotSellerNormalHolder. Each bind
 * reports the entry to an optional ItemExploreListener, and clicks go to an optional
 * HotSellerClickListener.
 */
package com.ralrerel.hchomepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.holder.HotSellerNormalHolder;
import com.ralrerel.hchomepage.holder.HotSellerPriceHolder;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import java.util.List;

import unnamed.SafeListUtils;

public class HotSellerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public HotSellerClickListener clickListener;
    public ItemExploreListener exploreListener;
    public Context context;
    /**
     * Holds the caller's list itself, not a copy, so changes appear only after a notify call.
     */
    public List<HCContentModel> contentList;
    /**
     * Compared against "price" only; any other value, including null, selects the normal layout.
     */
    public String displayStyle = "normal";

    public interface ItemExploreListener {
        void onItemExplore(int position, HCContentModel content);
    }

    public interface HotSellerClickListener {
        void onClick(View view, int position);
    }

    public HotSellerAdapter(Context context) {
        this.context = context;
    }

    private void onItemClick(int position, View view) {
        // The null check lets every row keep a click handler even before a listener is set.
        HotSellerClickListener hotSellerClickListener = this.clickListener;
        if (hotSellerClickListener != null) {
            hotSellerClickListener.onClick(view, position);
        }
    }

    public void setDisplayStyle(String style) {
        this.displayStyle = style;
        // Changing the style changes every row's view type, so the whole list is rebound and new
        // holders are inflated.
        notifyDataSetChanged();
    }

    public void setData(List<HCContentModel> contentList) {
        this.contentList = contentList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.getSize(this.contentList);
    }

    @Override
    public int getItemViewType(int position) {
        if ("price".equals(this.displayStyle)) {
            // Every row shares one type, so a list never mixes the two layouts.
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        HCContentModel content = SafeListUtils.getItem(this.contentList, position);
        if (content != null) {
            if (viewHolder instanceof HotSellerNormalHolder) {
                ((HotSellerNormalHolder) viewHolder).bind(content);
            } else if (viewHolder instanceof HotSellerPriceHolder) {
                ((HotSellerPriceHolder) viewHolder).bind(content);
            } else {
                HCLog.e("HotSellerAdapter", "onBindViewHolder !!!");
            }
            if (this.exploreListener != null) {
                // Called on every bind, so a row that scrolls back into view is reported again.
                this.exploreListener.onItemExplore(position, content);
            }
            // Set on every bound row whether or not a listener exists yet, so a listener set later
            // still receives clicks.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    HotSellerAdapter.this.onItemClick(position, view);
                }
            });
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Type 2 comes only from the "price" style; every other type inflates the normal layout.
        if (viewType == 2) {
            return new HotSellerPriceHolder(LayoutInflater.from(this.context).inflate(R.layout.item_hot_seller_price, viewGroup, false));
        }
        return new HotSellerNormalHolder(LayoutInflater.from(this.context).inflate(R.layout.item_hot_seller_normal, viewGroup, false));
    }

    public void setClickListener(HotSellerClickListener hotSellerClickListener) {
        this.clickListener = hotSellerClickListener;
    }

    public void setItemExploreListener(ItemExploreListener itemExploreListener) {
        this.exploreListener = itemExploreListener;
    }
}
