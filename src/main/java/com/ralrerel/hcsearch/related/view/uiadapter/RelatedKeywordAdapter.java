/*
 * Backs the related-keyword list: each row shows one HCSearchRelated's text with the current
 * search keyword highlighted and an icon chosen by data type. The fragment replaces the rows and
 * the keyword together through updateData. Taps reach the OnItemClickListener set by
 * setClickListener, called from each view holder with the row's current adapter position. Every
 * bind of a non-null row also reports an expose analytics event: rows of data type 99 as direct
 * product entries and all others as ordinary associate searches.
 */
package com.ralrerel.hcsearch.related.view.uiadapter;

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
import com.ralrerel.hcsearch.related.model.bean.HCSearchRelated;

import unnamed.EventReporter;
import unnamed.SearchTabConfig;
import unnamed.StringUtils;
import com.ralrerel.hcmiddleware.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索发现关联词展示的adapter
 */
public class RelatedKeywordAdapter extends RecyclerView.Adapter<RelatedKeywordAdapter.KeywordViewHolder> {

    private static final String TAG = "RelatedKeywordAdapter";

    // 所有展示item的数据源
    public List<HCSearchRelated> items;

    // item点击回调监听
    public OnItemClickListener clickListener;

    public Context context;

    /**
     * The term highlighted in every row, replaced together with the items in updateData.
     */
    public String keyword;

    public RelatedKeywordAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public KeywordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the context given to the constructor rather than the parent's.
        View view = LayoutInflater.from(context)
            .inflate(R.layout.item_related_keyword, parent, false);
        return new KeywordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull KeywordViewHolder holder, int position) {
        HCSearchRelated item = items.get(position);
        if (item == null) {
            Logger.info(TAG, "searchRelated item is null.");
            return;
        }

        int dataType = item.getDataType();
        String text = item.getText();
        SpannableString highlightText = StringUtils.highlight(text,
            new String[]{keyword}, Color.parseColor(SearchTabConfig.getHighlightColor()));
        holder.keywordView.setText(highlightText);
        // Data type 99 marks a direct product entry, which gets the quick-entrance icon and a
        // search_direct_product event; the row at position 0 reports a code ending in ".001" and
        // the label "1_产品_" plus its text.
        if (dataType == 99) {
            holder.iconView.setImageResource(R.drawable.svg_icon_quick_entrance);
            EventReporter tracker = EventReporter.getInstance();
            int orderId = position + 1;
            String eventCode = "HCApp.search.search-direct.00" + orderId;
            tracker.report(eventCode, "search_direct_product",
                "expose", orderId + "_产品_" + text, null);
        } else {
            holder.iconView.setImageResource(R.drawable.svg_icon_search);
            // Exposure is reported on every bind, so a row scrolled back into view or redrawn by
            // updateData reports again.
            EventReporter.getInstance().report("HCApp.search.search.00" + (position + 1),
                "search_associate", "expose",
                item.getText(), null);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * items must not be null, because addAll throws NullPointerException; notifyDataSetChanged
     * rebinds every row, so each visible row reports exposure again.
     */
    public void updateData(String keyword, List<HCSearchRelated> items) {
        this.keyword = keyword;
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 关键词点击事件接口
     */
    public interface OnItemClickListener {
        /**
         * 关键词点击回调
         *
         * @param position 位置
         * @param search 关联词对象
         * @param view 被点击的view
         */
        void onItemClick(int position, HCSearchRelated search, View view);
    }

    /**
     * An inner, non-static class, so click handling can read the adapter's items and
     * clickListener.
     */
    public class KeywordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView keywordView;

        public AppCompatImageView iconView;

        public KeywordViewHolder(View itemView) {
            super(itemView);
            keywordView = itemView.findViewById(R.id.tv_related_keyword);
            iconView = itemView.findViewById(R.id.iv_related_search);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // Reads the current adapter position instead of one captured at bind time, so the
                // item passed on matches the row after data changes.
                int pos = getAdapterPosition();
                // NO_POSITION is returned while the item is being removed or a layout is pending.
                if (pos == RecyclerView.NO_POSITION) {
                    Logger.info(TAG, "click item position is illegal.");
                    return;
                }
                clickListener.onItemClick(pos, items.get(pos), view);
            }
        }
    }
}
