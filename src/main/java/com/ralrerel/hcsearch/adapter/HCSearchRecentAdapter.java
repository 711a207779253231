/*
 * Shows recent applications in a RecyclerView. Each row gets a themed background, a name and an
 * icon that is visible only when the item's fromConsole value is "true", and binding a row reports
 * an exposure event. The adapter keeps its own copy of the data, which updateData replaces
 * wholesale. Its view holders turn taps and long presses into listener callbacks carrying the
 * position and the item read from that copy at the moment of the gesture.
 */
package com.ralrerel.hcsearch.adapter;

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

import com.ralrerel.hcmiddleware.data.datamodel.HCRecentApplication;
import com.ralrerel.hcsearch.R;

import unnamed.CollectionUtils;
import unnamed.DebouncedClickListener2;
import unnamed.EventReporter;
import unnamed.RecentAppListener;
import unnamed.RecentAppListener2;
import unnamed.StringUtils;
import com.ralrerel.hcmiddleware.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * "最近使用"列表Adapter
 */
public class HCSearchRecentAdapter extends RecyclerView.Adapter<HCSearchRecentAdapter.RecentViewHolder> {
    private static final String TAG = "HCSearchAdapter";
    /**
     * Owned list: the constructor and updateData copy elements into it, so later changes to a
     * caller's list are not seen until updateData is called.
     */
    public List<HCRecentApplication> recentApplications = new ArrayList<>();
    public Context context;
    public RecentAppListener clickListener;
    public RecentAppListener2 longClickListener;
    public boolean darkTheme;

    public HCSearchRecentAdapter(Context context, List<HCRecentApplication> recentApplications, boolean isDarkTheme) {
        this.context = context;
        // A null or empty argument leaves the list empty instead of failing.
        if (CollectionUtils.isNotEmpty(recentApplications)) {
            this.recentApplications.addAll(recentApplications);
        }
        this.darkTheme = isDarkTheme;
    }

    @NonNull
    @Override
    public RecentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_recent, parent, false);
        return new RecentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecentViewHolder holder, int position) {
        // With empty or too short data, binding is skipped and the recycled view keeps its
        // previous content.
        if (recentApplications == null || recentApplications.isEmpty() || recentApplications.size() <= position) {
            Logger.error(TAG, "invalid mData");
            return;
        }

        HCRecentApplication recentApplication = recentApplications.get(position);

        // Theme resources are set on every bind, so a changed darkTheme field takes effect when a
        // row is rebound.
        holder.container.setBackgroundResource(darkTheme ? R.drawable.shape_dark_recently_item_bg : R.drawable.shape_recently_bg);
        holder.nameView.setText(recentApplication.getName());
        holder.nameView.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.hc_color_c4 : R.color.hc_color_c1));
        holder.iconView.setImageResource(darkTheme ? R.drawable.svg_from_console_icon_dark : R.drawable.svg_from_console_icon);
        String botheName;
        // Only the exact string "true" marks a console item; null or any other value hides the
        // icon and uses the other suffix.
        if (StringUtils.isEqual(recentApplication.getFromConsole(), "true")) {
            botheName = recentApplication.getName() + "_\u4e91\u670d\u52a1";
            holder.iconView.setVisibility(View.VISIBLE);
        } else {
            botheName = recentApplication.getName() + "_\u5176\u5b83";
            holder.iconView.setVisibility(View.GONE);
        }
        // Runs on every bind, so an item scrolled out and back in is reported again.
        EventReporter.getInstance().report("", "RecentlyUsed", "expose", botheName, "\u641c\u7d22");
    }

    @Override
    public int getItemCount() {
        return recentApplications == null ? 0 : recentApplications.size();
    }

    public void updateData(List<HCRecentApplication> data) {
        // Clears and refills the owned list, then redraws every row.
        this.recentApplications.clear();
        this.recentApplications.addAll(data);
        this.notifyDataSetChanged();
    }

    public void setClickListener(RecentAppListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setLongClickListener(RecentAppListener2 longClickListener) {
        this.longClickListener = longClickListener;
    }

    public class RecentViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public AppCompatImageView iconView;
        public TextView nameView;

        public RecentViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.rl_container);
            nameView = itemView.findViewById(R.id.tv_name);
            iconView = itemView.findViewById(R.id.iv_from);
            // Listeners are attached once per holder and read the position at gesture time, so
            // they stay correct after the holder is rebound to another item.
            itemView.setOnClickListener(new DebouncedClickListener2() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (clickListener != null) {
                        int position = getBindingAdapterPosition();
                        // -1 is RecyclerView.NO_POSITION, returned while the holder has no current
                        // adapter position, for example during a pending update.
                        if (position == -1) {
                            Logger.error(TAG, "invalid position");
                            return;
                        }

                        // The size is checked again because updateData may have shrunk the list
                        // since the row was laid out.
                        if (recentApplications == null || recentApplications.size() <= position) {
                            Logger.error(TAG, "invalid mData");
                            return;
                        }

                        clickListener.onRecentApp(position, recentApplications.get(position));
                    }
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (longClickListener != null) {
                        int position = getBindingAdapterPosition();
                        if (position == -1) {
                            Logger.error(TAG, "long click, invalid position");
                            return false;
                        }

                        if (recentApplications == null || recentApplications.size() <= position) {
                            Logger.error(TAG, "long click, invalid mData");
                            return false;
                        }

                        longClickListener.onRecentAppSelected(position, recentApplications.get(position));
                    }
                    // Returns false even after notifying, so the long press is not consumed and
                    // Android also delivers a normal click on release.
                    return false;
                }
            });
        }
    }
}
