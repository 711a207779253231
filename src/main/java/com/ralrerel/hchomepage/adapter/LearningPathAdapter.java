/*
 * Shows learning-path cards in a list where every card gets the same computed width, so several
 * fit across the screen at once. setData copies the entries and recomputes the width before
 * rebinding, and onBindViewHolder applies that width to each row.
 */
package com.ralrerel.hchomepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.holder.LearningPathCardHolder;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.SafeListUtils;

public class LearningPathAdapter extends RecyclerView.Adapter<LearningPathCardHolder> {

    public LearningPathClickListener clickListener;
    public final List<HCContentModel> contentList = new ArrayList<>();
    /**
     * Stays 0 until setData gets a non-empty list; an empty list keeps the previous width.
     */
    public int itemWidth = 0;
    public Context context;
    /**
     * Read once in the constructor, so the width is based on the screen size at creation.
     */
    public int screenWidth;
    public int itemSpacing;

    public interface LearningPathExposeListener {
    }

    public interface LearningPathClickListener {
        void onClick(View view, int position);
    }

    public LearningPathAdapter(Context context, int itemSpacing) {
        this.context = context;
        this.screenWidth = DensityUtils.getScreenWidth(context);
        this.itemSpacing = itemSpacing;
    }

    // About 3.2 cards fit on the screen, so the next card peeks in.
    private void calculateItemWidth() {
        if (SafeListUtils.getSize(this.contentList) != 0) {
            // Four spacings are taken from the screen width and the rest is split by 3.2, then
            // truncated: with a screen of 1080 px and spacing of 24, (1080 - 96) / 3.2 = 307.5,
            // giving 307.
            this.itemWidth = (int) ((this.screenWidth - this.itemSpacing * 4) / 3.2f);
        }
    }

    private void onItemClick(int position, View view) {
        // No null check here, because the row listener is attached only while clickListener is
        // set.
        this.clickListener.onClick(view, position);
    }

    @Override
    public void onBindViewHolder(@NonNull LearningPathCardHolder learningPathCardHolder, final int position) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) learningPathCardHolder.itemView.getLayoutParams();
        // The width is applied on every bind so a recycled row takes the current width.
        layoutParams.width = this.itemWidth;
        learningPathCardHolder.itemView.setLayoutParams(layoutParams);
        learningPathCardHolder.bind(SafeListUtils.getItem(this.contentList, position), position);
        // Rows bound before a listener is set get no click handler until they are rebound.
        if (this.clickListener != null) {
            learningPathCardHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    LearningPathAdapter.this.onItemClick(position, view);
                }
            });
        }
    }

    @Override
    public LearningPathCardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LearningPathCardHolder(LayoutInflater.from(this.context).inflate(R.layout.item_learning_path_banner, parent, false));
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.getSize(this.contentList);
    }

    public void setData(List<HCContentModel> contentList) {
        this.contentList.clear();
        if (contentList != null) {
            // A null list leaves the adapter empty instead of failing.
            this.contentList.addAll(contentList);
        }
        // The width must be computed before notifyDataSetChanged so the rebound rows use it.
        calculateItemWidth();
        notifyDataSetChanged();
    }

    public void setClickListener(LearningPathClickListener learningPathClickListener) {
        this.clickListener = learningPathClickListener;
    }

    public void setOnLearningPathItemExposeListener(LearningPathExposeListener learningPathExposeListener) {
    }
}
