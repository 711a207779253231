/*
 * Base RecyclerView adapter that keeps its own list of content models and leaves holder creation
 * and the log tag to subclasses. setItems replaces the list and rebinds everything.
 * onBindViewHolder hands each model to the holder's bindModel and attaches a debounced click
 * listener that reports the model and current position to the ContentCallback given at
 * construction.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.content.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ContentCallback;
import unnamed.DebouncedClickListener;
import unnamed.SafeListUtils;

public abstract class BaseContentAdapter extends RecyclerView.Adapter<BaseContentHolder> {
    public Context context;
    public ContentCallback clickListener;
    public List<HCContentModel> items = new ArrayList<>();
    public BaseContentAdapter(Context context,ContentCallback clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    public abstract BaseContentHolder createHolder(ViewGroup parent, int viewType);

    public abstract String getLogTag();

    public HCContentModel getItem(int position) {
        return SafeListUtils.getItemAt(items, position);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseContentHolder holder, int position) {
        HCContentModel data = getItem(position);
        holder.bindModel(data);
        // Each bind replaces the listener; it keeps the model captured at bind time but reads the
        // position at click time, which RecyclerView reports as NO_POSITION (-1) once the holder
        // is no longer bound.
        holder.itemView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The callback is checked when the click happens, so a null callback only logs and
                // the click is dropped.
                if (clickListener == null) {
                    HCLog.e(getLogTag(), "no click listener");
                    return;
                }
                int adapterPosition = holder.getBindingAdapterPosition();
                clickListener.accept(data, adapterPosition);
            }
        });
    }

    @NonNull
    @Override
    public BaseContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setItems(List<HCContentModel> items) {
        HCLog.i(getLogTag(), "refresh:" + CollectionUtils.getSize(items));
        // Elements are copied into the adapter's own list, so later changes to the list passed in
        // do not reach the adapter until setItems runs again.
        this.items.clear();
        if (!CollectionUtils.isEmpty(items)) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
