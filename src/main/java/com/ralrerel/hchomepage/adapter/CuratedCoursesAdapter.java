/*
 * Shows a list of course cards from HCContentModel entries, with one CuratedCoursesCardHolder per
 * entry, and hands row clicks to an ItemClickListener as the view and the position.
 */
package com.ralrerel.hchomepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.holder.CuratedCoursesCardHolder;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import java.util.List;

import unnamed.SafeListUtils;

public class CuratedCoursesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ItemClickListener clickListener;
    public Context context;
    /**
     * Holds the caller's list itself, not a copy, so edits to that list appear only after setData
     * or another notify call.
     */
    public List<HCContentModel> contentList;

    public CuratedCoursesAdapter(Context context) {
        this.context = context;
    }

    private void onItemClick(int position, View view) {
        // No null check here, because the row listener that calls this is attached only while
        // clickListener is set.
        this.clickListener.onClick(view, position);
    }

    public void setData(List<HCContentModel> contentList) {
        this.contentList = contentList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.getSize(this.contentList);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (SafeListUtils.getItem(this.contentList, position) != null) {
            CuratedCoursesCardHolder curatedCoursesCardHolder = (CuratedCoursesCardHolder) viewHolder;
            curatedCoursesCardHolder.bind(SafeListUtils.getItem(this.contentList, position));
            // Every row but the last shows a divider: with three entries, positions 0 and 1 show
            // it and position 2 hides it.
            curatedCoursesCardHolder.setDividerVisible(position != getItemCount() - 1);
            // The row listener is attached only if a listener is already set when the row binds,
            // so setClickListener must come before setData to reach rows that are already bound.
            if (this.clickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        // The position is the one captured when the row was bound;
                        // notifyDataSetChanged in setData rebinds every row, so it stays current
                        // after new data.
                        CuratedCoursesAdapter.this.onItemClick(position, view);
                    }
                });
            }
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CuratedCoursesCardHolder(LayoutInflater.from(this.context).inflate(R.layout.item_curated_courses, parent, false));
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onClick(View view, int position);
    }
}
