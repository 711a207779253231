/*
 * Binds a single gift-pack floor entry: a title, an optional rules link, a receive/use button and
 * a horizontal list of the pack's contents. updateUi stores the bound model in mModel, which the
 * debounced rules and button listeners read when clicked. A button click does one of three things:
 * it routes to login, opens the pack's use page when the pack is already held, or calls the coupon
 * API with the pack's promotion id while the host callback shows loading. The API callbacks hide
 * that loading state. They then either mark the model as held and rebind it, or report the error
 * code and show a failure dialog.
 */
package com.ralrerel.hccouponscenter.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccouponscenter.R;
import com.ralrerel.hccouponscenter.adapter.CouponsGiftPackageAdapter;
import com.ralrerel.hccouponscenter.databinding.ViewHorizontalListBinding;
import com.ralrerel.hccouponscenter.datamodel.HCCouponsCenterFloorContentModel;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import java.util.HashMap;
import java.util.Map;

import unnamed.CouponDialogs;
import unnamed.CouponsApi;
import unnamed.DebouncedClickListener2;
import unnamed.FontsUtil;
import unnamed.HCLanguage;
import unnamed.Router;
import unnamed.EventReporter;
import unnamed.StringUtils;
import unnamed.TextStyleUtils;
import unnamed.UserDataCenter;
import unnamed.CouponCallback;
import unnamed.HCRecyclerViewCallback;

public class CouponsGiftPackHolder extends RecyclerView.ViewHolder {
    public ViewHorizontalListBinding mBinding;

    public HCCouponsCenterFloorContentModel mModel;

    /**
     * Host callback, used here only to show and hide the loading indicator around the coupon
     * request.
     */
    public HCRecyclerViewCallback mHCRecyclerViewCallback;

    /**
     * Created once in the constructor and reused across binds; updateUi pushes each model's
     * content list and held flag into it.
     */
    public final CouponsGiftPackageAdapter mAdapter;

    public CouponsGiftPackHolder(HCRecyclerViewCallback hcRecyclerViewCallback, @NonNull View itemView) {
        super(itemView);
        this.mHCRecyclerViewCallback = hcRecyclerViewCallback;
        mBinding = ViewHorizontalListBinding.bind(itemView);
        mBinding.tvTitle.setTypeface(FontsUtil.getTypeface(itemView.getContext()));
        // 优惠礼包Floor item 标题颜色
        mBinding.tvTitle.setTextColor(
                TextStyleUtils.getColor("app_mine_coupons_gift_package_floor_item_title_text_color"));
        TextStyleUtils.setTextSizeFromString(mBinding.tvTitle, "app_mine_coupons_gift_package_floor_item_title_text_size");
        mBinding.tvButton.setTypeface(FontsUtil.getTypeface(itemView.getContext()));
        LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL,
            false);
        mBinding.rvList.setLayoutManager(manager);
        mAdapter = new CouponsGiftPackageAdapter();
        mBinding.rvList.setAdapter(mAdapter);
        // Both listeners read mModel at click time, not when they are registered, so they act on
        // the most recently bound model; before the first updateUi call mModel is null.
        mBinding.tvSubTitle.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                showRules(mModel);
            }
        });
        mBinding.tvButton.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                receiveCoupon(mModel);
            }
        });
    }

    /**
     * 领取优惠券
     */
    public final void receiveCoupon(HCCouponsCenterFloorContentModel model) {
        // Being logged out takes priority: the user is sent to the login page and no request or
        // report is made.
        if (!UserDataCenter.getInstance().isLoggedIn()) {
            Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPageById("login"));
            return;
        }
        // A held pack turns the button into a "use" action that routes to the pack's application;
        // its requestUrl param serves only as the report label, falling back to "" when the info
        // or params are missing.
        if (model.getIsHave()) {
            // 说明已经领取过了，去用券
            HCApplicationInfo applicationInfo = model.getApplicationInfo();
            String requestUrl;
            if (applicationInfo == null || applicationInfo.getParams() == null) {
                requestUrl = "";
            } else {
                requestUrl = applicationInfo.getParams().get("requestUrl");
            }
            EventReporter.getInstance()
                .report("", "CouponsCenter_spree_use", "click", requestUrl, "");
            Router.getInstance().openUrl(HCApplicationCenter.getInstance().resolveApplicationScheme(applicationInfo));
            return;
        }
        // Only unheld packs with a logged-in user reach the network request.
        fetchPromotionGift(model);
    }

    /**
     * 领取优惠券回调失败的时候调用
     */
    public final void onReceiveFailure(String code, String errorMsg) {
        // Ends the loading state started in fetchPromotionGift; the report label carries the
        // server code, so code "X" gives "FAILURE_X".
        mHCRecyclerViewCallback.hideLoading();
        HCLog.d("CouponsGiftPackHolder", "get all coupons failed ！！！");
        EventReporter.getInstance().report("",
                "CouponsCenter_spree_gain", "click", "FAILURE_" + code, "");
        CouponDialogs.showReceiveFailedDialog(itemView.getContext(), errorMsg);
    }

    /**
     * 领取优惠券回调成功的时候调用
     */
    public final void onReceiveSuccess(HCCouponsCenterFloorContentModel model) {
        // Marks the model that was sent in the request as received and rebinds it, then shows the
        // success dialog with its application info.
        mHCRecyclerViewCallback.hideLoading();
        // The flag is set before updateUi so the rebind switches the button text, colors and
        // background to the "use" state and passes the held flag to the adapter.
        model.setIsHave(true);
        updateUi(model);
        CouponDialogs.showReceiveSuccessDialog(itemView.getContext(), model.getApplicationInfo());
        EventReporter.getInstance().report("", "CouponsCenter_spree_"
                + "gain", "click", "SUCCESS", "");
        HCLog.d("CouponsGiftPackHolder", "get all coupons success ！！！");
    }

    /**
     * 去服务端领取优惠券
     */
    public final void fetchPromotionGift(HCCouponsCenterFloorContentModel model) {
        mHCRecyclerViewCallback.showLoading();
        // The second argument is null, and each callback branch ends the loading state shown just
        // above.
        CouponsApi.applyCoupon(itemView.getContext(), model.getPromotionId(), null,
            new CouponCallback() {
            @Override
            public void onSuccess(Object result) {
                onReceiveSuccess(model);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                onReceiveFailure(errorCode, errorMessage);
            }
        });
    }

    public final boolean isRuleAvailable(HCCouponsCenterFloorContentModel model) {
        // Rules are offered only when both the rule name and rule URL are non-empty, so a name
        // without a URL still fills the subtitle text but keeps it hidden.
        return !StringUtils.isEmpty(model.getRuleName()) && !StringUtils.isEmpty(model.getRuleUrl());
    }

    public final void showRules(HCCouponsCenterFloorContentModel model) {
        // The report label joins title and rule name: "Spring Pack" and "Rules" give "Spring
        // Pack_Rules".
        String reportTitle = model.getTitle() + "_" + model.getRuleName();
        EventReporter.getInstance().
                report("", "CouponsCenter_spree_rules", "click", reportTitle, "");
        Map<String, String> params = new HashMap<>();
        params.put("requestUrl", model.getRuleUrl());
        // The rule URL is opened inside the galaxy application through its requestUrl param.
        String schemeUrl = HCApplicationCenter.getInstance().openPage("galaxy", params);
        Router.getInstance().openUrl(schemeUrl);
    }

    /**
     * Update UI
     *
     * @param couponsFloorContentModel 请求接口返回对象
     */
    public void updateUi(HCCouponsCenterFloorContentModel couponsFloorContentModel) {
        // A null model leaves the previous binding and mModel untouched.
        if (couponsFloorContentModel == null) {
            HCLog.e("CouponsGiftPackHolder", "CouponsGiftPackHolder list is empty !!!");
            return;
        }
        // Stored first so the listeners registered in the constructor act on this model.
        mModel = couponsFloorContentModel;
        mBinding.tvSubTitle.setText(StringUtils.isEmpty(couponsFloorContentModel.getRuleName()) ? ""
                : couponsFloorContentModel.getRuleName());
        mBinding.tvSubTitle.setVisibility(isRuleAvailable(couponsFloorContentModel) ? View.VISIBLE : View.GONE);
        mBinding.tvTitle.setText(StringUtils.nullToEmpty(couponsFloorContentModel.getTitle()));
        // getIsHave drives text, text color and background together: a held pack gets the
        // secondary "use" style and an unheld one the important "receive" style.
        mBinding.tvButton.setText(couponsFloorContentModel.getIsHave()
                ? HCLanguage.getString("m_coupon_center_use") : HCLanguage.getString("m_coupon_center_receive"));
        mBinding.tvButton.setTextColor(AppCompatResources.getColorStateList(itemView.getContext(),
            couponsFloorContentModel.getIsHave() ? R.color.selector_common_secondary_button_text_color
                : R.color.selector_common_important_button_text_color));
        mBinding.tvButton.setBackgroundResource(couponsFloorContentModel.getIsHave()
                ? R.drawable.selector_common_secondary_button_bg : R.drawable.selector_common_important_button_bg);
        if (mAdapter == null) {
            return;
        }
        mAdapter.updatePackages(couponsFloorContentModel.getContentList(), couponsFloorContentModel.getIsHave());
    }
}
