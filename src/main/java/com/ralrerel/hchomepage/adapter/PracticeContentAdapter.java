/*
 * Shows practice content items through PracticeHolder, which binds each item and gets the listener
 * for click and expose callbacks. setData keeps the caller's list and redraws all rows. When a row
 * is recycled, its frosted glass view is released.
 */
package com.ralrerel.hchomepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.holder.PracticeHolder;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import java.util.List;

import unnamed.SafeListUtils;

/**
 * 实践内容
 */
public class PracticeContentAdapter extends RecyclerView.Adapter<PracticeHolder> {

    /**
     * Handed to each holder on bind; the holder decides when these fire.
     */
    public interface ContentListener {
        void onItemClick(HCContentModel item, int position);
        void onItemExpose(HCContentModel item, int position);
    }

    /**
     * Null until setData is called; counting and lookups go through SafeListUtils.
     */
    public List<HCContentModel> contentList;
    public ContentListener listener;
    /**
     * Used to inflate rows in place of the parent's context.
     */
    public Context context;

    public PracticeContentAdapter(Context context, @NonNull ContentListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PracticeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_practice_case, parent, false);
        return new PracticeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PracticeHolder holder, int position) {
        HCContentModel item = SafeListUtils.get(contentList, position);
        // A missing item skips binding and leaves the holder's previous content.
        if (item == null) {
            return;
        }
        holder.bind(item, position, listener);
    }

    @Override
    public void onViewRecycled(@NonNull PracticeHolder holder) {
        super.onViewRecycled(holder);
        // The binding may be null, so it is checked before the frosted glass view is released for
        // reuse.
        if (holder.getBinding() != null) {
            holder.getBinding().frostedGlassView.release();
        }
    }

    public void setData(List<HCContentModel> contentList) {
        // The caller's list is kept by reference, so later changes to it need another notify call.
        this.contentList = contentList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.size(contentList);
    }
}
