/*
 * Binds the sub-items of one scene into item_scene_sub rows. SceneSubHolder binds each row with
 * its position, the row count and the listener. When a listener is set, a tap first reports the
 * row as selected and then passes the click to SceneSubHolder.onItemClick.
 */
package com.ralrerel.hchomepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.holder.SceneSubHolder;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import java.util.List;

import unnamed.SafeListUtils;

public class SceneSubAdapter extends RecyclerView.Adapter<SceneSubHolder> {
    /**
     * Held by reference; setContents rebinds every row.
     */
    public List<HCContentModel> contents;
    public Context context;
    public SubItemClickListener clickListener;

    public SceneSubAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull SceneSubHolder holder, int position) {
        HCContentModel contentModelSub = SafeListUtils.getItem(contents, position);
        if (contentModelSub == null) {
            return;
        }

        holder.bind(contentModelSub, position, getItemCount(), clickListener);

        // The listener is read once at bind time, so a later setClickListener only reaches rows
        // after they rebind, for example after setContents.
        SubItemClickListener listener = clickListener;
        if (listener != null) {
            // Only a tap selects the row, not a bind; the tap then goes on as the holder's click.
            holder.itemView.setOnClickListener(v -> {
                listener.onSubItemSelected(position, contentModelSub);
                SceneSubHolder.onItemClick(listener, position, v);
            });
        }
    }

    @NonNull
    @Override
    public SceneSubHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_scene_sub, parent, false);
        return new SceneSubHolder(view);
    }

    public void setContents(List<HCContentModel> contents) {
        this.contents = contents;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.size(contents);
    }

    public void setClickListener(SubItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface SubItemClickListener {
        void onSubItemSelected(int index, HCContentModel hcContentModel);

        /**
         * position is the index of the tapped sub-row.
         */
        void onClick(View view, int position);
    }
}
