/*
 * Debug home page screen built on the redux-style HCRXActivity: it supplies eleven section
 * components, a toolbar view component, a HomePageReducer and a HomePageState, then fills them
 * with data from HomePageDataRequest. Startup and pull-to-refresh both call loadHomePage and
 * differ only in whether the refresh layout is told to stop. The callback turns a non-empty JSON
 * response into HomePageData, adds the unread message count, and passes it to updateData for the
 * components to render.
 */
package com.ralrerel.hcdebug.homePage;

import com.google.gson.Gson;
import unnamed.StringUtils;
import com.ralrerel.hchomepage.HomePageData;
import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.component.EighthSectionComponent;
import com.ralrerel.hchomepage.component.EleventhSectionComponent;
import com.ralrerel.hchomepage.component.FifthSectionComponent;
import com.ralrerel.hchomepage.component.FirstSectionComponent;
import com.ralrerel.hchomepage.component.FourthSectionComponent;
import com.ralrerel.hchomepage.component.NinthSectionComponent;
import com.ralrerel.hchomepage.component.SecondSectionComponent;
import com.ralrerel.hchomepage.component.SeventhSectionComponent;
import com.ralrerel.hchomepage.component.SixthSectionComponent;
import com.ralrerel.hchomepage.component.TenthSectionComponent;
import com.ralrerel.hchomepage.component.ThirdSectionComponent;
import com.ralrerel.hchomepage.component.ToolBarComponent;
import com.ralrerel.hchomepage.reducer.HomePageReducer;
import com.ralrerel.hchomepage.state.HomePageState;
import com.ralrerel.hchomepage.util.UnreadMessageUtil;
import com.ralrerel.hcmobileframework.redux.HCRXActivity;
import com.ralrerel.hcmobileframework.redux.components.ViewComponent;
import com.ralrerel.hcmobileframework.redux.components.base.BaseComponent;
import com.ralrerel.hcmobileframework.redux.reducer.Reducer;
import com.ralrerel.hcmobileframework.redux.state.State;
import com.ralrerel.hcmiddleware.log.Logger;

/**
 * 首页调试示例<br>
 */

public class HCDebugHomePageActivity extends HCRXActivity {

    @Override
    protected void initData() {
        // First load passes false, so the callback leaves the refresh layout alone.
        loadHomePage(false);
    }

    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.hc_color_c5);
    }

    @Override
    protected void onRefresh() {
        // Pull-to-refresh passes true, so the callback ends the refresh and load-more indicators
        // once a response arrives.
        loadHomePage(true);
    }

    @Override
    protected BaseComponent[] createComponents() {
        // Eleven section components, one new instance each, listed in section order.
        return new BaseComponent[] { new FirstSectionComponent(), new SecondSectionComponent(),
                new ThirdSectionComponent(), new FourthSectionComponent(), new FifthSectionComponent(),
                new SixthSectionComponent(), new SeventhSectionComponent(), new EighthSectionComponent(),
                new NinthSectionComponent(), new TenthSectionComponent(), new EleventhSectionComponent() };
    }

    @Override
    protected ViewComponent[] createViewComponents() {
        ToolBarComponent toolBarComponent = new ToolBarComponent(this);
        // The activity is passed both as context and as view controller; the toolbar is the only
        // view component.
        toolBarComponent.setViewController(this);
        return new ViewComponent[] { toolBarComponent };
    }

    @Override
    public Reducer createReducer() {
        return new HomePageReducer();
    }

    @Override
    public State createState() {
        return new HomePageState();
    }

    public void loadHomePage(final boolean refresh) {
        HomePageDataRequest.request(this, new HomePageRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // Indicators are stopped before the empty-result check, so an empty response still
                // ends the refresh. The work is posted to the UI thread because it touches the
                // refresh layout views.
                if (refresh) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            componentManager.getPageComponent().getRefreshLayout().finishRefresh();
                            componentManager.getPageComponent().getRefreshLayout().finishLoadMore();
                        }
                    });
                }
                Logger.info("HCDebugHomePageActivity", "16006 success result = " + result);
                // A null or empty body returns early, so the current page data stays as it was.
                if (null == result || StringUtils.isEmpty(result)) {
                    return;
                }
                HomePageData homePageData = new Gson().fromJson(result, HomePageData.class);
                // The unread count comes from UnreadMessageUtil at response time, not from the
                // JSON, and is set on the parsed object before updateData sees it.
                final int num = UnreadMessageUtil.getUnreadMessageNum();
                homePageData.setUnReadMessageNum(num);
                updateData(homePageData);
            }


            @Override
            public void onFailure(String result, String code) {
                Logger.info("HCDebugHomePageActivity", "16006 error result = " + result);
                Logger.info("HCDebugHomePageActivity", "16006 error code = " + code);

                // The failure path mirrors success: indicators stop first, then a non-empty result
                // is still parsed as HomePageData and rendered.
                if (refresh) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            componentManager.getPageComponent().getRefreshLayout().finishRefresh();
                            componentManager.getPageComponent().getRefreshLayout().finishLoadMore();
                        }
                    });
                }
                if (null == result || StringUtils.isEmpty(result)) {
                    return;
                }
                HomePageData homePageData = new Gson().fromJson(result, HomePageData.class);
                final int num = UnreadMessageUtil.getUnreadMessageNum();
                homePageData.setUnReadMessageNum(num);
                updateData(homePageData);
            }
        });
    }

    @Override
    protected String getTAG() {
        return null;
    }

}
