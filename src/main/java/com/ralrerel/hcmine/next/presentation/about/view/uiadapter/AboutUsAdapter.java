/*
 * Shows About Us rows, and each item's getType value picks the layout. Type 1 is a top rounded row
 * with optional extra text, 2 a bottom rounded row, 0 a row with no rounded corners, 4 a first top
 * content row, and any other value a last bottom single-text row. Every holder extends
 * AboutUsBaseViewHolder, whose constructor styles the title and whose bind sets the title and
 * click listener. Subclasses override bind to add extra text, a typeface or their own styling.
 * onBindViewHolder hands each item to its holder's bind.
 */
package com.ralrerel.hcmine.next.presentation.about.view.uiadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.databinding.ItemBottomRoundCornerBinding;
import com.ralrerel.hcmine.databinding.ItemFirstTopContentBinding;
import com.ralrerel.hcmine.databinding.ItemLastBottomSingleTextBinding;
import com.ralrerel.hcmine.databinding.ItemNoRoundCornerBinding;
import com.ralrerel.hcmine.databinding.ItemTopRoundCornerBinding;
import com.ralrerel.hcmine.next.domain.model.about.entity.AboutUsDataDO;

import java.util.List;

import unnamed.FontsUtil;
import unnamed.SafeListUtils;
import unnamed.StringUtils;
import unnamed.TextStyleUtils;

/**
 * 关于我们的适配器
 */
public class AboutUsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, not copied. Assigning this public field directly does not notify the
     * RecyclerView, while setData does.
     */
    public List<AboutUsDataDO> data;

    /**
     * Returns the same list instance the adapter reads from, so changes to it show only after a
     * notify call.
     */
    public List<AboutUsDataDO> getData() {
        return data;
    }

    /**
     * set dataList
     *
     * @param data data
     */
    public void setData(List<AboutUsDataDO> data) {
        this.data = data;
        // Every row is rebound because no per-item change is computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.size(data);
    }

    @Override
    public int getItemViewType(int position) {
        AboutUsDataDO itemData = SafeListUtils.getItemAt(data, position);
        // A position with no item falls back to type 0, so it is created as a no-round-corner row.
        if (itemData == null) {
            return 0;
        }
        // The type is returned unchanged and must match a branch in onCreateViewHolder; values
        // such as 3 or 5 end up in the final else branch.
        return itemData.getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AboutUsDataDO itemData = SafeListUtils.getItemAt(data, position);
        if (itemData == null) {
            HCLog.i("AboutUsAdapter", "onBindViewHolder itemData is null");
            return;
        }
        // Every holder created below extends AboutUsBaseViewHolder, so this check only stops
        // foreign holders.
        if (!(holder instanceof AboutUsBaseViewHolder)) {
            HCLog.i("AboutUsAdapter", "onBindViewHolder not baseHolder");
            return;
        }
        AboutUsBaseViewHolder baseHolder = (AboutUsBaseViewHolder) holder;
        // Virtual call, so the subclass bind override decides what each row shows.
        baseHolder.bind(itemData);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            ItemTopRoundCornerBinding topBinding = ItemTopRoundCornerBinding.inflate(inflater,
                parent, false);
            return new TopRoundCornerViewHolder(topBinding);
        } else if (viewType == 2) {
            ItemBottomRoundCornerBinding bottomBinding = ItemBottomRoundCornerBinding.inflate(
                    inflater,
                parent, false);
            return new BottomRoundCornerViewHolder(bottomBinding);
        } else if (viewType == 0) {
            ItemNoRoundCornerBinding noRountBinding = ItemNoRoundCornerBinding.inflate(
                    inflater,
                parent, false);
            return new NoRoundCornerViewHolder(noRountBinding);
        } else if (viewType == 4) {
            ItemFirstTopContentBinding firstTopContentBinding = ItemFirstTopContentBinding
                    .inflate(inflater, parent, false);
            return new FirstTopContentViewHolder(firstTopContentBinding);
        } else {
            ItemLastBottomSingleTextBinding lastBottomSingleTextBinding =
                    ItemLastBottomSingleTextBinding.inflate(inflater, parent, false);
            return new LastBottomSingleTextViewHolder(lastBottomSingleTextBinding);
        }
    }

    /**
     * 最上面的圆角，包含右侧的文案
     */
    public static class TopRoundCornerViewHolder extends AboutUsBaseViewHolder {

        /**
         * Kept so bind can reach tvItemExtra, which the base holder does not know about.
         */
        public final ItemTopRoundCornerBinding binding;

        public TopRoundCornerViewHolder(ItemTopRoundCornerBinding topBinding) {
            super(topBinding.tvItemTitle, topBinding.getRoot());
            binding = topBinding;

            // 设置右侧的文案风格
            binding.tvItemExtra.setTextColor(TextStyleUtils.getColor("app_mine_about_us_item_right" +
                    "_text_color"));
            TextStyleUtils.setTextSizeFromString(binding.tvItemExtra, "app_mine_about_us_item_right_text_size");
        }

        @Override
        public void bind(AboutUsDataDO itemData) {
            super.bind(itemData);
            // When the extra text is empty, the view is hidden and also cleared, so a recycled
            // holder shows no text from an earlier row.
            boolean showExtraMsg = !StringUtils.isEmpty(itemData.getExtraMsg());
            binding.tvItemExtra.setVisibility(showExtraMsg ? View.VISIBLE : View.GONE);
            binding.tvItemExtra.setText(showExtraMsg ? itemData.getExtraMsg() : "");
        }
    }

    /**
     * 底部有圆角的样式
     */
    public static class BottomRoundCornerViewHolder extends AboutUsBaseViewHolder {

        /**
         * Has no bind override, so the base bind sets the title and click listener.
         */
        public BottomRoundCornerViewHolder(ItemBottomRoundCornerBinding bottomBinding) {
            super(bottomBinding.tvItemTitle, bottomBinding.getRoot());
        }

    }

    /**
     * 没有圆角的样式
     */
    public static class NoRoundCornerViewHolder extends AboutUsBaseViewHolder {

        /**
         * Like the bottom row, it relies fully on the base bind.
         */
        public NoRoundCornerViewHolder(ItemNoRoundCornerBinding noRountBinding) {
            super(noRountBinding.tvItemTitle, noRountBinding.getRoot());
        }

    }


    /**
     * 最上面的首项内容
     */
    public static class FirstTopContentViewHolder extends AboutUsBaseViewHolder {
        public ItemFirstTopContentBinding binding;

        public FirstTopContentViewHolder(ItemFirstTopContentBinding firstTopContentBinding) {
            super(firstTopContentBinding.tvItemTitle, firstTopContentBinding.getRoot());
            binding = firstTopContentBinding;
            // Runs after the base constructor, so the version color and size replace the left-item
            // style just applied to the same title view.
            binding.tvItemTitle.setTextColor(TextStyleUtils.getColor("app_mine_about_us_version_text_color"));
            TextStyleUtils.setTextSizeFromString(binding.tvItemTitle, "app_mine_about_us_version_text_size");
        }

        /**
         * Does not call super.bind, so this row never gets a click listener. titleView and
         * binding.tvItemTitle are the same view, passed to the base constructor.
         */
        @Override
        public void bind(AboutUsDataDO itemData) {
            titleView.setText(itemData.getTitle());
            // The typeface is fetched and set again on every bind.
            binding.tvItemTitle.setTypeface(FontsUtil.getTypeface(binding.getRoot().getContext()));
        }
    }


    /**
     * 最下方的单行文本
     */
    public static class LastBottomSingleTextViewHolder extends AboutUsBaseViewHolder {
        public ItemLastBottomSingleTextBinding binding;

        public LastBottomSingleTextViewHolder(ItemLastBottomSingleTextBinding binding) {
            super(binding.tvItemTitle, binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sets its own title and click listener without super.bind. It restyles the title on each
         * bind, replacing the left-item style from the base constructor.
         */
        @Override
        public void bind(AboutUsDataDO itemData) {
            binding.tvItemTitle.setText(itemData.getTitle());
            TextStyleUtils.setTextSizeFromString(binding.tvItemTitle, "app_mine_about_us_item_right_text_size");
            binding.tvItemTitle.setTextColor(TextStyleUtils.getColor("app_mine_about_us_agreement_item_subtitle_text_color"));
            itemView.setOnClickListener(itemData.getClickListener());
        }
    }

    /**
     * Common holder: the constructor styles the title view once, and bind writes the item's title
     * and click listener.
     */
    public static class AboutUsBaseViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public AboutUsBaseViewHolder(@NonNull TextView title, @NonNull View itemView) {
            super(itemView);
            this.titleView = title;
            this.titleView.setTextColor(TextStyleUtils.getColor("app_mine_about_us_item_left_text_color"));
            TextStyleUtils.setTextSizeFromString(this.titleView, "app_mine_about_us_item_left_text_size");
        }

        /**
         * Sets the listener on each bind, so it replaces any listener left from the previous item
         * bound to this recycled view.
         */
        public void bind(AboutUsDataDO itemData) {
            titleView.setText(itemData.getTitle());
            itemView.setOnClickListener(itemData.getClickListener());
        }
    }
}
