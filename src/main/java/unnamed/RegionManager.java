/*
 * Keeps an in-memory list of region models that follows the login state. loadRegions registers
 * login and logout listeners once, then fetches the list only if the user is logged in. Later
 * login notices refetch it and logout notices empty it. Results arrive through a callback that
 * replaces the list's contents, and getRegions hands out that same list, so callers see each
 * change.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmobileframework.memorycenter.model.HCRegionModel;

import java.util.ArrayList;
import java.util.List;

public final class RegionManager
{

    public EventListener loginObserver;

    public EventListener logoutObserver;

    public List<HCRegionModel> regions;

    public RegionManager()
    {
        regions = new ArrayList<>();
    }

    public static RegionManager getInstance()
    {
        // The holder class defers creating the shared instance until the first call here.
        return RegionManagerHolder.INSTANCE;
    }

    public final void registerObservers()
    {
        // The null checks make repeated calls register each listener at most once.
        if (loginObserver == null)
        {
            HCLog.i("RegionLogic", "add login observer");
            loginObserver = new EventListener()
            {
                @Override
                public void update(String arg1)
                {
                    HCLog.i("RegionLogic", "user login, refresh");
                    RegionManager.this.refreshRegions();
                }
            };
            ListenerRegistry2.getInstance().addListener("loginNotice", loginObserver);
        }
        if (logoutObserver == null)
        {
            HCLog.i("RegionLogic", "add logout observer");
            logoutObserver = new EventListener()
            {
                @Override
                public void update(String arg1)
                {
                    HCLog.i("RegionLogic", "user login, clear");
                    RegionManager.this.clearRegions();
                }
            };
            ListenerRegistry2.getInstance().addListener("logoutNotice", logoutObserver);
        }
    }

    public final void clearRegions()
    {
        regions.clear();
    }

    public void loadRegions()
    {
        // Listeners go in before the login check, so even a logged-out start picks up a later
        // login.
        registerObservers();
        boolean isLogin = UserDataCenter.getInstance().isLoggedIn();
        // 获取区域列表
        HCLog.i("RegionLogic", "get region list, isLogin:" + isLogin);
        if (isLogin)
        {
            refreshRegions();
        }

    }

    public List<HCRegionModel> getRegions ()
    {
        // Returns the live list, not a copy; refreshRegions clears and refills it and a logout
        // notice empties it.
        return regions;
    }

    public final void refreshRegions()
    {
        ResponseCallback<List<HCRegionModel>> callback = new ResponseCallback<List<HCRegionModel>>()
        {
            @Override
            public void onSuccess(HCResponseModel<List<HCRegionModel>> hcResponseModel)
            {
                // Clearing first means a null or empty response leaves no regions rather than
                // stale ones.
                regions.clear();
                if (hcResponseModel == null || hcResponseModel.getData() == null || SafeListUtils.isEmpty(hcResponseModel.getData()))
                {
                    HCLog.i("RegionLogic", "empty regionList");
                    return;
                }
                HCLog.i("RegionLogic", "get region list success, save:" + SafeListUtils.size(hcResponseModel.getData()));
                regions.addAll(hcResponseModel.getData());
            }

            @Override
            public void onFail(String code, String retMsg, String message)
            {
                // Failures and errors only log, so the previous list stays as it was.
                HCLog.e("RegionLogic", "refresh failed:" + code);
            }

            @Override
            public void onError(String errorCode, String errorMsg)
            {
                HCLog.e("RegionLogic", "refresh error:" + errorCode);
            }
        };
        HCRemoteContext context = new HCRemoteContext();
        // The request goes to a fixed service path with an empty service name, and the callback
        // handles the result.
        context.setSpecificationInterface(true);
        context.setServiceName("");
        context.setService("/v2/rest/cbc/cbcappserver/v1/regions/get");
        RestRequestManager.getInstance().request(context, callback);
    }

    public static class RegionManagerHolder
    {
        public static final RegionManager INSTANCE = new RegionManager();
    }

}
