/*
 * Drives the study page's RecyclerView as a list of floors, each an HCFloorModel whose type
 * ItemViewType maps to a view-type code that picks a layout and holder. setFloors replaces the
 * whole list and ensures a type-6 search-space floor sits at index 0. addNetworkError and
 * removeNetworkError then insert or take out a type -1 error floor at index 1, just beneath it.
 * The FloorEventListener goes to every holder created, while the NestedChildBinder reaches only
 * the blog pager floor, which is also told each time it comes back into view.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcstudy.R;
import com.ralrerel.hcstudy.presentation.view.nested.BaseLastItem;
import com.ralrerel.hcstudy.presentation.view.shared.ItemViewType;
import com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.FloorAdvertHolder;
import com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.FloorBlogPagerHolder;
import com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.FloorFastEntranceHolder;
import com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.FloorHotCourseHolder;
import com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.FloorNetworkErrorHolder;
import com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.FloorRecommendHolder;
import com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.FloorSearchSpaceHolder;
import com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.base.BaseFloorHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.FloorEventListener;
import unnamed.NestedChildBinder;

/**
 * 学习页楼层适配器，按楼层类型创建并绑定对应的 holder
 */

public class StudyMixAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * setFloors copies the caller's elements into this list, so later changes to the caller's list
     * do not alter what is shown.
     */
    public List<HCFloorModel> floors = new ArrayList<>();

    public Context context;

    /**
     * Handed to every floor holder created in onCreateViewHolder.
     */
    public FloorEventListener listener;

    /**
     * Only the blog pager floor uses it; it may be null, which onBindViewHolder checks before
     * registering the last item.
     */
    public NestedChildBinder pagerListener;

    public StudyMixAdapter(Context context, FloorEventListener listener, NestedChildBinder pagerListener) {
        this.context = context;
        this.listener = listener;
        this.pagerListener = pagerListener;
    }

    /**
     * Puts the error floor just below the top floor; on an empty list it becomes the only floor
     * and the whole list is refreshed.
     */
    public void addNetworkError() {
        HCFloorModel newErrorFloor = new HCFloorModel();
        // -1：网络错误楼层
        newErrorFloor.setType(String.valueOf(-1));
        if(floors.isEmpty()){
            HCLog.i("STUDY_StudyMixAdapter", "empty, add network error");
            floors.add(newErrorFloor);
            notifyDataSetChanged();
        }else{
            // Guards against a second error floor by looking only at index 1, where this method
            // places it.
            if(floors.size() > 1 && floors.get(1).getFloorType() == -1){
                HCLog.e("STUDY_StudyMixAdapter", "already show network error");
                return;
            }
            HCLog.i("STUDY_StudyMixAdapter", "not empty, add network error");
            // Index 1 keeps the search-space floor at index 0 on top, and notifyItemInserted(1)
            // updates only that row.
            floors.add(1,newErrorFloor);
            notifyItemInserted(1);
        }
    }

    /**
     * Makes sure index 0 holds a type-6 search-space floor; it sends no change notice, so the
     * caller must refresh the list afterward, as setFloors does.
     */
    public void addSearchSpaceFloor(){
        HCFloorModel newErrorFloor = new HCFloorModel();
        // 6：搜索占位楼层
        newErrorFloor.setType(String.valueOf(6));
        if(floors.isEmpty()){
            HCLog.i("STUDY_StudyMixAdapter", "empty, add addSearchSpaceFloor");
            floors.add(newErrorFloor);
        }else{
            HCFloorModel searchFloor = floors.get(0);
            // Only the first floor is checked, so a type-6 floor elsewhere does not stop a new one
            // from going on top.
            if(searchFloor.getFloorType() == 6){
                HCLog.e("STUDY_StudyMixAdapter", "already show addSearchSpaceFloor");
                return;
            }
            HCLog.i("STUDY_StudyMixAdapter", "not empty, add addSearchSpaceFloor");
            floors.add(0,newErrorFloor);
        }
    }

    /**
     * Past the end it returns a fresh empty model rather than throwing, so view-type lookup and
     * binding still get an object.
     */
    public final HCFloorModel getFloor(int pos) {
        if (floors == null || floors.size() <= pos) {
            HCLog.e("STUDY_StudyMixAdapter", "error floor list");
            return new HCFloorModel();
        }
        return floors.get(pos);
    }

    /**
     * Replaces every floor, so any error floor added earlier is dropped; a null or empty input
     * still ends with just the search-space floor.
     */
    public void setFloors(List<HCFloorModel> floors) {
        HCLog.i("STUDY_StudyMixAdapter", "refresh:" + CollectionUtils.getSize(floors));
        this.floors.clear();
        if (!CollectionUtils.isEmpty(floors)) {
            this.floors.addAll(floors);
        }
        // Runs before the notify so that the single full refresh already includes the top floor.
        addSearchSpaceFloor();
        notifyDataSetChanged();
    }

    /**
     * Removes the error floor only from index 1, where addNetworkError inserts it into a non-empty
     * list.
     */
    public void removeNetworkError() {
        if (floors.isEmpty()) {
            HCLog.i("STUDY_StudyMixAdapter", "empty floor, return");
            return;
        }
        if (floors.size() > 1 && floors.get(1).getFloorType() == -1) {
            HCLog.i("STUDY_StudyMixAdapter", "remove network error");
            floors.remove(1);
            notifyItemRemoved(1);
        } else {
            HCLog.i("STUDY_StudyMixAdapter", "no network error floor");
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.getSize(floors);
    }

    @Override
    public int getItemViewType(int position) {
        HCFloorModel floor = getFloor(position);
        // Only a null element stored in the list reaches this; it falls back to 1002, which
        // onCreateViewHolder treats as the banner layout.
        if (floor == null) {
            return 1002;
        }
        // Turns the floor's type into one of the codes that onCreateViewHolder switches on.
        return ItemViewType.mapViewType(floor.getFloorType());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class follows from the view type chosen earlier, so each branch casts it
        // and binds the floor at this position.
        if (holder instanceof FloorNetworkErrorHolder) {
            ((FloorNetworkErrorHolder) holder).bindFloor(getFloor(position));
        } else if (holder instanceof FloorAdvertHolder) {
            ((FloorAdvertHolder) holder).bindFloor(getFloor(position));
        } else if (holder instanceof FloorFastEntranceHolder) {
            ((FloorFastEntranceHolder) holder).bindFloor(getFloor(position));
        } else if (holder instanceof FloorRecommendHolder) {
            ((FloorRecommendHolder) holder).bindFloor(getFloor(position));
        } else if (holder instanceof FloorHotCourseHolder) {
            ((FloorHotCourseHolder) holder).bindFloor(getFloor(position));
        } else if (holder instanceof FloorBlogPagerHolder) {
            // The pager's item view is registered with the binder before binding, and only when it
            // is a BaseLastItem.
            if(pagerListener != null && holder.itemView instanceof BaseLastItem){
                pagerListener.setLastItem((BaseLastItem) holder.itemView);
            }
            ((FloorBlogPagerHolder) holder).bindFloorWithListener(getFloor(position), pagerListener);
        } else {
            HCLog.e("STUDY_StudyMixAdapter", "unknown holder");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Codes 1000 to 1006 each pick one layout and holder, and every holder gets the same
        // FloorEventListener.
        BaseFloorHolder holder;
        if (viewType == 1000) {
            View view =
                LayoutInflater.from(context).inflate(R.layout.item_study_floor_network_error, parent, false);
            holder = new FloorNetworkErrorHolder(view, listener);
        } else if (viewType == 1002) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_study_floor_banner, parent, false);
            holder = new FloorAdvertHolder(view, listener);
        } else if (viewType == 1001) {
            View view =
                LayoutInflater.from(context).inflate(R.layout.item_study_floor_fast_entrance, parent, false);
            holder = new FloorFastEntranceHolder(view, listener);
        } else if(viewType == 1003){
            View view =
                LayoutInflater.from(context).inflate(R.layout.item_study_floor_recommend, parent, false);
            holder = new FloorRecommendHolder(view, listener);
        }else if(viewType == 1004){
            View view =
                LayoutInflater.from(context).inflate(R.layout.item_study_floor_hot_course, parent, false);
            holder = new FloorHotCourseHolder(view, listener);
        }else if(viewType == 1005){
            View view =
                LayoutInflater.from(context).inflate(R.layout.item_study_floor_blog_pager, parent, false);
            holder = new FloorBlogPagerHolder(view, listener);
        }else if(viewType == 1006){
            View view =
                LayoutInflater.from(context).inflate(R.layout.view_console_top_space, parent, false);
            holder = new FloorSearchSpaceHolder(view, listener);
        } else {
            // An unknown code still yields a banner holder, so a non-null holder is always
            // returned.
            HCLog.e("STUDY_StudyMixAdapter", "unknown view type viewType = " + viewType);
            View view = LayoutInflater.from(context).inflate(R.layout.item_study_floor_banner, parent, false);
            holder = new FloorAdvertHolder(view, listener);
        }
        return holder;
    }

    /**
     * Each time the blog pager floor comes back on screen, its current fragment is notified again.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        //view出现在窗口上方
        if(holder instanceof FloorBlogPagerHolder){
            ((FloorBlogPagerHolder) holder).notifyCurrentFragment();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        // Leaving the screen only logs; nothing is paused or released here.
        if(holder instanceof FloorBlogPagerHolder){
            //离开屏幕
            HCLog.i("STUDY_StudyMixAdapter","floor blog detached to window");
        }
    }
}
