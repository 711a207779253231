/*
 * Fetches the home bottom navigation bar tabs from a remote service and hands them to a listener.
 * Nothing is requested while the user is logged out. A failed or errored response is only logged,
 * so the listener hears only of successful loads.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmobileframework.memorycenter.model.HCHomeTabsInfoModel;

import java.util.List;

public class HomeTabsLogic {

    public static void loadHomeBarData(TabsListener tabsListener) {
        HCLog.d("HomeTabsLogic", "getHomeBarData !!!!");
        if (!UserDataCenter.getInstance().isLoggedIn()) {
            HCLog.d("HomeTabsLogic", "getHomeBarData user is not login.");
            return;
        }
        // The endpoint is chosen by service path, business code and API version "2"; changing any
        // of these targets a different request.
        HCRemoteContext homePageBarContext = new HCRemoteContext();
        homePageBarContext.setContext(AppContextHolder.getInstance().getContext());
        homePageBarContext.setServiceName("/appmgrService");
        homePageBarContext.setBizCode("get-bottom-navbar");
        homePageBarContext.setReqApiVersion("2");

        RestRequestManager.getInstance().request(homePageBarContext, new ResponseCallback<List<HCHomeTabsInfoModel>>() {
            @Override
            public void onSuccess(HCResponseModel<List<HCHomeTabsInfoModel>> result) {
                // The data list is passed through as received, so the listener must cope with a
                // null or empty list.
                List<HCHomeTabsInfoModel> navbars = result.getData();
                tabsListener.onTabsLoaded(navbars);
            }

            @Override
            public void onFail(String errCode, String errMsg, String retCode) {
                HCLog.d("HomeTabsLogic", "getHomeBarData failed returnCode = " + errCode);
            }

            @Override
            public void onError(String code, String msg) {
                HCLog.d("HomeTabsLogic", "getHomeBarData onError errCode = " + code);
            }
        });
    }

}
