/*
 * Lists headline entries in two layouts, a large one for entries with a background URL and a
 * normal one for the rest, both bound by HeadlinesCardHolder. Row clicks go to a
 * HeadlinesItemClickListener as the view and the position.
 */
package com.ralrerel.hchomepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.holder.HeadlinesCardHolder;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import java.util.List;

import unnamed.StringUtils;
import unnamed.SafeListUtils;

public class HeadlinesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public HeadlinesItemClickListener clickListener;
    public Context context;
    /**
     * Holds the caller's list itself, not a copy, so changes to it show only after a notify call.
     */
    public List<HCContentModel> contentList;

    public interface HeadlinesItemClickListener {
        void onClick(View view, int position);
    }

    public HeadlinesAdapter(Context context) {
        this.context = context;
    }

    private void onItemClick(int position, View view) {
        // No null check needed here, because the row listener is attached only while clickListener
        // is set.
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
    public int getItemViewType(int position) {
        HCContentModel content = SafeListUtils.getItem(this.contentList, position);
        // A missing entry or an empty background URL gives type 1, the normal layout; only an
        // entry with a background URL gives type 2, the large layout.
        return (content == null || StringUtils.isEmpty(content.getBackgroundUrl())) ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (SafeListUtils.getItem(this.contentList, position) != null) {
            boolean isLarge = true;
            // The same type decision is made again here, so isLarge always matches the layout that
            // onCreateViewHolder inflated for this row.
            if (getItemViewType(position) != 2) {
                isLarge = false;
            }
            ((HeadlinesCardHolder) viewHolder).bind(SafeListUtils.getItem(this.contentList, position), isLarge);
            // Rows bound while no listener is set get no click handler until they are bound again.
            if (this.clickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        HeadlinesAdapter.this.onItemClick(position, view);
                    }
                });
            }
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 2 falls back to the normal layout, including type 1 for entries
        // without a background.
        View itemView = viewType == 2 ? LayoutInflater.from(this.context).inflate(R.layout.item_headlines_large, parent, false) : LayoutInflater.from(this.context).inflate(R.layout.item_headlines_normal, parent, false);
        return new HeadlinesCardHolder(itemView);
    }

    public interface HeadlinesItemExposeListener {
    }

    public void setClickListener(HeadlinesItemClickListener headlinesItemClickListener) {
        this.clickListener = headlinesItemClickListener;
    }

    public void setOnHeadlinesItemExposeListener(HeadlinesItemExposeListener headlinesItemExposeListener) {
    }
}
