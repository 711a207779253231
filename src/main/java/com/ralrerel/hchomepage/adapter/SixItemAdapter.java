/*
 * Binds a list of HCContentModel items into cards inflated from item_horizontal_six. Each card
 * shows a title, a subtitle and a background image, and taps go to an optional
 * SixItemClickListener. The list is handed in once through the constructor and held by reference,
 * so later changes show only after the owner notifies the adapter. RecyclerView drives the flow:
 * getItemCount sizes the list, onCreateViewHolder inflates and wires a card, and onBindViewHolder
 * fills it for a position.
 */
package com.ralrerel.hchomepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import java.util.List;

import unnamed.ActivityUtils2;
import unnamed.ImageLoaderUtil;
import unnamed.StringUtils;

public class SixItemAdapter extends RecyclerView.Adapter<SixItemAdapter.SixItemViewHolder> {

    private Context context;

    private List<HCContentModel> items;

    /**
     * Read at click time rather than bind time, so a listener set after cards are shown still gets
     * their taps. While it is null, taps are ignored.
     */
    private SixItemClickListener listener;

    public SixItemAdapter(Context context, List<HCContentModel> items) {
        this.items = items;
        this.context = context;
    }

    public void setClickListener(SixItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public SixItemAdapter.SixItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_horizontal_six, parent, false);
        return new SixItemViewHolder(itemView);
    }

    /**
     * Skips the load when ActivityUtils2 reports that the view's context is not alive. Otherwise
     * it passes the item's background URL, the default video placeholder and the fixed arguments 8
     * and 3 to ImageLoaderUtil.
     */
    private void loadBackground(ImageView view, int position) {
        if (!ActivityUtils2.isContextAlive(view.getContext())) {
            return;
        }
        ImageLoaderUtil.loadWithPlaceholderAndSize(view, items.get(position).getBackgroundUrl(), R.mipmap.bg_video_default,
                8, 3);
    }

    @Override
    public void onBindViewHolder(@NonNull SixItemAdapter.SixItemViewHolder holder, int position) {
        // Only an empty list is checked here. A null list never reaches this point, because
        // getItemCount then returns 0.
        if (items.isEmpty()) {
            return;
        }
        String subtitle = items.get(position).getSubTitle();
        String title = items.get(position).getTitle();
        // Text that StringUtils.isEmpty flags is shown as an empty string. Every bind overwrites
        // both text fields, so a recycled card shows only the current item's text.
        holder.subtitleView.setText(StringUtils.isEmpty(subtitle) ? "" : subtitle);
        holder.titleView.setText(StringUtils.isEmpty(title) ? "" : title);
        loadBackground(holder.bgView, position);
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    public class SixItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView bgView;

        TextView subtitleView;

        TextView titleView;

        RelativeLayout layout;

        public SixItemViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_horizontal_item_title);
            subtitleView = itemView.findViewById(R.id.tv_horizontal_item_subtitle);
            bgView = itemView.findViewById(R.id.iv_horizontal_item_bg);
            layout = itemView.findViewById(R.id.layout_solution_item);
            layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (null != listener) {
                // Sends the whole card view, not the clicked child, along with the adapter
                // position. That position is RecyclerView.NO_POSITION (-1) while it is unknown,
                // for example after the item was removed.
                listener.onClick(itemView, getAdapterPosition());
            }
        }
    }

    public interface SixItemClickListener {
        void onClick(View view, int position);
    }
}
