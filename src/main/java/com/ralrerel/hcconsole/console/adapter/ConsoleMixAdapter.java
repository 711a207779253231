/*
 * Top-level adapter of the console page. Each ConsoleOverallFloorModel becomes one row, and its
 * floorType is the view type that onCreateViewHolder maps to a holder. setFloorList copies the
 * given floors into the adapter's own list, records the edit flag and redraws every row. Binding
 * dispatches on the holder class. A tab holder gets the floor and the edit flag, and it is first
 * registered with the NestedConsoleHost as its last item when its root view is a
 * ConsoleBaseLastItemConsole. A banner holder gets the floor. Any other holder gets no data and
 * only logs.
 */
package com.ralrerel.hcconsole.console.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.console.ConsoleOverallFloorModel;
import com.ralrerel.hcconsole.console.holder.ConsoleBannerHolder;
import com.ralrerel.hcconsole.console.holder.ConsoleNetWorkHolder;
import com.ralrerel.hcconsole.console.holder.ConsoleTabHolder;
import com.ralrerel.hcconsole.console.holder.DefaultHolder;
import com.ralrerel.hcconsole.console.holder.TopSpaceHolder;
import com.ralrerel.hcconsole.console.nested.ConsoleBaseLastItemConsole;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.NestedConsoleHost;
import unnamed.SafeListUtils;

public class ConsoleMixAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private boolean isEditMode = false;

    private List<ConsoleOverallFloorModel> floorList = new ArrayList<>();

    /**
     * May be null. Bind checks it before registering the last item, and it is passed unchecked
     * into each ConsoleTabHolder.
     */
    private NestedConsoleHost lastItemHandler;

    public ConsoleMixAdapter(Context context, NestedConsoleHost lastItemHandler) {
        this.context = context;
        this.lastItemHandler = lastItemHandler;
    }

    /**
     * A null list or an out-of-range position gives a fresh empty floor (type 0, empty model list,
     * null tab names) instead of throwing, so the holders below always get a non-null floor.
     */
    private ConsoleOverallFloorModel getFloor(int position) {
        if (floorList == null || floorList.size() <= position) {
            HCLog.e("ConsoleMixAdapter", "error floor list");
            return new ConsoleOverallFloorModel();
        }
        return floorList.get(position);
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.getSize(floorList);
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry maps to type 0. onCreateViewHolder treats 0 as unknown and serves a
        // DefaultHolder.
        ConsoleOverallFloorModel floorModel = floorList.get(position);
        return floorModel == null ? 0 : floorModel.getFloorType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConsoleOverallFloorModel floor = getFloor(position);
        if (holder instanceof ConsoleTabHolder) {
            if (lastItemHandler != null && holder.itemView instanceof ConsoleBaseLastItemConsole) {
                HCLog.i("ConsoleMixAdapter", "ConsoleMixAdapter onBindViewHolder !!! setLastItem !!!");
                lastItemHandler.setLastItem(((ConsoleBaseLastItemConsole)holder.itemView));
            }
            ((ConsoleTabHolder) holder).updateUi(floor, isEditMode);
        } else if (holder instanceof ConsoleBannerHolder) {
            ((ConsoleBannerHolder) holder).bindFloor(floor);
        } else if (holder instanceof ConsoleNetWorkHolder) {

            // no need update
            HCLog.i("ConsoleMixAdapter", "onBindViewHolder net work error !!");
        } else {
            HCLog.e("ConsoleMixAdapter", "unknown holder");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Type 22000 gives the tab list, 21000 the banner, 20000 the network message and 23000 the
        // top space. Every other value is logged and gets a DefaultHolder with index 0.
        if (viewType == 22000) {
            holder = new ConsoleTabHolder(LayoutInflater.from(context).inflate(
                    R.layout.view_tab_list, parent, false), lastItemHandler);
        } else if (viewType == 21000) {
            holder = new ConsoleBannerHolder(LayoutInflater.from(context).inflate(R.layout.view_console_banner, parent, false));
        } else if (viewType == 20000) {
            holder = new ConsoleNetWorkHolder(LayoutInflater.from(context).inflate(R.layout.view_network_message, parent, false));
        } else if (viewType == 23000) {
            holder = new TopSpaceHolder(LayoutInflater.from(context).inflate(R.layout.view_console_top_space, parent, false));
        } else {
            HCLog.e("ConsoleMixAdapter", "onCreateViewHolder  view type is unKnown !!!!!!! viewType = " + viewType);
            holder = new DefaultHolder(0, LayoutInflater.from(context)
                    .inflate(R.layout.item_default_floor, parent, false));
        }
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public void setFloorList(List<ConsoleOverallFloorModel> mixFloorModelList, boolean isEditMode) {
        // The edit flag is stored before the notify, so the tab holders rebound by it see the new
        // value.
        this.isEditMode = isEditMode;
        // The list is cleared and refilled rather than replaced, so the adapter keeps its own list
        // and later changes to the caller's list never reach it. An input that SafeListUtils
        // counts as empty leaves no rows at all.
        floorList.clear();
        if (!SafeListUtils.isEmpty(mixFloorModelList)) {
            floorList.addAll(mixFloorModelList);
        }
        notifyDataSetChanged();
    }
}
