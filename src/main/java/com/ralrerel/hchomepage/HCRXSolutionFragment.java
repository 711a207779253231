/*
 * Solution page. It refreshes through BoothDataManager and renders the cached solution booth
 * model. On each solutionBoothChange event it ends the pull-to-refresh at once and reloads the
 * booth data 900 ms later on the UI thread.
 */
package com.ralrerel.hchomepage;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.boothcenter.model.HCBoothModel;

import unnamed.BoothDataManager;
import unnamed.ListenerRegistry2;
import unnamed.EventListener;
import unnamed.ThreadUtils;

public class HCRXSolutionFragment extends BaseFragment {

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
        HCLog.d("HCRXSolutionFragment", "refreshAction");
        BoothDataManager.getInstance().refreshSolution(getContext());
        // Also prompts listeners registered for getSearchConfigInfo to update.
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("getSearchConfigInfo");
    }

    @Override
    public void loadBoothData() {
        HCBoothModel solutionBoothData = BoothDataManager.getInstance().getSolutionBoothData();
        // With nothing cached, nothing renders; a later solutionBoothChange event runs this again.
        if (solutionBoothData == null) {
            HCLog.w("HCRXSolutionFragment", "getHomeBoothData | homePageBoothData is empty");
            return;
        }
        renderBoothData(solutionBoothData);
    }

    /**
     * Kept so onDestroyView removes the same instance that registerBoothListener added.
     */
    public EventListener boothListener;

    @Override
    public void onDestroyView() {
        ListenerRegistry2.getInstance().removeListener("solutionBoothChange", boothListener);
        super.onDestroyView();
    }

    @Override
    public void registerBoothListener() {
        ListenerRegistry2.getInstance().addListener("solutionBoothChange",  boothListener = new EventListener() {

            private void reload() {
                loadBoothData();
            }

            @Override
            public void update(final String event) {
                recyclerComponent.getRefreshLayout().finishRefresh();
                // finishRefresh runs immediately, while the reload waits 900 ms.
                ThreadUtils.runOnUiThreadDelayed(() -> reload(), 900);
            }
        });
    }

    @Override
    public String getPageName() {
        return "HCRXSolutionFragment";
    }
}
