/*
 * Adapts a list of HCContentModel entries into a mixed RecyclerView, choosing a holder per entry
 * from the code that CloudNewsInfoItemType.getTypeCode gives for its type. setData stores channel
 * and eventCategory before rebinding, and holders read both from the outer adapter when they bind
 * and when clicked. Card holders fill their views, report an "expose" event on every bind, and on
 * a debounced click report a "click" event and open the route that HCApplicationCenter resolves
 * from the entry's application info. Two holder kinds bind a nested list from the entry's own
 * getContentList instead of the entry itself.
 */
package com.ralrerel.hchomepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.R;
import com.ralrerel.hchomepage.databinding.ItemCloudNewsUnknownBinding;
import com.ralrerel.hchomepage.databinding.ItemCloudSolutionBinding;
import com.ralrerel.hchomepage.databinding.ItemEmpowermentCustomerCaseBinding;
import com.ralrerel.hchomepage.databinding.ItemWhitePagerBinding;
import com.ralrerel.hchomepage.databinding.ViewNewsInfoBinding;
import com.ralrerel.hchomepage.databinding.ViewWhitePagerBinding;
import com.ralrerel.hchomepage.model.CloudNewsInfoItemType;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventReporter;
import unnamed.ImageLoader;
import unnamed.IdFormatter;
import unnamed.StringUtils;
import unnamed.CardIndexUtils;
import unnamed.FontsUtil;
import unnamed.SafeListUtils;
import unnamed.DebouncedClickListener2;
import unnamed.Router;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

public class CloudNewsInfoAdapter extends RecyclerView.Adapter<CloudNewsInfoAdapter.CloudNewsViewHolder> {
    /**
     * Owned by the adapter: setData clears it and copies the caller's entries in, so later changes
     * to the caller's list do not show here.
     */
    public List<HCContentModel> contentList = new ArrayList<>();
    /**
     * Read by every holder when it binds or is clicked, both for event ids and for the IdFormatter
     * category, so a new value applies to holders only once they are bound again.
     */
    public String channel;
    /**
     * Used only as the category of click events from CaseCardViewHolder; every other report uses
     * the formatted channel instead.
     */
    public String eventCategory;

    /**
     * Base holder; bindData is called from onBindViewHolder only with a non-null entry.
     */
    public class CloudNewsViewHolder extends RecyclerView.ViewHolder {
        public CloudNewsViewHolder(View view) {
            super(view);
        }

        /**
         * Default binding for holders that have nothing to fill, such as UnknownViewHolder; it
         * only logs.
         */
        public void bindData(HCContentModel hCContentModel) {
            HCLog.d("CloudNewsInfoAdapter", "bindData");
        }
    }

    public class EmpowermentCardViewHolder extends CaseCardViewHolder {
        public EmpowermentCardViewHolder(ItemEmpowermentCustomerCaseBinding itemEmpowermentCustomerCaseBinding) {
            super(itemEmpowermentCustomerCaseBinding);
        }

        @Override
        public String getEventId(int i) {
            // Starts from the card index, so with channel "news" and index 3 the id is
            // "infomation_story3"; the three checks below each overwrite it.
            String str = "infomation_story" + i;
            if ("solution".equals(CloudNewsInfoAdapter.this.channel)) {
                str = "solution_practice";
            }
            if ("marketplace".equals(CloudNewsInfoAdapter.this.channel)) {
                str = "appstore_case";
            }
            // Checked last, so a "partner" channel gives "partner_hot_card" regardless of the
            // earlier checks.
            return "partner".equals(CloudNewsInfoAdapter.this.channel) ? "partner_hot_card" : str;
        }

        @Override
        public int getCardIndex() {
            // Position within the adapter, turned into a card index by CardIndexUtils.
            return CardIndexUtils.getCustomerCaseIndex(getBindingAdapterPosition());
        }
    }

    public class MarketplaceCardViewHolder extends CaseCardViewHolder {
        public MarketplaceCardViewHolder(ItemEmpowermentCustomerCaseBinding itemEmpowermentCustomerCaseBinding) {
            super(itemEmpowermentCustomerCaseBinding);
        }

        @Override
        public String getEventId(int i) {
            // Same rule as the empowerment card without the "partner" case: channel "solution"
            // gives "solution_practice", "marketplace" gives "appstore_case", any other channel
            // keeps "infomation_story" plus the index.
            String str = "infomation_story" + i;
            if ("solution".equals(CloudNewsInfoAdapter.this.channel)) {
                str = "solution_practice";
            }
            return "marketplace".equals(CloudNewsInfoAdapter.this.channel) ? "appstore_case" : str;
        }

        @Override
        public int getCardIndex() {
            return CardIndexUtils.getMarketplaceCaseIndex(getBindingAdapterPosition());
        }
    }

    public class NewsListViewHolder extends CloudNewsViewHolder {

        public ViewNewsInfoBinding binding;

        public NewsListViewHolder(ViewNewsInfoBinding viewNewsInfoBinding) {
            super(viewNewsInfoBinding.getRoot());
            this.binding = viewNewsInfoBinding;
        }

        @Override
        public void bindData(HCContentModel hCContentModel) {
            // A fresh inner adapter and layout manager are built on every bind, so the nested list
            // always reflects the entry bound now.
            NewsInfoAdapter newsInfoAdapter = new NewsInfoAdapter();
            newsInfoAdapter.setData(hCContentModel.getContentList(), CloudNewsInfoAdapter.this.channel);
            this.binding.newsRecycler.setLayoutManager(new LinearLayoutManager(this.itemView.getContext()));
            // Turning off nested scrolling lets the enclosing list do the scrolling, so the inner
            // list scrolls with it instead of on its own.
            this.binding.newsRecycler.setNestedScrollingEnabled(false);
            this.binding.newsRecycler.setHasFixedSize(true);
            this.binding.newsRecycler.setAdapter(newsInfoAdapter);
        }
    }

    public class SolutionViewHolder extends CloudNewsViewHolder {

        public ItemCloudSolutionBinding binding;

        public SolutionViewHolder(ItemCloudSolutionBinding itemCloudSolutionBinding) {
            super(itemCloudSolutionBinding.getRoot());
            this.binding = itemCloudSolutionBinding;
        }

        @Override
        public void bindData(final HCContentModel hCContentModel) {
            // A null title is shown as an empty string; otherwise leading and trailing spaces are
            // removed for display only.
            String title = hCContentModel.getTitle() == null ? "" : hCContentModel.getTitle().trim();
            this.binding.tvTitle.setText(title);
            this.binding.tvTitle.setTypeface(FontsUtil.getTypeface(this.itemView.getContext()));
            this.binding.tvSubTitle.setText(hCContentModel.getSubTitle());
            // 8 and 0 are View.GONE and View.VISIBLE, so an empty tag takes no space.
            this.binding.tvTag.setVisibility(StringUtils.isEmpty(hCContentModel.getTag()) ? 8 : 0);
            this.binding.tvTag.setText(hCContentModel.getTag());
            // The id and index are computed once per bind and captured by the listener, so a click
            // reports the values from the last bind.
            final int cardIndex = CardIndexUtils.getSolutionIndex(getBindingAdapterPosition());
            final String str = "infomation_solution" + cardIndex;
            this.itemView.setOnClickListener(new DebouncedClickListener2() {
                @Override
                public void onNoDoubleClick(View view) {
                    // The event label uses the untrimmed title, so with index 2 and title "Edge"
                    // it is "2_Edge", and a null title gives "2_null".
                    EventReporter.getInstance().report(IdFormatter.formatId(CloudNewsInfoAdapter.this.channel), str, "click", cardIndex + "_" + hCContentModel.getTitle(), "");
                    Router.getInstance().openUrl(HCApplicationCenter.getInstance().resolveApplicationScheme(hCContentModel.getApplicationInfo()));
                }
            });
            // Sent on every bind, so a card that is scrolled away and rebound is reported again.
            EventReporter.getInstance().report(IdFormatter.formatId(CloudNewsInfoAdapter.this.channel), str, "expose", cardIndex + "_" + hCContentModel.getTitle(), "");
        }
    }

    /**
     * Holder for any view type outside 1001 to 1005, including the 1006 that getItemViewType
     * returns for a missing entry; it binds nothing.
     */
    public class UnknownViewHolder extends CloudNewsViewHolder {
        public UnknownViewHolder(ItemCloudNewsUnknownBinding itemCloudNewsUnknownBinding) {
            super(itemCloudNewsUnknownBinding.getRoot());
        }
    }

    public class WhitePagerViewHolder extends CloudNewsViewHolder {

        public ViewWhitePagerBinding binding;

        public WhitePagerViewHolder(ViewWhitePagerBinding viewWhitePagerBinding) {
            super(viewWhitePagerBinding.getRoot());
            this.binding = viewWhitePagerBinding;
        }

        /**
         * Binds one half of the two-item row from list entry i. When getItem gives null, that half
         * is hidden.
         */
        public final void bindItem(final ItemWhitePagerBinding itemWhitePagerBinding, List<HCContentModel> list, final int i) {
            // The same holder fills both halves of a row, so each half's views, listener and
            // visibility are set on every call to undo what an earlier bind left.
            final HCContentModel hCContentModel = SafeListUtils.getItem(list, i);
            if (hCContentModel != null) {
                itemWhitePagerBinding.getRoot().setVisibility(View.VISIBLE);
                ImageLoader.loadImage(itemWhitePagerBinding.ivTopImg, hCContentModel.getBackgroundUrl(), R.mipmap.bg_news_default_small, 16, 1);
                itemWhitePagerBinding.tvTitle.setText(hCContentModel.getTitle());
                itemWhitePagerBinding.tvTitle.setTypeface(FontsUtil.getTypeface(this.itemView.getContext()));
                itemWhitePagerBinding.tvTag.setVisibility(StringUtils.isEmpty(hCContentModel.getTag()) ? 8 : 0);
                itemWhitePagerBinding.tvTag.setText(hCContentModel.getTag());
                // Event numbering is one-based: the left half (i = 0) reports "infomation_paper1"
                // and the right half reports "infomation_paper2".
                final int itemIndex = i + 1;
                final String str = "infomation_paper" + itemIndex;
                itemWhitePagerBinding.getRoot().setOnClickListener(new DebouncedClickListener2() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        EventReporter.getInstance().report(IdFormatter.formatId(CloudNewsInfoAdapter.this.channel), str, "click", itemIndex + "_" + hCContentModel.getTitle(), "");
                        Router.getInstance().openUrl(HCApplicationCenter.getInstance().resolveApplicationScheme(hCContentModel.getApplicationInfo()));
                    }
                });
                EventReporter.getInstance().report(IdFormatter.formatId(CloudNewsInfoAdapter.this.channel), str, "expose", itemIndex + "_" + hCContentModel.getTitle(), "");
            } else {
                // Removing the listener keeps a recycled half from opening the entry it showed
                // before.
                itemWhitePagerBinding.getRoot().setOnClickListener(null);
                // INVISIBLE rather than GONE keeps the empty half's space, so a lone left item
                // stays the same width.
                itemWhitePagerBinding.getRoot().setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void bindData(HCContentModel hCContentModel) {
            // The row's two halves come from entries 0 and 1 of the bound entry's own content
            // list; any further entries are not shown.
            bindItem(this.binding.leftItem, hCContentModel.getContentList(), 0);
            bindItem(this.binding.rightItem, hCContentModel.getContentList(), 1);
        }
    }

    /**
     * Shared binding for case cards; subclasses choose only the card index and the event id, which
     * bindData computes once per bind.
     */
    public abstract class CaseCardViewHolder extends CloudNewsViewHolder {

        public ItemEmpowermentCustomerCaseBinding binding;

        /** Index of the card used in the analytics event. */
        public abstract int getCardIndex();

        /** Analytics event id for the card at the given index. */
        public abstract String getEventId(int i);

        public CaseCardViewHolder(ItemEmpowermentCustomerCaseBinding itemEmpowermentCustomerCaseBinding) {
            super(itemEmpowermentCustomerCaseBinding.getRoot());
            this.binding = itemEmpowermentCustomerCaseBinding;
        }

        @Override
        public void bindData(final HCContentModel hCContentModel) {
            ImageLoader.loadImage(this.binding.ivTopImg, hCContentModel.getBackgroundUrl(), com.ralrerel.hchomepage.R.mipmap.default_fixed_banner, 16, 1);
            String title = hCContentModel.getTitle() == null ? "" : hCContentModel.getTitle().trim();
            this.binding.tvTitle.setText(title);
            this.binding.tvTitle.setTypeface(FontsUtil.getTypeface(this.itemView.getContext()));
            this.binding.tvSubTitle.setText(hCContentModel.getSubTitle());
            this.binding.tvTag.setVisibility(StringUtils.isEmpty(hCContentModel.getTag()) ? 8 : 0);
            this.binding.tvTag.setText(hCContentModel.getTag());
            // getCardIndex must be called before getEventId, because the event id is built from
            // the card index.
            final int cardIndex = getCardIndex();
            final String eventId = getEventId(cardIndex);
            this.itemView.setOnClickListener(new DebouncedClickListener2() {
                @Override
                public void onNoDoubleClick(View view) {
                    // Clicks are reported under eventCategory, while the exposure below is
                    // reported under the formatted channel.
                    EventReporter.getInstance().report(CloudNewsInfoAdapter.this.eventCategory, eventId, "click", cardIndex + "_" + hCContentModel.getTitle(), "");
                    Router.getInstance().openUrl(HCApplicationCenter.getInstance().resolveApplicationScheme(hCContentModel.getApplicationInfo()));
                }
            });
            // Reported on every bind, with a label such as "4_Title" built from the card index and
            // the raw title.
            EventReporter.getInstance().report(IdFormatter.formatId(CloudNewsInfoAdapter.this.channel), eventId, "expose", cardIndex + "_" + hCContentModel.getTitle(), "");
        }
    }

    public static String getChannel(CloudNewsInfoAdapter cloudNewsInfoAdapter) {
        return cloudNewsInfoAdapter.channel;
    }

    public static String getEventCategory(CloudNewsInfoAdapter cloudNewsInfoAdapter) {
        return cloudNewsInfoAdapter.eventCategory;
    }

    @Override
    public void onBindViewHolder(@NonNull CloudNewsViewHolder cloudNewsViewHolder, int i) {
        // When getItem gives no entry, bindData is not called and the holder keeps whatever it
        // showed from its previous bind.
        HCContentModel hCContentModel = SafeListUtils.getItem(this.contentList, i);
        if (hCContentModel != null) {
            cloudNewsViewHolder.bindData(hCContentModel);
        }
    }

    @Override
    @NonNull
    public CloudNewsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Each code from 1001 to 1005 picks its own holder; 1001 and 1004 share one layout and
        // differ only in card index and event ids.
        if (i == 1001) {
            return new EmpowermentCardViewHolder(ItemEmpowermentCustomerCaseBinding.inflate(from, viewGroup, false));
        }
        if (i == 1002) {
            return new WhitePagerViewHolder(ViewWhitePagerBinding.inflate(from, viewGroup, false));
        }
        if (i == 1003) {
            return new SolutionViewHolder(ItemCloudSolutionBinding.inflate(from, viewGroup, false));
        }
        if (i == 1004) {
            return new MarketplaceCardViewHolder(ItemEmpowermentCustomerCaseBinding.inflate(from, viewGroup, false));
        }
        if (i == 1005) {
            return new NewsListViewHolder(ViewNewsInfoBinding.inflate(from, viewGroup, false));
        }
        return new UnknownViewHolder(ItemCloudNewsUnknownBinding.inflate(from, viewGroup, false));
    }

    /**
     * contents must not be null, because ArrayList.addAll throws on a null collection.
     */
    public void setData(List<HCContentModel> contents, String channel, String eventCategory) {
        this.channel = channel;
        this.eventCategory = eventCategory;
        // Channel and category are stored before the rebind so every holder sees the new values
        // when notifyDataSetChanged rebinds it.
        this.contentList.clear();
        this.contentList.addAll(contents);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.getSize(this.contentList);
    }

    @Override
    public int getItemViewType(int i) {
        HCContentModel hCContentModel = SafeListUtils.getItem(this.contentList, i);
        if (hCContentModel == null) {
            // 1006 matches no case in onCreateViewHolder, so a missing entry gets an
            // UnknownViewHolder.
            return 1006;
        }
        // The code from CloudNewsInfoItemType decides the holder in onCreateViewHolder; any code
        // other than 1001 to 1005 also falls back to the unknown holder.
        return CloudNewsInfoItemType.getTypeCode(hCContentModel.getType());
    }
}
