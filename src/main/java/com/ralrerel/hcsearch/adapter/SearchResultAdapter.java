/*
 * Shows search results in a RecyclerView with two kinds of row: plain result items and
 * quick-entrance cards. getItemViewType maps each model to a view type, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder sends the row to a binder that checks the model's
 * class again before filling it in. Both holder classes read the adapter's items list and
 * itemClickListener, so a click reports the current position, the model, the whole list and the
 * clicked view. The searchType given at construction decides whether type labels and the top line
 * appear, and each bound result item sends an exposure tracking event.
 */
package com.ralrerel.hcsearch.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcsearch.R;
import com.ralrerel.hcsearch.model.HCSearchResultCard;
import com.ralrerel.hcsearch.model.HCSearchResultItem;
import com.ralrerel.hcsearch.model.SearchResultTypeEnum;

import shared.analytics.core.event.EventTracker;
import shared.analytics.core.event.TrackEvent;
import unnamed.FontsUtil;
import unnamed.StringUtils;
import shared.framework.core.data.model.SearchResultModel;
import com.ralrerel.hcmiddleware.log.Logger;
import shared.framework.search.SearchEventFactory;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Created once in the constructor; setItems and addItems copy into it rather than replace it,
     * so every holder reads the same list.
     */
    private List<SearchResultModel> items;
    /**
     * Compared with SearchResultTypeEnum values to decide the type label and the top line; it is
     * never changed after construction.
     */
    private String searchType;

    private OnItemClickListener itemClickListener;

    public SearchResultAdapter(Context context, String searchType) {
        this.context = context;
        this.items = new ArrayList<>();
        this.searchType = searchType;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder result;
        // Type 1 comes from getItemViewType for any model that is not an HCSearchResultItem, so it
        // gets the card layout; every other value gets the plain result layout.
        if (viewType == 1) {
            // attachToRoot is false because RecyclerView adds the row itself; parent is passed
            // only so the layout params are resolved.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_search_quick_result,
                    parent, false);
            result = new QuickResultViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_search_result,
                    parent, false);
            result = new ResultViewHolder(itemView);
        }
        return result;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, not by viewType, and a holder matches at most one branch.
        if (holder instanceof ResultViewHolder) {
            bindResultItem((ResultViewHolder) holder, position);
        } else if (holder instanceof QuickResultViewHolder) {
            bindQuickResult((QuickResultViewHolder) holder, position);
        } else {
            Logger.error("SearchResultAdapter", "unknown type");
        }
    }

    private void bindResultItem(@NonNull ResultViewHolder holder, int position) {
        SearchResultModel tmpItem = items.get(position);
        // If the model's class does not match this holder, the method returns before setting any
        // view, so the row keeps whatever it showed when it was last bound.
        if (!(tmpItem instanceof HCSearchResultItem)) {
            Logger.error("SearchResultAdapter", "no result item");
            return;
        }

        HCSearchResultItem item = (HCSearchResultItem) tmpItem;

        // Title and content go through Html.fromHtml, so markup in the text is shown styled rather
        // than as raw tags.
        holder.titleView.setText(Html.fromHtml(item.getTitle()));

        String content = item.getContent();
        // Both visibility and text are set on each path because a recycled row may still be hidden
        // or filled from an earlier item.
        if (StringUtils.isEmpty(content)) {
            holder.contentView.setVisibility(View.GONE);
        } else {
            holder.contentView.setText(Html.fromHtml(content));
            holder.contentView.setVisibility(View.VISIBLE);
        }

        String typeName = item.getTypeName();
        // The type label shows only in the ALL search, and only when the item has a non-empty type
        // name.
        if (StringUtils.isEmpty(typeName)
                || !SearchResultTypeEnum.ALL.getValue().equals(searchType)) {

            holder.typeView.setVisibility(View.GONE);
        } else {

            holder.typeView.setVisibility(View.VISIBLE);
            holder.typeView.setText(typeName);
        }

        // Example: with searchType ALL, SERVICE or DOCUMENT, the row at position 0 shows the line
        // and rows 1, 2 and on hide it; in any other search type no row shows it.
        boolean showTopLine = false;
        if (SearchResultTypeEnum.ALL.getValue().equals(searchType)
                || SearchResultTypeEnum.SERVICE.getValue().equals(searchType)
                || SearchResultTypeEnum.DOCUMENT.getValue().equals(searchType)) {

            if (position == 0) {

                showTopLine = true;
            }
        }
        Logger.info("SearchResultAdapter",
                "type = " + searchType + " ||  position = " + position);

        // Set on every bind, not only when true, so a recycled row at a later position does not
        // keep the line from position 0.
        holder.topLine.setVisibility(showTopLine ? View.VISIBLE : View.GONE);

        // An expose event is sent each time the row is bound, so scrolling back to a row reports
        // it again.
        TrackEvent trackEvent = SearchEventFactory.createEvent(position, searchType, item);
        trackEvent.setEventType("expose");
        EventTracker.getInstance().track(trackEvent);
    }

    private void bindQuickResult(@NonNull QuickResultViewHolder holder, int position) {
        SearchResultModel tmpItem = items.get(position);
        if (!(tmpItem instanceof HCSearchResultCard)) {
            Logger.error("SearchResultAdapter", "no card info");
            return;
        }
        HCSearchResultCard cardItem = (HCSearchResultCard) tmpItem;

        holder.titleView.setText(Html.fromHtml(cardItem.getTitle()));

        String content = cardItem.getContent();
        if (StringUtils.isEmpty(content)) {
            holder.contentView.setVisibility(View.GONE);
        } else {
            holder.contentView.setText(Html.fromHtml(content));
            holder.contentView.setVisibility(View.VISIBLE);
        }

        List<HCSearchResultCard.CardElementsBean> entrances = cardItem.getCardElements();
        // A null or empty element list hides the whole entrance area.
        if (entrances == null || entrances.isEmpty()) {
            holder.entranceContainer.setVisibility(View.GONE);
        } else {
            holder.entranceContainer.setVisibility(View.VISIBLE);
            // Reset before filling because the holder may be recycled: slots one and two become
            // INVISIBLE and keep their space, and slot three becomes GONE. Example: two elements
            // show slots one and two and leave three gone; one element shows slot one, leaves slot
            // two's space empty and hides three.
            holder.entranceOneView.setVisibility(View.INVISIBLE);
            holder.entranceTwoView.setVisibility(View.INVISIBLE);
            holder.entranceThreeView.setVisibility(View.GONE);

            // Only indexes 0 to 2 have a slot; a fourth or later element falls into default and is
            // not shown.
            for (int index = 0; index < entrances.size(); index++) {
                switch (index) {

                    case 0: {
                        holder.entranceOneView.setText(entrances.get(index).getName());
                        holder.entranceOneView.setVisibility(View.VISIBLE);
                        break;
                    }

                    case 1: {
                        holder.entranceTwoView.setText(entrances.get(index).getName());
                        holder.entranceTwoView.setVisibility(View.VISIBLE);
                        break;
                    }

                    case 2: {
                        holder.entranceThreeView.setText(entrances.get(index).getName());
                        holder.entranceThreeView.setVisibility(View.VISIBLE);
                        break;
                    }

                    default: {
                        break;
                    }
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: for the list [card, item], position 0 returns 1 and position 1 returns 0. An
        // empty list returns 0 without reading the list.
        int result = 0;
        if (items != null && !items.isEmpty()) {
            SearchResultModel result0 = items.get(position);
            if (!(result0 instanceof HCSearchResultItem)) {
                result = 1;
            }
        }

        return result;
    }

    @Override
    public int getItemCount() {

        return items == null ? 0 : items.size();
    }

    /**
     * Clears the adapter's own list and copies the given elements into it, then rebinds every row;
     * the caller's list object is not kept.
     */
    public void setItems(List<SearchResultModel> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends plain result items after the current ones and redraws all rows.
     */
    public void addItems(List<HCSearchResultItem> items) {

        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Gets the adapter position, the model at it, the adapter's whole list and the clicked view,
     * so a card's caller can tell the card root from an entrance.
     */
    public interface OnItemClickListener {

        void onItemClick(int position, SearchResultModel item,
                                List<SearchResultModel> items, View view);
    }

    /**
     * A non-static inner class, so its clicks can read the adapter's items and itemClickListener.
     */
    public class ResultViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        private TextView titleView;

        private TextView contentView;

        private TextView typeView;

        private View topLine;

        public ResultViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_title);
            // Only the title gets the FontsUtil typeface; the content and type views keep the
            // layout's font.
            titleView.setTypeface(FontsUtil.getTypeface(itemView.getContext()));

            contentView = itemView.findViewById(R.id.tv_content);
            typeView = itemView.findViewById(R.id.tv_type);

            topLine = itemView.findViewById(R.id.view_top_line);

            View llItem = itemView.findViewById(R.id.ll_item);
            // Clicks are taken on the ll_item view inside the row, not on the row root.
            llItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            if (itemClickListener == null) {

                return;
            }

            // getAdapterPosition returns -1 (NO_POSITION) while the adapter is updating, and the
            // list may have shrunk since binding, so out-of-range positions stop here instead of
            // reaching items.get.
            int position = getAdapterPosition();
            if (position < 0 || position >= items.size()) {
                return;
            }
            itemClickListener.onItemClick(position, items.get(position),
                    items, view);
        }
    }
    //处理快捷入口结果
    public class QuickResultViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        //标题
        private TextView titleView;
        //内容
        private TextView contentView;
        //快捷搜索第一个推荐
        private TextView entranceOneView;
        //快捷搜索第二个推荐
        private TextView entranceTwoView;
        //快捷搜索第三个推荐
        private TextView entranceThreeView;
        //快捷搜索根布局
        private ConstraintLayout entranceContainer;
        //根布局
        private ConstraintLayout rootLayout;
        //外部传入的view
        public QuickResultViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_title);
            titleView.setTypeface(FontsUtil.getTypeface(itemView.getContext()));
            //内容
            contentView = itemView.findViewById(R.id.tv_content);
            //快捷搜索第一个推荐
            entranceOneView = itemView.findViewById(R.id.tv_entrance_one);
            //快捷搜索第二个推荐
            entranceTwoView = itemView.findViewById(R.id.tv_entrance_two);
            //快捷搜索第三个推荐
            entranceThreeView = itemView.findViewById(R.id.tv_entrance_three);
            //快捷搜索根布局
            entranceContainer = itemView.findViewById(R.id.cl_entrance_container);
            //根布局
            rootLayout = itemView.findViewById(R.id.cl_root);

            // All three entrance slots and the card root share one handler; the clicked view is
            // passed on so the listener can tell them apart.
            entranceOneView.setOnClickListener(this);
            entranceTwoView.setOnClickListener(this);
            entranceThreeView.setOnClickListener(this);
            rootLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener == null) {
                return;
            }

            int position = getAdapterPosition();
            // Same range guard as the plain result holder, for the same reasons.
            if (position < 0 || position >= items.size()) {
                return;
            }
            itemClickListener.onItemClick(position, items.get(position),
                    items, v);
        }
    }
}
