/*
 * Shows customer-story rows from HCContentModel entries and passes each exposure and each click to
 * the StoryActionListener given at construction. An exposure is sent on every bind, and clicks are
 * debounced and come only from the layoutAlias view inside a row.
 */
package com.ralrerel.hchomepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.databinding.ItemCustomerStoryBinding;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.StringUtils;
import unnamed.SafeListUtils;
import unnamed.DebouncedClickListener2;

public class CustomerStoryAdapter extends RecyclerView.Adapter<CustomerStoryAdapter.StoryViewHolder> {

    /**
     * Owned by the adapter: setData copies entries in, and a null list leaves it empty.
     */
    public List<HCContentModel> contentList = new ArrayList<>();
    public StoryActionListener listener;

    public interface StoryActionListener {
        void onItemClick(HCContentModel content, int position);

        void onItemExpose(HCContentModel content, int position);
    }

    /**
     * The listener is called directly on every bind and click, so it must not be null.
     */
    public CustomerStoryAdapter(@NonNull StoryActionListener storyActionListener) {
        this.listener = storyActionListener;
    }

    public static StoryActionListener getListener(CustomerStoryAdapter customerStoryAdapter) {
        return customerStoryAdapter.listener;
    }

    @Override
    public void onBindViewHolder(@NonNull StoryViewHolder storyViewHolder, int position) {
        HCContentModel content = SafeListUtils.getItem(this.contentList, position);
        if (content != null) {
            // The last flag is true for every row except the last: with four entries, positions 0
            // to 2 get true and position 3 gets false.
            storyViewHolder.bindData(content, position, position < SafeListUtils.getSize(this.contentList) - 1);
        }
    }

    @Override
    @NonNull
    public StoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new StoryViewHolder(ItemCustomerStoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    public void setData(List<HCContentModel> contentList) {
        this.contentList.clear();
        if (contentList != null) {
            this.contentList.addAll(contentList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.getSize(this.contentList);
    }

    public class StoryViewHolder extends RecyclerView.ViewHolder {

        public ItemCustomerStoryBinding binding;

        public StoryViewHolder(ItemCustomerStoryBinding itemCustomerStoryBinding) {
            super(itemCustomerStoryBinding.getRoot());
            this.binding = itemCustomerStoryBinding;
        }

        public void bindData(final HCContentModel content, final int position, boolean hasNext) {
            HCLog.d("CustomerStoryAdapter", "bindData");
            // The icon URL is loaded into the right-hand image, with the default banner shown as
            // the placeholder.
            ImageLoader.loadImage(this.binding.ivRightImg, content.getIconUrl(), R.mipmap.default_fixed_banner, 12, 3);
            this.binding.tvTitle.setText(content.getTitle());
            // Hiding an empty tag with GONE removes its space from the row.
            this.binding.tvTag.setVisibility(StringUtils.isEmpty(content.getTag()) ? View.GONE : View.VISIBLE);
            this.binding.tvTag.setText(content.getTag());
            // Called on every bind, so a row that scrolls off and back in is reported again.
            CustomerStoryAdapter.this.listener.onItemExpose(content, position);
            // Only the layoutAlias view takes clicks, not the whole row, and the debounced
            // listener drops quick repeats.
            this.binding.layoutAlias.setOnClickListener(new DebouncedClickListener2() {
                @Override
                public void onNoDoubleClick(View view) {
                    CustomerStoryAdapter.this.listener.onItemClick(content, position);
                }
            });
        }
    }
}
