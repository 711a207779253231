/*
 * Shows a vertical list of interest sections, each with a styled title and a three-column grid of
 * chips backed by its own InterestItemAdapter. Every inner adapter's selection callback is
 * forwarded through the holder to the single OnDataResultListener, tagged with the section type.
 * The title text is the section title followed by a hint for single or multiple choice.
 */
package com.ralrerel.hcwidget.interest;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.databinding.ItemInterestContentBinding;
import com.ralrerel.hcwidget.interest.model.Interest;
import com.ralrerel.hcwidget.interest.model.InterestItemModel;

import java.util.ArrayList;
import java.util.List;

public class InterestListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "InterestListAdapter";

    /**
     * A separate list filled from the constructor argument, so later changes to the caller's list
     * do not affect it; the models themselves are shared.
     */
    public final List<InterestItemModel> items = new ArrayList<>();

    public Context context;

    public void setOnDataResultListener(OnDataResultListener listener) {
        this.listener = listener;
    }

    /**
     * Read only when a selection callback fires, so a listener set after construction still
     * receives results.
     */
    public OnDataResultListener listener;

    public InterestListAdapter(Context context, List<InterestItemModel> interestItems) {
        this.context = context;
        items.clear();
        items.addAll(interestItems);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemInterestContentBinding binding = ItemInterestContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ContentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HCLog.i(TAG, "onBindViewHolder !!!!!!!!!!!!!!");
        // Only ContentViewHolder is ever created, so this cast holds.
        InterestListAdapter.ContentViewHolder viewHolder = ((InterestListAdapter.ContentViewHolder) holder);
        viewHolder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {

        public ItemInterestContentBinding binding;

        public ContentViewHolder(ItemInterestContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void dispatchResult(String type, List selectedInterests) {
            if (listener != null) {
                listener.onDataResult(type, selectedInterests);
            }
        }

        public void bind(int position) {
            // Each bind creates a new grid manager and a new inner adapter. The selected flags
            // stay on the Interest objects, but the new adapter's selectedInterests starts empty.
            InterestItemModel interestItemModel = items.get(position);
            binding.usage.setText(createTitleSpan(interestItemModel.isOnlySelectedOne(), interestItemModel.getTitle()));
            GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 3);
            binding.usageGrid.setLayoutManager(layoutManager);
            InterestItemAdapter itemAdapter = createItemAdapter(interestItemModel);
            binding.usageGrid.setAdapter(itemAdapter);
        }

        @NonNull
        public final InterestItemAdapter createItemAdapter(InterestItemModel interestItemModel) {
            InterestItemAdapter interestItemAdapter = new InterestItemAdapter(itemView.getContext(), interestItemModel);
            // The method reference forwards each inner result with its type to the outer listener.
            interestItemAdapter.addOnSelectedDataResultListener(this::dispatchResult);
            return interestItemAdapter;
        }
    }

    @NonNull
    public final SpannableString createTitleSpan(boolean onlySelectedOne, String title) {
        String tips =
                onlySelectedOne
                        ? context.getResources().getString(R.string.widget_interest_selected_one)
                        : context.getResources().getString(R.string.widget_interest_selected_more);
        String originalText = title + " " + tips;
        SpannableString spannableString = new SpannableString(originalText);
        // tips 部分设置颜色，标题部分加粗
        spannableString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(context, R.color.ti_mobile_color_brand_2)),
                spannableString.length() - 5,
                spannableString.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // 加粗
        spannableString.setSpan(
                new StyleSpan(Typeface.BOLD), 0, spannableString.length() - 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Carries the section type so the receiver can tell which group's selection changed.
     */
    public interface OnDataResultListener {
        /**
         * 选中结果回调
         *
         * @param type 类型
         * @param datas 数据
         */
        void onDataResult(String type, List<Interest> datas);
    }
}
