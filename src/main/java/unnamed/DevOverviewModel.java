/*
 * Follows forums and loads the developer overview list. showOverview picks a path by login state:
 * logged-in users send the de-duplicated forum ids to /appmgrService with biz code 18010, and
 * other users have the de-duplicated items saved to the local followed-forum cache; either way the
 * VerifyCallback3 hears the result. showDetail fetches the overview with biz code 18011, flattens
 * the returned floors through buildItems, gives the list to the OverviewListener and then hands it
 * to the followed-forum cache. The class keeps no fields, so calls share state only through
 * DevCenterCacheUtils.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcwidget.devcenter.entity.OverviewData;
import com.ralrerel.hcwidget.devcenter.entity.OverviewFloor;
import com.ralrerel.hcwidget.devcenter.entity.OverviewItem;
import com.ralrerel.hcwidget.devcenter.entity.OverviewModel;
import com.ralrerel.hcwidget.devcenter.request.FollowForumReq;
import com.ralrerel.hcwidget.devcenter.utils.DevCenterCacheUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DevOverviewModel implements OverviewView {
    @Override
    public void showOverview(Context context, List<OverviewItem> dataList, VerifyCallback3 callback) {
        // Login state is checked on every call, and only one of the two paths runs for a given
        // call.
        if (UserDataCenter.getInstance().isLoggedIn()) {
            // 已登录， 远程请求
            followRemote(context, dataList, callback);
            return;
        }

        // 未登录，本地关注
        followLocal(dataList, callback);
    }

    @Override
    public void showDetail(Context context, OverviewListener overviewListener) {
        HCRemoteContext hcRemoteContext = new HCRemoteContext();
        hcRemoteContext.setContext(context);
        hcRemoteContext.setServiceName("/appmgrService");
        hcRemoteContext.setBizCode("18011");

        ResponseCallback<OverviewModel> responseCallback = new ResponseCallback<OverviewModel>() {

            @Override
            public void onSuccess(HCResponseModel<OverviewModel> response) {
                // The listener gets the list, with false as the second argument, before the cache
                // is updated.
                List<OverviewItem> overviewItems = DevOverviewModel.this.buildItems(response.getData());
                overviewListener.onOverviewLoaded(overviewItems, false);

                // 更新缓存的数据
                DevOverviewModel.this.saveItemsToCache(overviewItems);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Both failure kinds go to onInfoUpdated; onFail passes the localized message and
                // drops rawMessage.
                overviewListener.onInfoUpdated(errorCode, errorMsg);
            }

            @Override
            public void onFail(String errorCode, String localizedMessage, String rawMessage) {
                overviewListener.onInfoUpdated(errorCode, localizedMessage);
            }
        };

        RestRequestManager.getInstance().request(hcRemoteContext, responseCallback);
    }


    /**
     * Keeps the first item for each data id and skips items whose data is null, so ids a, b, a
     * give items a and b. HashMap accepts a null key, so only the first item with a null id
     * survives. callback.onSuccess runs only when the cache reports completion, and this path
     * never reports a failure.
     */
    public final void followLocal(List<OverviewItem> dataList, VerifyCallback3 callback) {
        List<OverviewItem> followItems = new ArrayList<>();
        HashMap<String, Integer> isSame = new HashMap<>();
        for (OverviewItem item : dataList) {
            if (item.getData() == null) {
                continue;
            }
            String dataId = item.getData().getId();
            if (isSame.get(dataId) == null) {
                isSame.put(dataId, 1);
                followItems.add(item);
            }
        }

        CacheCallback cacheCallback = new CacheCallback() {
            @Override
            public void onComplete() {
                callback.onSuccess();
            }
        };

        DevCenterCacheUtils.getInstance().saveFollowedForums(followItems, cacheCallback);
    }

    /**
     * Uses the same de-duplication as followLocal, but sends only the ids, in first-seen order.
     * onError and onFail both become callback.onFailure; for onFail the localized message is
     * passed.
     */
    public final void followRemote(Context context, List<OverviewItem> dataList, VerifyCallback3 callback) {
        List<String> resourceIds = new ArrayList<>();
        HashMap<String, Integer> isSame = new HashMap<>();
        String dataId;
        for (OverviewItem item : dataList) {
            if (item.getData() == null) {
                continue;
            }
            dataId = item.getData().getId();
            if (isSame.get(dataId) == null) {
                isSame.put(dataId, 1);
                resourceIds.add(dataId);
            }
        }

        FollowForumReq req = new FollowForumReq();
        req.setResourceIds(resourceIds);

        HCRemoteContext hcRemoteContext = new HCRemoteContext();
        hcRemoteContext.setContext(context);
        hcRemoteContext.setParams(req);
        hcRemoteContext.setServiceName("/appmgrService");
        hcRemoteContext.setBizCode("18010");

        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void onSuccess(HCResponseModel response) {
                callback.onSuccess();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                callback.onFailure(errorCode, errorMsg);
            }

            @Override
            public void onFail(String errorCode, String localizedMessage, String rawMessage) {
                callback.onFailure(errorCode, localizedMessage);
            }
        };

        RestRequestManager.getInstance().request(hcRemoteContext, responseCallback);
    }

    /**
     * Each floor adds a type-3 header item with the floor title, then one type-1 item per entry
     * carrying its data, floor title and English floor title. Example: floor A with two entries
     * and floor B with a null list give A header, entry, entry, B header. A null model or an empty
     * content list gives an empty list.
     */
    public final List<OverviewItem> buildItems(OverviewModel overviewModel) {
        List<OverviewItem> overviewItems = new ArrayList<>();
        HashMap<String, OverviewItem> clickedForums = DevCenterCacheUtils.getInstance().getClickedForums();

        if ((overviewModel == null) || (overviewModel.getContentList() == null) ||
                (overviewModel.getContentList().size() == 0)) {
            return overviewItems;
        }

        for (OverviewFloor floor : overviewModel.getContentList()) {
            overviewItems.add(new OverviewItem(floor.getTitle(), 3));
            List<OverviewData> overviewList = floor.getContentList();
            if (overviewList == null) {
                continue;
            }

            for (OverviewData data : overviewList) {
                // An entry counts as clicked when its id is a key in the clicked-forum map, which
                // is read once per build.
                boolean isClicked = clickedForums.get(data.getId()) != null;
                OverviewItem item = new OverviewItem(data.getTitle(), 1, data,
                        isClicked);
                item.setFloorTitle(floor.getTitle());
                item.setFloorEnTitle(floor.getEnTitle());
                overviewItems.add(item);
            }
        }

        return overviewItems;
    }

    @Override
    public void onDestroy() {
        // Holds no resources, so it only logs.
        HCLog.i("DevOverviewModel", "onDestroy");
    }

    public final void saveItemsToCache(List<OverviewItem> overviewItems) {
        // The full built list, header items included, is passed on.
        DevCenterCacheUtils.getInstance().updateFollowedForums(overviewItems);
    }
}
