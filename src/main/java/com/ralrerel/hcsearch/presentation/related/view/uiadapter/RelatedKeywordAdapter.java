/*
 * Shows related search suggestions as a RecyclerView list. replaceKeywordAndItems swaps in a new
 * keyword and item list and redraws every row. Each bound row highlights that keyword in its text,
 * picks an icon by data type and reports its position and text to SearchHistory. Row taps go
 * through KeywordViewHolder to the ItemClickListener set with setClickListener, passing the row
 * index and its item.
 */
package com.ralrerel.hcsearch.presentation.related.view.uiadapter;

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

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcsearch.R;
import com.ralrerel.hcsearch.domain.model.entity.bean.related.HCSearchRelatedDO;

import java.util.ArrayList;
import java.util.List;

import unnamed.SearchHistory;
import unnamed.SearchTabConfig;
import unnamed.StringUtils;

/**
 * 相关搜索词展示列表
 */
public class RelatedKeywordAdapter extends RecyclerView.Adapter<RelatedKeywordAdapter.KeywordViewHolder> {

    /**
     * The adapter's own list: the constructor creates it empty and replaceKeywordAndItems refills
     * it in place. The view holder's click handler also indexes into it.
     */
    public List<HCSearchRelatedDO> items;

    public Context context;

    /**
     * Text highlighted in every row title; it stays null until replaceKeywordAndItems is first
     * called.
     */
    public String keyword;

    /**
     * May be null; taps are then ignored.
     */
    public ItemClickListener clickListener;

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public RelatedKeywordAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public KeywordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, while passing the
        // parent still lets the layout's params apply.
        View placeholderView = LayoutInflater.from(context)
                .inflate(R.layout.item_related_keyword, parent, false);
        return new KeywordViewHolder(placeholderView);
    }

    @Override
    public void onBindViewHolder(@NonNull KeywordViewHolder holder, int position) {
        HCSearchRelatedDO hcSearchRelatedDO = items.get(position);
        // A null entry returns early, so the recycled row keeps whatever it was last bound to.
        if (hcSearchRelatedDO == null) {
            HCLog.i("RelatedKeywordAdapter", "searchRelated item is null.");
            return;
        }
        int typeKind = hcSearchRelatedDO.getDataType();
        String title = hcSearchRelatedDO.getText();
        // The highlight colour comes from the tab config string, and Color.parseColor throws on a
        // string it cannot parse.
        SpannableString spannableString = StringUtils.highlightKeywords(title, new String[] {keyword},
                Color.parseColor(SearchTabConfig.getHighlightColor()));
        holder.titleView.setText(spannableString);
        AppCompatImageView iconView = holder.iconView;
        // Data type 99 gets the quick-entrance icon and is recorded as a quick entrance; any other
        // value is treated as an ordinary related keyword. Recording happens on every bind, so a
        // row scrolled back into view is reported again.
        if (typeKind == 99) {
            iconView.setImageResource(R.drawable.svg_icon_quick_entrance);
            SearchHistory.recordQuickEntrance(position, title);
        } else {
            iconView.setImageResource(R.drawable.svg_icon_search_releated);
            SearchHistory.recordRelatedKeyword(position, hcSearchRelatedDO.getText());
        }
    }

    /**
     * Copies the given items into the adapter's own list, so the caller's list can change later
     * without affecting rows. items must not be null, because addAll would throw.
     */
    public void replaceKeywordAndItems(String keyword, List<HCSearchRelatedDO> items){
        this.keyword = keyword;
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class KeywordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView titleView;
        public AppCompatImageView iconView;

        public KeywordViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_related_keyword);
            iconView = itemView.findViewById(R.id.iv_related_search);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(clickListener != null){
                // The adapter position is NO_POSITION when the row is being removed or the data
                // changed before layout, and indexing the list with it would throw.
                int index = getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) {
                    HCLog.i("RelatedKeywordAdapter", "click item position is illegal.");
                    return;
                }
                clickListener.onItemClick(index, items.get(index), v);
            }
        }
    }

    public interface ItemClickListener{
        /**
         * 列表项单击事件
         *
         * @param index 列表项索引
         * @param item 列表项数据
         * @param view 触发动作的View
         */
        void onItemClick(int index, HCSearchRelatedDO item, View view);
    }
}
