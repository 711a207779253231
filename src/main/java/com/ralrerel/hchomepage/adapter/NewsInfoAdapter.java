/*
 * Shows news content items in a RecyclerView and reports analytics for each row. setData stores a
 * page type, copies the given items into the adapter's own list and redraws every row. Each bind
 * fills the title, tag, time and icon, then records an "expose" event. It also installs a click
 * handler that records a "click" event and opens the route resolved from the item's application
 * info. The shared page type picks both the formatted page id and the tracking id for every event.
 */
package com.ralrerel.hchomepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hccommonui.R;
import com.ralrerel.hchomepage.databinding.ItemNewsInfoBinding;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.ImageLoader;
import unnamed.IdFormatter;
import unnamed.StringUtils;
import unnamed.FontsUtil;
import unnamed.SafeListUtils;
import unnamed.DebouncedClickListener2;
import unnamed.Router;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

public class NewsInfoAdapter extends RecyclerView.Adapter<NewsInfoAdapter.NewsViewHolder> {
    /**
     * Owned by the adapter: setData clears and refills it instead of keeping the caller's list, so
     * later edits to that list don't reach the rows.
     */
    public List<HCContentModel> contentList = new ArrayList<>();

    /**
     * Set on each setData call and read by every holder when tracking, so it must be set before
     * rows bind.
     */
    public String pageType = "";

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemNewsInfoBinding binding =
                ItemNewsInfoBinding.inflate(LayoutInflater.from(viewGroup.getContext()),
                        viewGroup,
                        false);
        return new NewsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder viewHolder, int position) {
        HCContentModel model = SafeListUtils.get(contentList, position);
        // A missing model leaves the holder showing whatever it was last bound to.
        if (model == null) {
            return;
        }
        viewHolder.bindData(model);
    }

    /**
     * itemList must not be null, because ArrayList.addAll throws on null. notifyDataSetChanged
     * rebinds all visible rows, which re-runs their expose tracking.
     */
    public void setData(List<HCContentModel> itemList, String pageType) {
        this.pageType = pageType;
        contentList.clear();
        contentList.addAll(itemList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.size(contentList);
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public ItemNewsInfoBinding binding;

        public NewsViewHolder(ItemNewsInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bindData(HCContentModel model) {
            // 标题
            binding.tvTitle.setText(model.getTitle());
            binding.tvTitle.setTypeface(FontsUtil.getTypeface(itemView.getContext()));
            // 标签
            binding.tvTag.setVisibility(StringUtils.isEmpty(model.getTag()) ? View.GONE : View.VISIBLE);
            binding.tvTag.setText(model.getTag());
            // 时间
            binding.tvTime.setText(model.getDisplayTime());
            // 图标
            ImageLoader.load(binding.ivIcon, model.getIconUrl(), R.mipmap.bg_news_default_small, 12, 3);

            // One-based position captured at bind time, so adapter position 2 reports as 3, and
            // clicks report the position from the last bind.
            final int posit = getBindingAdapterPosition() + 1;
            // Each bind replaces the previous listener, so the click handler always uses the model
            // this holder was last bound to.
            itemView.setOnClickListener(new DebouncedClickListener2() {
                @Override
                public void onNoDoubleClick(View view) {
                    // 1、埋点
                    String events = posit + "_" + model.getTitle();
                    // The event string is position, underscore, then title, e.g. "3_" followed by
                    // the title.
                    AnalyticsTracker.getInstance()
                            .track(IdFormatter.format(pageType), buildTrackId(posit),
                                    "click", events, null);
                    String route = HCApplicationCenter.getInstance().resolveApplicationScheme(model.getApplicationInfo());
                    Router.getInstance().openUrl(route);
                }
            });
            // Exposure is tracked on every bind, so a row that scrolls away and back reports
            // again.
            String events = posit + "_" + model.getTitle();
            AnalyticsTracker.getInstance().track(IdFormatter.format(pageType), buildTrackId(posit),
                    "expose", events, null);
        }
        /**
         * For page type "solution" every row shares "solution_story". Otherwise the position is
         * appended, e.g. 3 gives "infomation_news3".
         */
        private String buildTrackId(int trackPosition) {
            return "solution".equals(pageType) ? "solution_story" : ("infomation_news" + trackPosition);
        }
    }
}
