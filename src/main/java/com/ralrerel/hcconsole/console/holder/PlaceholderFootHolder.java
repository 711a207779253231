/*
 * Backs a console floor that fills nothing from its content model and asks for no data. Its
 * callbacks log at most, and its view comes entirely from the inflated layout.
 */
package com.ralrerel.hcconsole.console.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.databinding.ItemPlaceholderFootFloorBinding;
import com.ralrerel.hcconsole.datamodel.HCConsoleData;
import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleContentModel;

public class PlaceholderFootHolder extends BaseTabFloorHolder {

    public PlaceholderFootHolder(int contentType, @NonNull View itemView) {
        super(contentType,itemView);
    }

    @Override
    public void showEmptyUi() {
        HCLog.i("DefaultHolder", "DefaultHolder loadEmptyUi");
    }

    @Override
    public void loadFloorUi(HCConsoleContentModel hcConsoleContentModel) {
        HCLog.i("DefaultHolder", "DefaultHolder loadFloorUi");

    }

    /**
     * Left empty because this floor shows no model data to refresh.
     */
    @Override
    public void refreshUI(HCConsoleData hcConsoleData) {

    }

    @Override
    public void onConsoleDataRemoved(HCConsoleData data) {
        HCLog.i("DefaultHolder", "TwoImageHolder resourceDataArrived");

    }

    @Override
    public void onConsoleDataLoaded(HCConsoleData data) {
        HCLog.i("DefaultHolder", "TwoImageHolder cacheResourceDataArrived");

    }

    @Override
    public boolean shouldRequest() {
        return false;
    }

    @Override
    public void initViews() {
        // The binding is not stored. The call checks that itemView is a non-null RelativeLayout,
        // because bind throws otherwise.
        ItemPlaceholderFootFloorBinding.bind(itemView);
    }
}
