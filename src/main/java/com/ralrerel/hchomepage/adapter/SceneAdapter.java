/*
 * Binds a list of scene cards, each of which hosts its own sub-items through its SceneHolder. Each
 * row passes its holder a SceneSubAdapter.SubItemClickListener that forwards sub-item selections
 * and clicks to the SubItemListener, adding the row position to clicks. A tap on the row itself
 * goes to the ItemClickListener. Both listeners are read when an event fires, so they can be set
 * before or after setContents.
 */
package com.ralrerel.hchomepage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.holder.SceneHolder;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import java.util.List;

import unnamed.SafeListUtils;

public class SceneAdapter extends RecyclerView.Adapter<SceneHolder> {
    /**
     * Held by reference from setContents, not copied.
     */
    public List<HCContentModel> contents;
    public Context context;
    public ItemClickListener clickListener;
    public SubItemListener subItemListener;

    public SceneAdapter(Context context) {
        this.context = context;
    }

    /**
     * The listeners capture the position from bind time, which this lint check flags; the
     * annotation silences it.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull SceneHolder holder, int position) {
        HCContentModel sceneContentModel = SafeListUtils.getItem(contents, position);
        if (sceneContentModel == null) {
            return;
        }

        holder.bind(sceneContentModel, new SceneSubAdapter.SubItemClickListener() {
            @Override
            public void onSubItemSelected(int index, HCContentModel hcContentModel) {
                if (subItemListener != null) {
                    subItemListener.onSubItemSelected(index, hcContentModel);
                }
            }

            @Override
            public void onClick(View view, int subPosition) {
                if (subItemListener != null) {
                    // Clicks carry both the outer row position and the sub-row position;
                    // selections carry only the sub index and its item.
                    subItemListener.onSubItemClick(view, position, subPosition);
                }
            }
        });
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    private void onItemClick(int position, View view) {
        if (null != clickListener) {
            clickListener.onClick(view, position);
        }
    }

    @NonNull
    @Override
    public SceneHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_scene, parent, false);
        return new SceneHolder(view);
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.size(contents);
    }

    public void setContents(List<HCContentModel> contents) {
        this.contents = contents;
        notifyDataSetChanged();
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSubItemClickListener(SubItemListener subItemListener) {
        this.subItemListener = subItemListener;
    }

    public interface SubItemListener {
        void onSubItemSelected(int index, HCContentModel hcContentModel);

        /**
         * mLast receives the sub-row position.
         */
        void onSubItemClick(View view, int position, int mLast);
    }

    public interface ItemClickListener {
        void onClick(View view, int position);
    }
}
