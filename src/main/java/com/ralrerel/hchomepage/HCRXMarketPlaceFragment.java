/*
 * Market-place page. It refreshes through BoothDataManager and renders the cached market-place
 * booth model. On each marketPlaceBoothChange event it ends the pull-to-refresh at once and
 * reloads the booth data 900 ms later on the UI thread.
 */
package com.ralrerel.hchomepage;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.boothcenter.model.HCBoothModel;

import unnamed.BoothDataManager;
import unnamed.ListenerRegistry2;
import unnamed.EventListener;
import unnamed.ThreadUtils;

public class HCRXMarketPlaceFragment extends BaseFragment {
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
        HCLog.d("HCRXMarketPlaceFragment", "refreshAction");
        BoothDataManager.getInstance().refreshMarketPlace(getContext());
        // Also prompts listeners registered for getSearchConfigInfo to update.
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("getSearchConfigInfo");
    }

    @Override
    public void loadBoothData() {
        HCBoothModel marketPlaceBoothData = BoothDataManager.getInstance().getMarketPlaceBoothData();
        // With nothing cached, nothing renders; a later marketPlaceBoothChange event runs this
        // again.
        if (marketPlaceBoothData == null) {
            HCLog.w("HCRXMarketPlaceFragment", "getMarketPlaceBoothData | marketPlaceBoothData is empty");
            return;
        }
        renderBoothData(marketPlaceBoothData);
    }

    /**
     * Kept so onDestroyView removes the same instance that registerBoothListener added.
     */
    public EventListener boothListener;

    @Override
    public void onDestroyView() {
        ListenerRegistry2.getInstance().removeListener("marketPlaceBoothChange", boothListener);
        super.onDestroyView();
    }

    @Override
    public void registerBoothListener() {
        ListenerRegistry2.getInstance().addListener("marketPlaceBoothChange", boothListener = new EventListener() {

            private void reload() {
                loadBoothData();
            }

            @Override
            public void update(final String event) {
                recyclerComponent.getRefreshLayout().finishRefresh();
                // finishRefresh runs immediately, while the reload waits 900 ms on the UI thread.
                ThreadUtils.runOnUiThreadDelayed(() -> reload(), 900);
            }
        });
    }

    @Override
    public String getPageName() {
        return "HCRXMarketPlaceFragment";
    }
}
