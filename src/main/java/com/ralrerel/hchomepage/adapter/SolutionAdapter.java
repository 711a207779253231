/*
 * Shows HCContentModel items as solution cards from item_solution, each with a title, a subtitle
 * and a background image, and passes card taps to an optional SolutionClickListener. The list
 * starts null and is supplied through setItems; until then getItemCount returns 0 and nothing is
 * bound. RecyclerView then calls onCreateViewHolder to inflate and wire a card and
 * onBindViewHolder to fill it for a position.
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

public class SolutionAdapter extends RecyclerView.Adapter<SolutionAdapter.SolutionViewHolder> {
    private Context context;

    private List<HCContentModel> items;

    private SolutionClickListener listener;

    public SolutionAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public SolutionAdapter.SolutionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_solution, parent, false);
        return new SolutionViewHolder(itemView);
    }

    /**
     * Stores the list by reference without notifying the adapter, so an attached RecyclerView
     * redraws only when it is notified separately.
     */
    public void setItems(List<HCContentModel> items) {
        this.items = items;
    }

    public void setClickListener(SolutionClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns early when ActivityUtils2 reports that the view's context is not alive. Otherwise it
     * loads the background URL with placeholder argument 0 and the fixed arguments 8 and 3.
     */
    private void loadBackground(ImageView view, int position) {
        if (!ActivityUtils2.isContextAlive(view.getContext())) {
            return;
        }
        ImageLoaderUtil.loadWithPlaceholderAndSize(view, items.get(position).getBackgroundUrl(), 0,
                8, 3);
    }

    @Override
    public void onBindViewHolder(@NonNull SolutionAdapter.SolutionViewHolder holder, int position) {
        if (null == items || items.size() == 0) {
            return;
        }

        String subtitle = items.get(position).getSubTitle();
        holder.subtitleView.setText(StringUtils.isEmpty(subtitle) ? "" : subtitle);
        // Unlike the subtitle, the title is passed to setText exactly as the model returns it,
        // with no empty check.
        holder.titleView.setText(items.get(position).getTitle());
        loadBackground(holder.bgView, position);
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    public class SolutionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView bgView;

        TextView subtitleView;

        TextView titleView;

        RelativeLayout layout;

        public SolutionViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_solution_item_title);
            subtitleView = itemView.findViewById(R.id.tv_solution_subtitle);
            bgView = itemView.findViewById(R.id.iv_solution_bg);
            layout = itemView.findViewById(R.id.layout_solution_item);
            layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (null != listener) {
                // Sends the whole card view and the adapter position. The position is
                // RecyclerView.NO_POSITION (-1) while it is unknown, for example after the item
                // was removed.
                listener.onClick(itemView, getAdapterPosition());
            }
        }
    }

    public interface SolutionClickListener {
        void onClick(View view, int position);
    }
}
