/*
 * Shows related search suggestions in a RecyclerView. Each row shows a title with the current
 * keyword highlighted in the theme's keyword color, and an icon chosen by the item's data type.
 * updateData replaces the adapter's own item list and the keyword together, then redraws every
 * row; binding a row also sends an expose event to EventTracker. A row click goes first to
 * ClickTracker, then from the view holder to the single registered OnItemClickListener, with the
 * adapter position and the item.
 */
package com.ralrerel.hcsearch.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcsearch.R;
import com.ralrerel.hcsearch.model.HCSearchRelated;

import common.analytics.agent.click.ClickTracker;
import common.analytics.agent.event.EventTracker;
import com.ralrerel.hcmiddleware.log.Logger;
import common.base.search.SearchThemeManager;
import unnamed.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for related keyword RecyclerView
 *
 * <p>
 * 相关关键字列表Adapter
 *
 */
public class RelatedKeywordAdapter extends RecyclerView.Adapter<RelatedKeywordAdapter.RelatedViewHolder> {
    public static final String TAG = RelatedKeywordAdapter.class.getSimpleName();

    /**
     * Used only to get a LayoutInflater when rows are created.
     */
    public Context context;
    /**
     * Highlight term for every bound row; only updateData sets it, so it stays null until the
     * first update.
     */
    public String keyword;
    /**
     * Owned by the adapter: it is created empty here and refilled in place by updateData, so the
     * caller's list object is not kept.
     */
    public List<HCSearchRelated> items;
    public OnItemClickListener clickListener;

    /**
     * constructor.
     *
     * @param context the context
     */
    public RelatedKeywordAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @NonNull
    @Override
    public RelatedKeywordAdapter.RelatedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_related_keyword, parent, false);
        return new RelatedKeywordAdapter.RelatedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RelatedKeywordAdapter.RelatedViewHolder holder, int position) {
        // A null entry returns early, which leaves the recycled holder showing whatever it was
        // last bound to.
        HCSearchRelated searchRelated = items.get(position);
        if (searchRelated == null) {
            Logger.error(TAG, "searchRelated item is null.");
            return;
        }

        int dataType = searchRelated.getDataType();
        String titleText = searchRelated.getText();
        SpannableString textColor = StringUtils.highlight(titleText, new String[]{keyword}, Color.parseColor(
                SearchThemeManager.getInstance().getTheme().getKeywordColor()));
        holder.titleText.setText(textColor);

        // Rows with data type 99 get the quick-entrance icon and a "search-direct" event; every
        // other type gets the search icon and a "search" event. The id appends position + 1 after
        // "00", so position 0 gives ...001 and position 9 gives ...0010.
        if (99 == dataType) {
            holder.icon.setImageResource(R.drawable.svg_icon_quick_entrance);
            EventTracker.getInstance().track("HCApp.search.search-direct.00" + (position + 1), "search_direct_product", "expose",
                    (position + 1) + "_" + "产品" + "_" + titleText, null);
        } else {
            holder.icon.setImageResource(R.drawable.svg_icon_search);
            EventTracker.getInstance().track("HCApp.search.search.00" + (position + 1), "search_associate", "expose", (searchRelated.getText()), null);
        }
    }

    @Override
    public int getItemCount() {
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    /**
     * set listener.
     *
     * @param clickListener OnItemClickListener
     */
    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * update data to adapter
     *
     * @param keyword      Search terms
     * @param searchRelate HCSearchRelate list
     */
    public void updateData(String keyword, List<HCSearchRelated> searchRelate) {
        // The keyword is stored before notifyDataSetChanged so that rebound rows pick up the new
        // highlight term.
        this.keyword = keyword;
        this.items.clear();
        // Copies the references into the adapter's own list; addAll needs a non-null list.
        this.items.addAll(searchRelate);

        // Full refresh: every visible row is rebound, and each one sends a fresh expose event.
        notifyDataSetChanged();
    }

    /**
     * 定义点击接口
     */
    public interface OnItemClickListener {
        /**
         * onItemClick
         *
         * @param position     int
         * @param searchRelate HCSearchRelate
         * @param view         view
         */
        void onItemClick(int position, HCSearchRelated searchRelate, View view);
    }

    /**
     * view holder: get related keyword text view.
     */
    public class RelatedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * title text view.
         */
        public TextView titleText;

        /**
         * icon image view.
         */
        public AppCompatImageView icon;

        /**
         * A non-static inner class, so its clicks can reach the adapter's clickListener and items;
         * each holder registers itself once as its row's click listener.
         */
        public RelatedViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_related_keyword);
            icon = itemView.findViewById(R.id.iv_related_search);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            ClickTracker.trackClick(view);
            if (clickListener != null) {
                // getAdapterPosition returns NO_POSITION while the holder is detached or a data
                // change is waiting for layout; indexing items with it would throw.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    Logger.error(TAG, "click item position is illegal.");
                    return;
                }
                clickListener.onItemClick(position, items.get(position), view);
            }
        }
    }
}
