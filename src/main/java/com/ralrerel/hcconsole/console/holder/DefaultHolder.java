/*
 * Placeholder floor that displays nothing of its own. It requests no data, binds its layout
 * without keeping the binding, and its data callbacks and UI hooks either only log or do nothing.
 */
package com.ralrerel.hcconsole.console.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.databinding.ItemDefaultFloorBinding;
import com.ralrerel.hcconsole.datamodel.HCConsoleData;
import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleContentModel;

/**
 * The type Default holder.
 * 缺省view
 */
public class DefaultHolder extends BaseTabFloorHolder {
    /**
     * The constructor
     */
    public DefaultHolder(int floorType, @NonNull View itemView) {
        super(floorType, itemView);
    }

    /**
     * Always false for this floor, unlike holders that leave the inherited behavior in place.
     */
    @Override
    public boolean shouldRequest() {
        return false;
    }

    /**
     * Cache data arrived
     */
    @Override
    public void onConsoleDataLoaded(HCConsoleData hcConsoleData) {
        // Both data callbacks only write a log line; the data itself is ignored.
        HCLog.i("DefaultHolder", "TwoImageHolder cacheResourceDataArrived");
    }

    /**
     * Resource data arrived
     */
    @Override
    public void onConsoleDataRemoved(HCConsoleData hcConsoleData) {
        HCLog.i("DefaultHolder", "TwoImageHolder resourceDataArrived");
    }

    @Override
    public void initViews() {
        ItemDefaultFloorBinding.bind(itemView);
    }

    @Override
    public void showEmptyUi() {
        HCLog.i("DefaultHolder", "DefaultHolder loadEmptyUi");
    }

    @Override
    public void loadFloorUi(HCConsoleContentModel contentModel) {
        HCLog.i("DefaultHolder", "DefaultHolder loadFloorUi");
    }

    /**
     * Ignores the data entirely, so a refresh leaves the view unchanged.
     */
    @Override
    public void refreshUI(HCConsoleData hcConsoleData) {

    }
}
