/*
 * Feeds a mixed list of search entries into a RecyclerView and picks a row layout from each
 * entry's class. The view types are 0 for result items, 2 for the filter header, 3 for the
 * no-result row and 1 for any other entry, which is shown as a quick-access card. getItemViewType,
 * onCreateViewHolder and onBindViewHolder must agree on these numbers, because binding dispatches
 * on the holder class created for each type. Contents arrive through replaceItems or appendItems,
 * and updateFilterTitle edits the filter entry expected at position 0. When the no-result row is
 * last, it is stretched to fill the rest of the RecyclerView's height.
 */
package com.ralrerel.hcsearch.presentation.result.view.uiadapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcsearch.R;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCCardElementDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchFilterDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchNoResultDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchResultCardDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchResultItemDO;
import com.ralrerel.hcsearch.presentation.result.view.uiadapter.holder.SearchResultFilterHolder;
import com.ralrerel.hcsearch.presentation.result.view.uiadapter.holder.SearchResultNothingHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.CastUtils;
import unnamed.CollectionUtils;
import unnamed.ConsoleItem;
import unnamed.ConsoleItemBinder;
import unnamed.FontUtil;
import unnamed.SafeListUtils;
import unnamed.SearchHistory;
import unnamed.StringUtils;

/**
 * Adapter for search result list recyclerView
 *
 */

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "SEARCH_SearchResultAdapter";

    public Context context;
    /**
     * This list is created once and filled or cleared in place. The holders' click handlers read
     * it directly when a click happens.
     */
    public List<ConsoleItem> items;
    public ConsoleItemBinder itemClickListener;
    public String searchType;
    /**
     * The RecyclerView is captured on attach because adjustMinHeight needs its height. It is null
     * until then.
     */
    public RecyclerView recyclerView;

    /**
     * searchType is used only in the log line written during bindResultItem.
     */
    public SearchResultAdapter(Context context, String searchType) {
        this.context = context;
        this.items = new ArrayList<>();
        this.searchType = searchType;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list maps to type 0.
        if (CollectionUtils.isEmpty(items)) {
            return 0;
        }
        ConsoleItem item = items.get(position);
        if (item instanceof HCSearchResultItemDO) {
            return 0;
        } else if (item instanceof HCSearchFilterDO) {
            return 2;
        } else if (item instanceof HCSearchNoResultDO) {
            return 3;
        } else {
            // quick access item
            return 1;
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 1) {
            // quick
            View view = LayoutInflater.from(context).inflate(R.layout.item_search_quick_result, parent, false);
            holder = new QuickResultHolder(view);
        } else if (viewType == 2) {
            View v = LayoutInflater.from(context).inflate(R.layout.search_item_result_filter, parent, false);
            // The filter and no-result holders receive itemClickListener at creation. A listener
            // set later does not reach holders that already exist, so setOnItemClickListener
            // should run before the first rows are created.
            holder = new SearchResultFilterHolder(v, this.itemClickListener);
        } else if (viewType == 3) {
            View v = LayoutInflater.from(context).inflate(R.layout.search_item_result_no_data, parent, false);
            holder = new SearchResultNothingHolder(v, this.itemClickListener);
        } else {
            // 0: normal
            View view = LayoutInflater.from(context).inflate(R.layout.item_search_result, parent, false);
            holder = new ResultItemHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ResultItemHolder) {
            bindResultItem((ResultItemHolder) holder, position);
        } else if (holder instanceof QuickResultHolder) {
            bindQuickResult((QuickResultHolder) holder, position);
        } else if (holder instanceof SearchResultFilterHolder) {
            ConsoleItem item = SafeListUtils.getItemAt(items, position);
            ((SearchResultFilterHolder) holder).bind(position, item, items);
        } else if (holder instanceof SearchResultNothingHolder) {
            ConsoleItem item = SafeListUtils.getItemAt(items, position);
            ((SearchResultNothingHolder) holder).bind(position, item, items);
            // Only the no-result row gets a height adjustment, and only when it is the last item.
            scheduleHeightAdjust(holder.itemView, position);
        } else {
            // invalid
            HCLog.e(TAG, "unknown type");
        }
    }

    /**
     * The height is increased by the gap between the row's bottom and the RecyclerView's height.
     * For example, a RecyclerView 1200 tall, a row bottom at 900 and a row height of 400 give a
     * delta of 300 and a minimum height of 700. A row that already reaches the bottom is left
     * unchanged.
     */
    private void adjustMinHeight(View view) {
        int delta = recyclerView.getHeight() - view.getBottom();
        if (delta > 0) {
            view.setMinimumHeight(view.getHeight() + delta);
        }
    }

    /**
     * The title and content are parsed as HTML, and empty content hides its view. Card elements
     * fill up to three entrance labels.
     */
    public final void bindQuickResult(@NonNull QuickResultHolder holder, int pos) {
        ConsoleItem item = items.get(pos);
        if (!(item instanceof HCSearchResultCardDO)) {
            HCLog.e(TAG, "no card info");
            return;
        }

        HCSearchResultCardDO cardInfo = (HCSearchResultCardDO) item;
        holder.titleView.setText(Html.fromHtml(cardInfo.getTitle()));

        String content = cardInfo.getContent();
        if (StringUtils.isEmpty(content)) {
            holder.contentView.setVisibility(View.GONE);
        } else {
            holder.contentView.setText(Html.fromHtml(content));
            holder.contentView.setVisibility(View.VISIBLE);
        }

        List<HCCardElementDO> cardElements = cardInfo.getCardElements();
        if (!CollectionUtils.isEmpty(cardElements)) {
            holder.entranceContainer.setVisibility(View.VISIBLE);

            // Every entrance view is reset before the loop because holders are reused. The first
            // two become INVISIBLE so they keep their space, while the third and its container
            // become GONE.
            holder.entranceOneView.setVisibility(View.INVISIBLE);
            holder.entranceTwoView.setVisibility(View.INVISIBLE);
            holder.entranceThreeView.setVisibility(View.GONE);
            holder.entranceTwoContainer.setVisibility(View.GONE);

            // Only the first three elements are shown, and any extra elements are ignored. With
            // two elements, the first two labels show and the third container stays hidden. With
            // one element, the second label stays invisible.
            for (int i = 0; i < cardElements.size(); i++) {
                if (i == 0) {
                    holder.entranceOneView.setText(cardElements.get(i).getName());
                    holder.entranceOneView.setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    holder.entranceTwoView.setText(cardElements.get(i).getName());
                    holder.entranceTwoView.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    holder.entranceTwoContainer.setVisibility(View.VISIBLE);
                    holder.entranceThreeView.setText(cardElements.get(i).getName());
                    holder.entranceThreeView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            holder.entranceContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The adjustment is posted so it runs after layout, when getBottom and getHeight hold measured
     * values. With five items, only position 4 qualifies.
     */
    public final void scheduleHeightAdjust(View view, int pos) {
        if ((this.getItemCount() - 1 == pos)) {
            view.post(() -> this.adjustMinHeight(view));
        } else {
            HCLog.i(TAG, "not last item");
        }
    }

    /**
     * The title and content are parsed as HTML. The source label is hidden when empty, and the top
     * divider shows only on the first row.
     */
    public final void bindResultItem(@NonNull ResultItemHolder holder, int pos) {
        ConsoleItem item = items.get(pos);
        if (!(item instanceof HCSearchResultItemDO)) {
            HCLog.e(TAG, "no result item");
            return;
        }

        HCSearchResultItemDO infoItem = (HCSearchResultItemDO) item;
        holder.titleView.setText(Html.fromHtml(infoItem.getTitle()));

        String content = infoItem.getContent();
        if (StringUtils.isEmpty(content)) {
            holder.contentView.setVisibility(View.GONE);
        } else {
            holder.contentView.setText(Html.fromHtml(content));
            holder.contentView.setVisibility(View.VISIBLE);
        }

        String type = infoItem.getFrom();
        if (StringUtils.isEmpty(type)) {
            holder.typeView.setVisibility(View.GONE);
        } else {
            holder.typeView.setVisibility(View.VISIBLE);
            holder.typeView.setText(type);
        }

        HCLog.i(TAG, "type = " + this.searchType + " ||  position = " + pos);

        if (pos == 0) {
            holder.topLine.setVisibility(View.VISIBLE);
        } else {
            holder.topLine.setVisibility(View.GONE);
        }

        // This call runs on every bind. The same item is therefore recorded again each time its
        // row is rebound, for example after scrolling back to it.
        SearchHistory.recordResultItem(infoItem);
    }

    /**
     * New result items are added after the current ones, and only the inserted range is announced.
     * For example, 10 existing items plus 5 new ones notify positions 10 to 14.
     */
    public void appendItems(List<HCSearchResultItemDO> itemList) {
        int start = items.size();
        items.addAll(itemList);
        notifyItemRangeInserted(start, itemList.size());
    }

    /**
     * A null list is logged and ignored. An empty list clears every row.
     */
    public void replaceItems(List<ConsoleItem> itemList) {
        if (itemList == null) {
            HCLog.e(TAG, "no input data");
            return;
        }

        items.clear();
        items.addAll(itemList);

        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ConsoleItemBinder listener) {
        this.itemClickListener = listener;
    }

    /**
     * 更新筛选item标题
     *
     * @param title 标题
     */
    public void updateFilterTitle(String title) {
        // The title is set only when entry 0 is a filter item. That entry is changed in place and
        // row 0 is rebound.
        HCSearchFilterDO filterDO = CastUtils.castOrNull(SafeListUtils.getItemAt(items, 0), HCSearchFilterDO.class);
        if (filterDO == null) {
            HCLog.e(TAG, "no filter");
            return;
        }
        filterDO.setTitle(title);
        notifyItemChanged(0);
    }

    /**
     * Only the ll_item view inside the row reacts to clicks.
     */
    public class ResultItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleView;
        public TextView contentView;
        public TextView typeView;
        public View topLine;

        public ResultItemHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_title);
            titleView.setTypeface(FontUtil.loadMediumTypeface(itemView.getContext()));
            contentView = itemView.findViewById(R.id.tv_content);
            typeView = itemView.findViewById(R.id.tv_type);
            topLine = itemView.findViewById(R.id.view_top_line);
            View ll_item = itemView.findViewById(R.id.ll_item);
            ll_item.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // The position is read when the click happens. The bounds check skips clicks while
                // the position is unavailable, which is reported as a negative value, or past the
                // list's end.
                int current = this.getAdapterPosition();
                if (current >= 0 && current < items.size()) {
                    itemClickListener.onItemClick(current, items.get(current), items, v);
                }
            }
        }
    }

    /**
     * The three entrance labels and the root layout share one click handler. The clicked view is
     * passed on so the listener can tell which one was tapped.
     */
    public class QuickResultHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleView;
        public TextView contentView;
        public LinearLayout entranceContainer;
        public TextView entranceOneView;
        public TextView entranceTwoView;
        public TextView entranceThreeView;
        public LinearLayout entranceTwoContainer;
        public ConstraintLayout rootLayout;

        public QuickResultHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_title);
            titleView.setTypeface(FontUtil.loadMediumTypeface(itemView.getContext()));
            contentView = itemView.findViewById(R.id.tv_content);
            entranceOneView = itemView.findViewById(R.id.tv_entrance_one);
            entranceTwoView = itemView.findViewById(R.id.tv_entrance_two);
            entranceThreeView = itemView.findViewById(R.id.tv_entrance_three);
            entranceContainer = itemView.findViewById(R.id.cl_entrance_container);
            entranceTwoContainer = itemView.findViewById(R.id.ll_entrance_two);
            rootLayout = itemView.findViewById(R.id.cl_root);

            entranceOneView.setOnClickListener(this);
            entranceTwoView.setOnClickListener(this);
            entranceThreeView.setOnClickListener(this);
            rootLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                int current = this.getAdapterPosition();
                if (current >= 0 && current < items.size()) {
                    itemClickListener.onItemClick(current, items.get(current), items, v);
                }
            }
        }
    }
}
