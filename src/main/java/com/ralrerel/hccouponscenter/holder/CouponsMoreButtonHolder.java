/*
 * Binds a floor's title to a button row and makes that row open the floor's linked application and
 * send a click statistic. The binding object is assembled by hand from the item view's children
 * instead of being bound through a generated bind call. updateUi replaces the row's click listener
 * on each bind with one tied to the given floor model.
 */
package com.ralrerel.hccouponscenter.holder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hccouponscenter.R;
import com.ralrerel.hccouponscenter.databinding.ViewMorePackageButtonBinding;
import com.ralrerel.hccouponscenter.datamodel.HCCouponsCenterFloorModel;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import unnamed.DebouncedClickListener2;
import unnamed.Router;
import unnamed.StatInfo;

/**
 * More package button holder
 */
public class CouponsMoreButtonHolder extends RecyclerView.ViewHolder {
    public ViewMorePackageButtonBinding mBinding;

    /**
     * The binding's views are taken from the inflated view_more_package_button item view.
     */
    public CouponsMoreButtonHolder(@NonNull View itemView) {
        super(itemView);
        mBinding = new ViewMorePackageButtonBinding();
        // The cast requires the item view's root to be a RelativeLayout; any other root type
        // throws ClassCastException here.
        mBinding.root = (RelativeLayout) itemView;
        mBinding.label = itemView.findViewById(R.id.label);
        mBinding.buttonLayout = itemView.findViewById(R.id.button_layout);
    }

    /**
     * Update UI
     *
     * @param hcCouponsCenterFloorModel 请求接口返回对象
     */
    public void updateUi(HCCouponsCenterFloorModel hcCouponsCenterFloorModel) {
        // A null model leaves the previous label and click listener in place.
        if (hcCouponsCenterFloorModel == null) {
            HCLog.e("CouponsMoreButtonHolder", "banner images is empty !!!");
            return;
        }
        mBinding.label.setText(hcCouponsCenterFloorModel.getTitle());
        // The listener captures this floor model, so each rebind installs a new listener for the
        // new model.
        mBinding.buttonLayout.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                String scheme =
                        HCApplicationCenter.getInstance()
                                .resolveApplicationScheme(hcCouponsCenterFloorModel.getApplicationInfo());
                Router.getInstance().openUrl(scheme);
                // The event carries only a category and an action, with no label.
                StatInfo statInfo = new StatInfo();
                statInfo.setCategory("CouponsCenter_spree_more");
                statInfo.setAction("click");
                UBAStatManager.getInstance().sendEvent(statInfo);
            }
        });
    }
}
