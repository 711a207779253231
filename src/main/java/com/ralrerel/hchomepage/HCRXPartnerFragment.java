/*
 * Partner page. It refreshes through BoothDataManager and renders the cached partner booth model.
 * On each partnerBooth event it ends the pull-to-refresh at once and reloads the booth data 900 ms
 * later on the UI thread.
 */
package com.ralrerel.hchomepage;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.boothcenter.model.HCBoothModel;

import unnamed.BoothDataManager;
import unnamed.ListenerRegistry2;
import unnamed.EventListener;
import unnamed.ThreadUtils;

public class HCRXPartnerFragment extends BaseFragment {
    /**
     * Overrides the base version to fade the background only, so scrolling here does not toggle
     * the scroll-to-top button.
     */
    @Override
    public void onScrollOffsetChanged(int offsetY) {
        float alpha = Math.min((float) offsetY / fadeDistance, 1.0f);
        backgroundView.setAlpha(alpha);
    }

    @Override
    public void refreshAction() {
        HCLog.d("HCRXPartnerFragment", "refreshAction");
        // Unlike the market-place and solution pages, no getSearchConfigInfo update is dispatched
        // here.
        BoothDataManager.getInstance().refreshPartner(getContext());
    }

    @Override
    public void loadBoothData() {
        HCBoothModel partnersBoothData = BoothDataManager.getInstance().getPartnerBoothData();
        // With nothing cached, nothing renders; a later partnerBooth event runs this again.
        if (null == partnersBoothData) {
            HCLog.w("HCRXPartnerFragment", "getBoothData | partnerBoothData is empty");
            return;
        }
        renderBoothData(partnersBoothData);
    }

    /**
     * Kept so onDestroyView removes the same instance that registerBoothListener added.
     */
    public EventListener boothListener;

    @Override
    public void onDestroyView() {
        ListenerRegistry2.getInstance().removeListener("partnerBooth", boothListener);
        super.onDestroyView();
    }

    @Override
    public void registerBoothListener() {
        ListenerRegistry2.getInstance().addListener("partnerBooth", boothListener = new EventListener() {
            private void reload() {
                loadBoothData();
            }

            @Override
            public void update(String event) {
                recyclerComponent.getRefreshLayout().finishRefresh();
                // finishRefresh runs immediately, while the reload waits 900 ms.
                ThreadUtils.runOnUiThreadDelayed(() -> reload(), 900);
            }
        });
    }

    @Override
    public String getPageName() {
        return "HCRXPartnerFragment";
    }
}
