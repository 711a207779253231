/*
 * Drives a console floor that shows a title and a clickable banner image from a content model.
 * initViews binds the views and sets the title font, and it must run before loadFloorUi.
 * loadFloorUi fills the views, reports an expose event and wires the click. A click reports a
 * click event with the application id, then opens the scheme resolved for that application. The
 * data callbacks only log, and shouldRequest returns false.
 */
package com.ralrerel.hcconsole.console.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ItemDiscountFloorBinding;
import com.ralrerel.hcconsole.datamodel.HCConsoleData;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleContentModel;

import unnamed.EventReporter;
import unnamed.FontsUtil;
import unnamed.ImageLoader;
import unnamed.Router;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

/**
 * Floor for the discount banner, showing a title and a clickable image. It only logs resource data
 * callbacks and asks for no data of its own.
 */
public class DiscountFootHolder extends BaseTabFloorHolder {

    /**
     * Null until initViews assigns it, so any method that reads it must run after initViews.
     */
    public ItemDiscountFloorBinding binding;


    public DiscountFootHolder(int contentType, @NonNull View itemView) {
        super(contentType, itemView);
    }

    @Override
    public void showEmptyUi() {
        HCLog.i("DefaultHolder", "DiscountFootHolder loadEmptyUi");

    }

    @Override
    public void loadFloorUi(HCConsoleContentModel hcConsoleContentModel) {
        binding.title.setText(hcConsoleContentModel.getTitle());
        ImageLoader.load(binding.image, hcConsoleContentModel.getBackgroundUrl(), R.drawable.console_discount_default,20,3);
        // The listener captures this model, so a rebound holder sends clicks for the latest item.
        binding.image.setOnClickListener(v -> onFloorClick(hcConsoleContentModel, v));
        trackExposeEvent(hcConsoleContentModel.getApplicationInfo());
    }

    @Override
    public void refreshUI(HCConsoleData hcConsoleData) {
        HCLog.i("DefaultHolder", "DiscountFootHolder refreshUI");
    }

    public final void onFloorClick(HCConsoleContentModel item, View v) {
        HCApplicationInfo applicationInfo = item.getApplicationInfo();
        trackClickEvent(applicationInfo);
        // The click is reported before navigation, so it is recorded even if opening the resolved
        // URL fails.
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().resolveApplicationScheme(applicationInfo));
    }

    public final void trackClickEvent(HCApplicationInfo applicationInfo) {
        EventReporter.getInstance().report("HCApp.Console.Overview.010", "overview_SpecialOffer1", "click",applicationInfo.getId(),"");
    }

    public final void trackExposeEvent(HCApplicationInfo applicationInfo) {
        // The expose event carries an empty id, unlike the click event.
        EventReporter.getInstance().report("HCApp.Console.Overview.010", "overview_SpecialOffer", "expose","","");

    }

    @Override
    public void onConsoleDataRemoved(HCConsoleData data) {
        HCLog.i("DefaultHolder", "DiscountFootHolder resourceDataArrived");

    }

    @Override
    public void onConsoleDataLoaded(HCConsoleData data) {
        HCLog.i("DefaultHolder", "DiscountFootHolder cacheResourceDataArrived");

    }

    @Override
    public boolean shouldRequest() {
        return false;
    }

    @Override
    public void initViews() {
        // Binding casts itemView to LinearLayout and throws if the image or title view is missing.
        binding = ItemDiscountFloorBinding.bind(itemView);
        binding.title.setTypeface(FontsUtil.getTypeface(itemView.getContext()));
    }
}
