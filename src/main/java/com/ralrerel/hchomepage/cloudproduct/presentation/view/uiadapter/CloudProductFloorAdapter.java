/*
 * Adapter for the top-level floor list, where each FloorData becomes either a banner floor or a
 * tab floor. The view type comes from the data: any non-empty banner list makes a banner floor,
 * and anything else makes a tab floor. Tab floor holders receive the ceiling tabs, floor host,
 * listener and drop-down held here at creation, so setCeilingTabs and setData must both run before
 * the list lays out a tab floor. Binding is delegated to each holder's own bind method.
 */
package com.ralrerel.hchomepage.cloudproduct.presentation.view.uiadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.cloudproduct.presentation.view.component.TabComponent;
import com.ralrerel.hchomepage.cloudproduct.presentation.view.holder.CloudProductBannerHolder;
import com.ralrerel.hchomepage.cloudproduct.presentation.view.holder.CloudProductTabGroupHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.DropDownPopup;
import unnamed.FloorData;
import unnamed.FloorPagerHost;
import unnamed.SafeListUtils;
import unnamed.TabEventListener;

/**
 * 云产品 一级列表 adapter
 */
public class CloudProductFloorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * viewType = 0 banner
     */
    private static final int TYPE_BANNER = 0;
    
    /**
     * viewType = 1 二级列表
     */
    private static final int TYPE_CONTENT = 1;
    
    /**
     * 利用FloorPagerHost对视图item进行管理
     */
    public FloorPagerHost floorHost;
    
    /**
     * 一级列表数据
     */
    public List<FloorData> floors = new ArrayList<>();
    
    /**
     * 顶部tab组件
     */
    public TabComponent ceilingTabs;
    
    /**
     * 云产品 下拉选择弹窗
     */
    public DropDownPopup dropDown;
    
    /**
     * 二级tab组件的监听
     */
    public TabEventListener listener;
    
    /**
     * 设置数据并刷新列表
     *
     * @param floors    list
     * @param floorHost FloorPagerHost
     * @param listener  listener
     * @param dropDown  dropDown
     */
    public void setData(List<FloorData> floors, FloorPagerHost floorHost, TabEventListener listener,
        DropDownPopup dropDown) {
        // The list is stored as given and getItemCount reads it directly, so it must be non-null.
        // notifyDataSetChanged rebinds every floor, and each holder's key check skips unchanged
        // data.
        this.floors = floors;
        this.floorHost = floorHost;
        this.listener = listener;
        this.dropDown = dropDown;
        notifyDataSetChanged();
    }
    
    /**
     * 设置顶部悬浮tab组件
     *
     * @param ceilingTabs tab
     */
    public void setCeilingTabs(TabComponent ceilingTabs) {
        this.ceilingTabs = ceilingTabs;
    }
    
    @Override
    public int getItemCount() {
        return floors.size();
    }
    
    @Override
    public int getItemViewType(int position) {
        FloorData data = SafeListUtils.getItem(floors, position);
        if (data == null) {
            // RecyclerView's default view type is 0, the same value as TYPE_BANNER, so a missing
            // item is treated as a banner floor.
            return super.getItemViewType(position);
        }
        // A floor that has both banners and tabs is shown only as a banner floor.
        if (!SafeListUtils.isEmpty(data.getBanners())) {
            return TYPE_BANNER;
        }
        return TYPE_CONTENT;
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CloudProductBannerHolder) {
            HCLog.i("CloudProductGroupAdapter",
                "holder instanceof CloudProductBannerHolder !!!!!  position = " + position);
            CloudProductBannerHolder tmpHolder = (CloudProductBannerHolder) holder;
            tmpHolder.bindData(SafeListUtils.getItem(floors, position));
        } else if (holder instanceof CloudProductTabGroupHolder) {
            HCLog.i("CloudProductGroupAdapter",
                "holder instanceof CloudProductTabHolder !!!!!  position = " + position);
            CloudProductTabGroupHolder tmpHolder = (CloudProductTabGroupHolder) holder;
            tmpHolder.bindTabData(SafeListUtils.getItem(floors, position));
            if (floorHost != null) {
                // Each time a tab floor is bound, the host is given that holder's floor layout as
                // its last item.
                floorHost.setLastItem(tmpHolder.getFloorLayout());
            }
        } else {
            HCLog.e("CloudProductGroupAdapter",
                "onBindViewHolder  holder is error ！！！");
        }
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_BANNER builds a tab floor holder using the shared
        // components held at that moment.
        if (viewType == TYPE_BANNER) {
            return new CloudProductBannerHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_cloud_product_banner, parent, false));
        } else {
            return new CloudProductTabGroupHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_cloud_product_tabs, parent, false), ceilingTabs, floorHost, listener,
                dropDown);
        }
    }
    
}
