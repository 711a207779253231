/*
 * Renders support entries as icon-and-title tiles from item_support and forwards tile taps to an
 * optional SupportClickListener. The list starts null and is replaced as a whole through
 * updateItems, which also redraws every tile. onBindViewHolder then fills each tile for its
 * position.
 */
package com.ralrerel.hchomepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import java.util.List;

import unnamed.ImageLoaderUtil;

public class SupportAdapter extends RecyclerView.Adapter<SupportAdapter.SupportViewHolder> {
    private Context context;

    private List<HCContentModel> items;

    private SupportClickListener listener;

    public SupportAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list by reference and calls notifyDataSetChanged, so RecyclerView rebinds all
     * visible tiles. Passing null empties the view, since getItemCount then returns 0.
     */
    public void updateItems(List<HCContentModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setClickListener(SupportClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public SupportAdapter.SupportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_support, parent, false);
        return new SupportViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SupportAdapter.SupportViewHolder holder, int position) {
        if (null == items || items.size() == 0) {
            return;
        }

        // The icon loads with the default fast-entrance mipmap as its placeholder. The title is
        // set as returned, with no empty check.
        ImageLoaderUtil.loadImageWithPlaceholder(holder.iconView, items.get(position).getIconUrl(), R.mipmap.default_content_fast_entrance);
        holder.titleView.setText(items.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    public class SupportViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titleView;

        ImageView iconView;

        LinearLayout layout;

        public SupportViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_support_content_title);
            iconView = itemView.findViewById(R.id.iv_support_content_icon);
            layout = itemView.findViewById(R.id.layout_support_content);
            layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (null != listener) {
                // Reports the tile's root view rather than the clicked layout, plus the adapter
                // position. That position may be RecyclerView.NO_POSITION (-1) while it is
                // unknown.
                listener.onClick(itemView, getAdapterPosition());
            }
        }
    }

    public interface SupportClickListener {
        void onClick(View view, int position);
    }
}
