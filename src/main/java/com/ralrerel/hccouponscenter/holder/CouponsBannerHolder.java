/*
 * Renders a floor's content models as an image banner sized to the screen width, and turns banner
 * clicks into routed navigation. updateUi runs updateContent to cache the content list and derive
 * one background URL per non-null entry, then hands those URLs to the banner. The banner reports
 * the clicked index to onCount, which looks it up in the cached content list. When that list is
 * empty, the index instead picks a cloud-configured default URL that opens through the galaxy
 * application.
 */
package com.ralrerel.hccouponscenter.holder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hccouponscenter.databinding.ViewCouponBannerBinding;
import com.ralrerel.hccouponscenter.datamodel.HCCouponsCenterFloorContentModel;
import com.ralrerel.hccouponscenter.datamodel.HCCouponsCenterFloorModel;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.OnCountListener;
import unnamed.EventReporter;
import unnamed.CloudConfig;
import unnamed.GlideImageLoader;
import unnamed.Router;
import unnamed.DensityUtils;
import unnamed.SafeListUtils;
import unnamed.StringUtils;

/**
 * Banner item holder
 */
public class CouponsBannerHolder extends RecyclerView.ViewHolder implements OnCountListener {
    public ViewCouponBannerBinding mBinding;

    public List<HCCouponsCenterFloorContentModel> mContentList;

    public List<String> mImageUrlList;

    public CouponsBannerHolder(@NonNull View itemView) {
        super(itemView);
        mBinding = ViewCouponBannerBinding.bind(itemView);

        int screenWidth = DensityUtils.getScreenWidth(itemView.getContext());
        // Height keeps a 54:39 width-to-height ratio in integer math, so the division truncates
        // first: a 1080 px screen gives 1080/54=20, then 20*39=780 px, while a 1000 px screen
        // gives 18*39=702 px.
        int imageHeight = screenWidth / 54 * 39;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.banner.getLayoutParams();
        layoutParams.height = imageHeight;
        mBinding.banner.setLayoutParams(layoutParams);
        // The holder itself is the banner's click listener, so every banner tap arrives in
        // onCount.
        mBinding.banner.setImageLoader(new GlideImageLoader()).setItemClickListener(this);
        mBinding.banner.setIndicatorMarginBottom(DensityUtils.dpToPx(itemView.getContext(), 62));
    }

    @Override
    public void onCount(int count) {
        if (SafeListUtils.isEmpty(mContentList)) {
            openGalaxyPage(count);
            return;
        }
        // count is the zero-based banner index, and an index outside the list yields null, so the
        // click is ignored.
        HCCouponsCenterFloorContentModel hcCouponsCenterFloorContentModel =
            SafeListUtils.getItemAt(mContentList, count);
        if (hcCouponsCenterFloorContentModel == null) {
            return;
        }
        HCApplicationInfo applicationInfo = hcCouponsCenterFloorContentModel.getApplicationInfo();
        String title;
        if (applicationInfo == null || applicationInfo.getParams() == null) {
            title = "";
        } else {
            title = applicationInfo.getParams().get("pageTitle");
        }
        // The report label is the one-based position plus the page title: index 0 with title
        // "Deals" gives "1_Deals", a missing params map gives "1_", and params without pageTitle
        // concatenate as "1_null".
        String reportTitle = (count + 1) + "_" + title;
        EventReporter.getInstance().report("", "CouponsCenter_banner", "click", reportTitle, "");
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().resolveApplicationScheme(applicationInfo));
    }

    public final void updateContent(HCCouponsCenterFloorModel floorModel) {
        if (floorModel == null || SafeListUtils.isEmpty(floorModel.getContentList())) {
            // Both caches are reset to empty lists rather than null, so updateUi still passes a
            // non-null list to the banner and onCount takes the default-URL branch.
            mImageUrlList = new ArrayList<>();
            mContentList = new ArrayList<>();
            return;
        }
        mContentList = floorModel.getContentList();
        List<String> imageList = new ArrayList<>();
        for (HCCouponsCenterFloorContentModel model : mContentList) {
            if (model == null) {
                continue;
            }
            // Null entries add no image, while an empty or null background URL is kept as "" so
            // that non-null entry still fills a slot.
            imageList.add(StringUtils.isEmpty(model.getBackgroundUrl()) ? "" : model.getBackgroundUrl());
        }
        mImageUrlList = imageList;
    }

    public final void openGalaxyPage(int count) {
        HCApplicationInfo hcApplicationInfo = new HCApplicationInfo();
        Map<String, String> params = new HashMap<>();
        // The click index is passed straight to the cloud config to choose which default banner
        // URL to open.
        String url = CloudConfig.getInstance().getDefaultBannerUrl(count);
        params.put("requestUrl", url);
        hcApplicationInfo.setId("galaxy");
        hcApplicationInfo.setParams(params);
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().resolveApplicationScheme(hcApplicationInfo));
    }

    /**
     * Update UI
     *
     * @param floorModel 请求接口返回对象
     */
    public void updateUi(HCCouponsCenterFloorModel floorModel) {
        updateContent(floorModel);
        // updateContent must run first because the banner is fed from the mImageUrlList it
        // rebuilds.
        mBinding.banner.setData(mImageUrlList).show();
    }
}
