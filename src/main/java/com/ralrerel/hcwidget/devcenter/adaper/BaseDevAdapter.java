/*
 * Shared base for the developer-center list adapters: it keeps the item list, an id-to-position
 * index, the edit-mode flag, the new-badge rule and the click handling. setItems replaces the list
 * and rebuilds the index, which the forum-click listener uses to find the row to mark. A normal
 * click marks the item, opens its page, saves it, broadcasts its id under the
 * dev_center_forum_click key and sends a click statistic. In edit mode the click goes to
 * onItemSelected instead, which subclasses override.
 */
package com.ralrerel.hcwidget.devcenter.adaper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcwidget.devcenter.entity.OverviewItem;
import com.ralrerel.hcwidget.devcenter.utils.DevCenterCacheUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.ListenerRegistry2;
import unnamed.EventListener;
import unnamed.StatInfo;
import unnamed.Router;

public abstract class BaseDevAdapter extends RecyclerView.Adapter {
    public String tag = BaseDevAdapter.class.getSimpleName();

    public List<OverviewItem> items = new ArrayList<>();

    /**
     * Maps each item's data id to its index in items. Items without data are left out, and for a
     * duplicate id the later index wins. It must be rebuilt after every change to items, because
     * the click listener and removals look positions up here.
     */
    public HashMap<String, Integer> idPositionMap = new HashMap<>();

    public boolean editMode;

    /**
     * Fourteen days in seconds: 14 * 24 * 60 * 60 = 1,209,600.
     */
    public long newIconDurationSeconds = 14 * 24 * 60 * 60L;

    /**
     * With no zone set, onlineTime strings are read in the device's default time zone.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public BaseDevAdapter() {
        // Whenever this key is dispatched, including from another adapter, the row with that id,
        // if present here, is flagged as clicked and rebound so its new badge hides.
        ListenerRegistry2.getInstance().addListener("dev_center_forum_click", new EventListener() {
            @Override
            public void update(String id) {
                if (idPositionMap.get(id) != null) {
                    int position = idPositionMap.get(id);
                    OverviewItem item = items.get(position);
                    item.setClickedPre(true);
                    notifyItemChanged(position);
                    HCLog.d(BaseDevAdapter.this.tag, "clickEvent,"
                            + "id:" + id + " position:" + position + " title:" + item.getTitle());
                }
            }
        });
    }

    public void setItems(List<OverviewItem> items) {
        this.items = items;
        notifyDataSetChanged();

        refreshIdPositionMap();
    }

    public void refreshIdPositionMap() {
        idPositionMap.clear();
        for (int i = 0; i < items.size(); i++) {
            OverviewItem item = items.get(i);
            if (item.getData() != null) {
                HCLog.d(tag, "refreshMap id:" + item.getData().getId() + " position:" + i);
                idPositionMap.put(item.getData().getId(), i);
            }
        }
    }

    /**
     * The badge shows only while now, in seconds, is before onlineTime plus 1,209,600 and the item
     * was not clicked. An item online 15 days ago fails that test and is GONE; one online 3 days
     * ago and never clicked is VISIBLE.
     */
    public void showNewIcon(OverviewItem item, View view) {
        String time = item.getData().getOnlineTime();

        try {
            long timestamp = dateFormat.parse(time).getTime() / 1000;

            long now = new Date().getTime() / 1000;

            if ((timestamp + newIconDurationSeconds) <= now || item.isClickedPre()) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        } catch (ParseException e) {
            HCLog.w(tag, "showNewIcon occurs exception! ");
            // A time that cannot be parsed hides the badge.
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        ListenerRegistry2.getInstance().clearListeners("dev_center_forum_click");
    }

    public class ItemClickListener implements View.OnClickListener {
        public RecyclerView.ViewHolder holder;

        public ItemClickListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            final int position = holder.getAdapterPosition();
            HCLog.d(BaseDevAdapter.this.tag, "click position:" + position);
            // A holder that is being removed or not yet laid out has no adapter position, so the
            // click is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            final OverviewItem item = items.get(position);
            if (!editMode) {
                item.setClickedPre(true);
                final HCApplicationInfo app = item.getData().getApplicationInfo();
                String url = HCApplicationCenter.getInstance().openPageById(app.getId());
                Router.getInstance().openUrlWithParams(url, app.getParams());
                DevCenterCacheUtils.getInstance().saveClickedForum(item);
                // Broadcasting the id lets every listening adapter, this one included, mark and
                // rebind the matching row.
                ListenerRegistry2.getInstance().dispatchUpdate("dev_center_forum_click", item.getData().getId());

                reportClick(item);
            } else {
                onItemSelected(position, item);
            }
        }

        public void onItemSelected(int position, OverviewItem item) {
            HCLog.i(BaseDevAdapter.this.tag, "onSelected");
        }

        public final void reportClick(OverviewItem item) {
            StatInfo event = new StatInfo();
            String label;
            // Overview rows report under a category built from the floor's English title, with
            // floor title and item title as the label; any other holder counts as subscription
            // content.
            if (holder instanceof DevOverviewAdapter.OverviewViewHolder) {
                event.setCategory("developer_overview_" + item.getFloorEnTitle());
                label = item.getFloorTitle() + "_" + item.getTitle();
            } else {
                event.setCategory("developer_subscription_content");
                label = item.getTitle();
            }

            event.setLabel(label);
            event.setAction("click");
            UBAStatManager.getInstance().sendEvent(event);
        }
    }
}
