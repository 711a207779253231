/*
 * Backs a RecyclerView of feedback images, each item a string handed to ImageLoaderUtil to load
 * into the item's image view. The adapter keeps its own list, which updateItems fills by copying
 * the given items before refreshing the whole view. Only each item's delete icon reacts to clicks:
 * the holder looks up its current position and reports position, item and clicked view to the
 * registered listener. The adapter itself changes nothing on a click.
 */
package com.ralrerel.hcmine.ui.activity.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmine.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoaderUtil;

/**
 * 意见反馈图片适配器
 */

public class HCFeedbackImageAdapter extends RecyclerView.Adapter<HCFeedbackImageAdapter.ImageViewHolder> {

    /**
     * item click listener
     */
    public interface OnItemClickListener {
        /**
         * item click
         *
         * @param position item index
         * @param item     item data
         * @param v        click view
         */
        void onItemClick(int position, String item, View v);
    }

    /**
     * item click listener
     */
    private OnItemClickListener listener;

    /**
     * 列表数据
     */
    private List<String> items = new ArrayList<>();

    /**
     * context
     */
    private Context context;

    /**
     * HCFeedbackImageAdapter
     *
     * @param context context
     * @param items   item
     */
    public HCFeedbackImageAdapter(Context context, List<String> items) {
        // A null or empty list leaves the adapter with its initial empty list.
        if (items != null && !items.isEmpty()) {
            updateItems(items);
        }
        this.context = context;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_feedback_image, parent, false);

        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HCFeedbackImageAdapter.ImageViewHolder holder, int position) {
        // Skips binding if the list has been emptied.
        if (items == null || items.size() == 0) {
            return;
        }

        String item = items.get(position);
        ImageLoaderUtil.loadWithPlaceholderAndSize(holder.imageView, item, 0, 4, 3);
    }

    /**
     * 更新数据
     *
     * @param items new items
     */
    public void updateItems(List<String> items) {
        // Copies the elements into the adapter's own list, so later changes to the caller's list
        // are not seen until updateItems is called again.
        this.items.clear();
        this.items.addAll(items);

        // Refreshes every item at once, since no finer change information is passed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 绑定图片item点击函数
     *
     * @param listener OnItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * view holder
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * delete icon
         */
        public ImageView deleteView;

        /**
         * imageView
         */
        private ImageView imageView;

        /**
         * ImageViewHolder
         *
         * @param itemView itemView
         */
        public ImageViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.iv_image);

            deleteView = itemView.findViewById(R.id.iv_delete);
            // Only the delete icon gets this listener; taps elsewhere on the item are not
            // reported.
            deleteView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is looked up at click time because the bound one can be stale after the
            // list changes; NO_POSITION appears while an item is being removed or the data awaits
            // layout, and such clicks are ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            String item = items.get(position);
            if (listener != null) {
                listener.onItemClick(position, item, v);
            }
        }
    }
}
