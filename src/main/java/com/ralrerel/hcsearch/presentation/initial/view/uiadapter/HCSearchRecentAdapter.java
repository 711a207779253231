/*
 * Shows a list of recent applications in a RecyclerView and sends taps and long presses on each
 * row back to callers. The adapter keeps its own list, filled once by the constructor and replaced
 * by updateData. Binding a row sets the name, resets the colour and icon, shows the icon only when
 * the item's fromConsole value is the string "true", and records a suffixed name into
 * SearchHistory. Each view holder checks that its position still points into the list, then passes
 * the position and item to whichever listener is set.
 */
package com.ralrerel.hcsearch.presentation.initial.view.uiadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.data.datamodel.HCRecentApplication;
import com.ralrerel.hcsearch.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.StringUtils;
import unnamed.DebouncedClickListener2;
import unnamed.RecentAppListener;
import unnamed.RecentAppListener2;
import unnamed.SearchHistory;

public class HCSearchRecentAdapter extends RecyclerView.Adapter<HCSearchRecentAdapter.RecentViewHolder> {
    /**
     * The adapter owns this list: the constructor and updateData copy elements into it, so later
     * changes to a caller's list show up only after updateData.
     */
    public List<HCRecentApplication> recentApplications = new ArrayList<>();

    public Context context;

    public RecentAppListener itemClickListener;

    public RecentAppListener2 itemLongClickListener;


    /**
     * Only a non-empty list is copied; otherwise the adapter starts with zero items until
     * updateData is called.
     */
    public HCSearchRecentAdapter(Context context, List<HCRecentApplication> recentApplications, boolean showRecent) {
        this.context = context;
        if (CollectionUtils.isNotEmpty(recentApplications)) {
            this.recentApplications.addAll(recentApplications);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecentViewHolder holder, int position) {
        // A position past the end only logs and returns, so the holder keeps whatever it showed
        // before.
        if (null == recentApplications || recentApplications.isEmpty() || recentApplications.size() <= position) {
            HCLog.e("HCSearchAdapter", "invalid mData");
            return;
        }
        HCRecentApplication application = recentApplications.get(position);
        holder.nameView.setText(application.getName());
        // Colour and icon are set on every bind because recycled holders carry the previous row's
        // state.
        holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.hc_color_c0));
        holder.fromConsoleIcon.setImageResource(R.drawable.svg_from_console_icon);
        String name;
        // Only the exact string "true" counts: an item named "Mail" with fromConsole "true" shows
        // the icon and records "Mail_云服务", while any other value hides the icon and records
        // "Mail_其它".
        if (StringUtils.equals(application.getFromConsole(), "true")) {
            name = application.getName() +"_"+"云服务";
            holder.fromConsoleIcon.setVisibility(View.VISIBLE);
        } else {
            name = application.getName() +"_"+"其它";
            holder.fromConsoleIcon.setVisibility(View.GONE);
        }
        // The record runs on each bind, so the same row is recorded again whenever it is rebound,
        // for example when it scrolls back into view.
        SearchHistory.record(name);
    }

    @NonNull
    @Override
    public RecentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View itemView = layoutInflater.inflate(R.layout.item_search_recent, parent, false);
        return new RecentViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return null == recentApplications ? 0 : recentApplications.size();
    }

    /**
     * Clears and refills the owned list, then redraws every row; a null argument makes addAll
     * throw.
     */
    public void updateData(List<HCRecentApplication> newApps) {
        recentApplications.clear();
        recentApplications.addAll(newApps);
        notifyDataSetChanged();
    }

    public void setItemClickListener(RecentAppListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(RecentAppListener2 itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * An inner class, so the click handlers read the adapter's current listeners and list when a
     * click happens, and listeners set after the holders exist still apply.
     */
    public class RecentViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout container;

        public TextView nameView;

        public AppCompatImageView fromConsoleIcon;

        public RecentViewHolder(@NonNull View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.rl_container);
            this.nameView = itemView.findViewById(R.id.tv_name);
            this.fromConsoleIcon = itemView.findViewById(R.id.iv_from);
            itemView.setOnClickListener(new DebouncedClickListener2() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (null == itemClickListener) {
                        return;
                    }
                    // NO_POSITION is returned while the row is unbound or an adapter update is
                    // pending, so the click is dropped.
                    int position = getBindingAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        HCLog.e("HCSearchAdapter", "invalid position");
                        return;
                    }

                    // The list may have shrunk since binding, so the size is checked again before
                    // get.
                    if (null == recentApplications || recentApplications.isEmpty() || recentApplications.size() <= position) {
                        HCLog.e("HCSearchAdapter", "invalid mData");
                        return;
                    }
                    itemClickListener.onRecentApp(position, recentApplications.get(position));
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (null == itemLongClickListener) {
                        return false;
                    }
                    int position = getBindingAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        HCLog.e("HCSearchAdapter", "long click, invalid position");
                        return false;
                    }

                    if (null == recentApplications || recentApplications.isEmpty() || recentApplications.size() <= position) {
                        HCLog.e("HCSearchAdapter", "long click, invalid mData");
                        return false;
                    }
                    itemLongClickListener.onRecentAppSelected(position, recentApplications.get(position));
                    // Returns false even after dispatching, so the long press is reported as not
                    // handled to the view system.
                    return false;
                }
            });
        }
    }
}
