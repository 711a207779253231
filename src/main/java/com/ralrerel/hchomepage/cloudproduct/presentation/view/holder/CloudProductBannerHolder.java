/*
 * Shows a floor's banners in an auto-playing pager and reports banner exposures and clicks.
 * bindData skips a null floor, an empty banner list, or a list whose JSON matches the last bound
 * one; otherwise it passes the list to renderBanners. renderBanners stores the list in
 * bannerImages. The two BannerListener callbacks then look items up there by pager position for
 * tracking and navigation.
 */
package com.ralrerel.hchomepage.cloudproduct.presentation.view.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.banner.BannerTextTransformer;
import com.ralrerel.hchomepage.databinding.ItemCloudProductBannerBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerIndicator;
import unnamed.BannerItem;
import unnamed.BannerListener;
import unnamed.BannerModel;
import unnamed.BannerTracker;
import unnamed.FloorData;
import unnamed.GsonUtils;
import unnamed.SafeListUtils;
import unnamed.StringUtils;
import unnamed.Router;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

/**
 * 云产品 banner viewHolder 子项
 */
public class CloudProductBannerHolder extends RecyclerView.ViewHolder implements BannerListener {
    private static final String TAG = "CloudProductBannerHolder";
    
    /**
     * View Binding
     */
    public ItemCloudProductBannerBinding itemBinding;
    
    /**
     * Source items behind the pager pages, in page order. renderBanners sets it, and the exposure
     * and click callbacks read it, so a banner position maps to the same index here.
     */
    public List<BannerItem> bannerImages;
    
    // 上次绑定的 key，用于避免不必要的刷新
    public String lastBindKey;
    
    public Context context;
    
    /**
     * Registers this holder as the banner's listener once, at creation. The callbacks therefore
     * read whatever list renderBanners stored last.
     */
    public CloudProductBannerHolder(@NonNull View itemView) {
        super(itemView);
        context = itemView.getContext();
        itemBinding = ItemCloudProductBannerBinding.bind(itemView);
        
        // 设置 Banner 指示器和监听器
        itemBinding.banner
                .setIndicator(new BannerIndicator())
                .setBannerListener(this);
    }
    
    /**
     * 绑定数据
     *
     * @param data floor 数据
     */
    public void bindData(FloorData data) {
        if (data == null) {
            HCLog.e(TAG, "bindData  data is null !!!");
            return;
        }
        List<BannerItem> bannerList = data.getBanners();
        if (SafeListUtils.isEmpty(bannerList)) {
            HCLog.e(TAG, "bindData  banner is empty  !!!");
            return;
        }
        // 对比数据是否变化，避免不必要的刷新
        if (!StringUtils.isEmpty(lastBindKey) && lastBindKey.equals(GsonUtils.toJson(bannerList))) {
            return;
        }
        // The key is the JSON of the whole banner list, so a change to any field of any item
        // forces a re-render. For example, the first bind has a null key and renders; rebinding an
        // identical list returns at the check above.
        lastBindKey = GsonUtils.toJson(bannerList);
        renderBanners(bannerList);
    }
    
    /**
     * 渲染 Banner 列表
     */
    public final void renderBanners(List<BannerItem> bannerContentModelList) {
        this.bannerImages = bannerContentModelList;
        if (SafeListUtils.isEmpty(bannerContentModelList)) {
            HCLog.e(TAG, "bannerImageContentModelList is empty !!!");
            return;
        }
        List<BannerModel> bannerList = new ArrayList<>();
        for (BannerItem bean : bannerContentModelList) {
            // Items whose type is exactly "image" become image banners built from content, title,
            // subtitle and description. Every other type, including null, becomes a text banner of
            // title and content.
            bannerList.add("image".equals(bean.getType())
                    ? BannerModel.createImageBanner(context, bean.getContent(), bean.getTitle(), bean.getSubtitle(),
                        bean.getDescription())
                    : BannerModel.createTextBanner(bean.getTitle(), bean.getContent()));
        }
        itemBinding.banner
                .setData(bannerList, 5)
                .setPageTransformer(true, new BannerTextTransformer())
                .start();
    }
    
    @Override
    public void onBannerExposed(int position) {
        // 上报 banner 曝光埋点
        BannerItem bean = SafeListUtils.getItem(bannerImages, position);
        if (bean == null) {
            return;
        }
        BannerTracker.trackExposure(bean.getAction());
    }
    
    @Override
    public void onBannerClicked(int position) {
        BannerItem bean = SafeListUtils.getItem(bannerImages, position);
        if (bean == null) {
            return;
        }
        // Items without an action are neither tracked nor opened. With an action, the click is
        // tracked first; the application center then resolves the action type and value to a
        // route, which the router opens.
        if (bean.getAction() != null) {
            // 上报 banner 点击埋点
            BannerTracker.trackClick(bean.getAction());
            String route = HCApplicationCenter.getInstance().openPage(bean.getAction().getType(),
                bean.getAction().getValue());
            Router.getInstance().openUrl(route);
        }
    }
}
