/*
 * Loads the followed-forums overview and hands it to an OverviewListener. On a successful response
 * it stores the live-room data. A logged-in user then gets items built from the response; a
 * logged-out user gets items from the cached followed forums. Both builders drop forums the cache
 * marks as not followed, report that through the returned boolean, and append a live-room item
 * when live data exists. Failures and errors pass the code and message to onInfoUpdated; a null
 * payload is only logged and the listener is not called.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCCacheMetaData;
import com.ralrerel.hcwidget.devcenter.entity.BBSLiveData;
import com.ralrerel.hcwidget.devcenter.entity.MyFollowModel;
import com.ralrerel.hcwidget.devcenter.entity.OverviewData;
import com.ralrerel.hcwidget.devcenter.entity.OverviewItem;
import com.ralrerel.hcwidget.devcenter.utils.DevCenterCacheUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyFollowPresenter implements PermissionDialogListener {
    private String tag = "DevMyFollowModel";

    /**
     * Set on each successful response and read by both builders; when it is null, no live-room
     * item is appended.
     */
    private BBSLiveData bbsLive;

    @Override
    public void show(Context mContext, OverviewListener listener) {
        getMyFollows(mContext, listener);
    }

    @Override
    public void onDestroy() {
        HCLog.i(tag, "DevMyFollowModel onDestroy");
    }

    private void getMyFollowsCache(final OverviewListener listener) {
        // Parsed cache data that is null or empty becomes a single type 0 placeholder, so the
        // listener still receives a list.
        DevCenterCacheUtils.getInstance().observeFollowedForums(new CacheCallback2() {
            @Override
            public void onCompletion(Object data, HCCacheMetaData metaData) {
                List<OverviewItem> orgList = OverviewItemParser.parseOverviewItems(data);
                if (orgList == null || orgList.size() == 0) {
                    orgList = new ArrayList<>();
                    orgList.add(new OverviewItem("", 0));
                }
                List<OverviewItem> responseList = new ArrayList<>();
                boolean isNotFollow = buildCacheItems(orgList, responseList);
                listener.onOverviewLoaded(responseList, isNotFollow);
            }
        });
    }

    /**
     * 获取我的关注列表信息
     */
    private void getMyFollows(final Context mContext, final OverviewListener listener) {
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(mContext);
        remoteContext.setServiceName("/appmgrService");
        remoteContext.setBizCode("18012");
        RestRequestManager.getInstance().request(remoteContext,
                new ResponseCallback<MyFollowModel>() {
                    @Override
                    public void onSuccess(HCResponseModel<MyFollowModel> responseModel) {
                        MyFollowModel movePlatformBean = responseModel.getData();
                        if (null == movePlatformBean) {
                            HCLog.e(tag, "getMyFollows data is null");
                            return;
                        }

                        // Stored before the login check so the cache path, which runs later, also
                        // sees this response's live data.
                        bbsLive = movePlatformBean.getBbsLive();
                        if (UserDataCenter.getInstance().isLoggedIn()) {
                            List<OverviewItem> responseList = new ArrayList<>();
                            boolean isNotFollow = buildDeveloperItems(movePlatformBean, responseList);
                            listener.onOverviewLoaded(responseList, isNotFollow);
                        } else {
                            HCLog.d(tag, "getMyFollows data from cache");
                            getMyFollowsCache(listener);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg, String ref) {
                        listener.onInfoUpdated(code, msg);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        listener.onInfoUpdated(errorCode, errorMsg);
                    }
                });
    }

    /**
     * 构建我的关注列表(缓存）
     *
     * @param orgList orgList
     */
    private boolean buildCacheItems(List<OverviewItem> orgList, List<OverviewItem> responseList) {
        // Items without data, such as the type 0 placeholder, pass through unchanged. Each kept
        // forum copies its application info from the cached followed entry when one exists.
        boolean isNotFollow = false;
        HashMap<String, OverviewItem> clickedForums =
                DevCenterCacheUtils.getInstance().getClickedForums();
        for (OverviewItem item : orgList) {
            if (item.getData() != null) {
                String forum_id = item.getData().getId();
                // 是否有未关注的
                if (DevCenterCacheUtils.getInstance().isNotFollowed(forum_id)) {
                    isNotFollow = true;
                    continue;
                }
                OverviewItem followedItem =
                        DevCenterCacheUtils.getInstance().getFollowedForums().get(forum_id);
                if (followedItem != null && followedItem.getData() != null) {
                    item.getData()
                            .setApplicationInfo(followedItem.getData().getApplicationInfo());
                }
                // clickedPre is true when the clicked-forums map returns a non-null value for this
                // forum id.
                item.setClickedPre(clickedForums.get(item.getData().getId()) != null);
            }
            responseList.add(item);
        }

        // Example: two cached forums both marked not followed leave the list empty. It becomes one
        // type 0 placeholder plus any live item, and the method returns true.
        if (responseList.size() == 0) {
            responseList.add(new OverviewItem("", 0));
        }

        // 当前开播的直播间
        if (bbsLive != null) {
            // The live-room item is type 2. It carries the background URL as the icon, plus the
            // title, the time as online time, and the application info.
            OverviewData bbsLives = new OverviewData();
            bbsLives.setIconUrl(bbsLive.getBackgroundUrl());
            bbsLives.setTitle(bbsLive.getTitle());
            bbsLives.setOnlineTime(bbsLive.getTime());
            bbsLives.setApplicationInfo(bbsLive.getApplicationInfo());
            OverviewItem bbsLiveItem = new OverviewItem("",
                    2, bbsLives, false);
            responseList.add(bbsLiveItem);
        }
        return isNotFollow;
    }

    /**
     * 构建我的关注列表
     *
     * @param movePlatformBean movePlatformBean
     */
    private boolean buildDeveloperItems(MyFollowModel movePlatformBean,
                                        List<OverviewItem> responseList) {
        // Unlike buildCacheItems, a type 0 placeholder is added only when the developer list is
        // empty from the start. If every entry is filtered out, only the live item, if any,
        // remains. Kept entries become type 1 items titled from their data.
        boolean isNotFollow = false;
        HashMap<String, OverviewItem> clickedForums =
                DevCenterCacheUtils.getInstance().getClickedForums();
        // A null model or developer list returns false with no items, not even the live room.
        if (movePlatformBean == null || movePlatformBean.getMyDeveloper() == null) {
            return false;
        }

        List<OverviewData> developerList = movePlatformBean.getMyDeveloper();
        if (developerList.size() == 0) {
            responseList.add(new OverviewItem("", 0));
        } else {
            for (OverviewData item : developerList) {
                // 是否有未关注的
                if (DevCenterCacheUtils.getInstance().isNotFollowed(item.getId())) {
                    isNotFollow = true;
                    continue;
                }
                OverviewItem nItem = new OverviewItem(item.getTitle(), 1,
                        item, clickedForums.get(item.getId()) != null);
                responseList.add(nItem);
            }
        }
        // 当前开播的直播间
        if (bbsLive != null) {
            OverviewData bbsLives = new OverviewData();
            bbsLives.setIconUrl(bbsLive.getBackgroundUrl());
            bbsLives.setTitle(bbsLive.getTitle());
            bbsLives.setOnlineTime(bbsLive.getTime());
            bbsLives.setApplicationInfo(bbsLive.getApplicationInfo());
            OverviewItem bbsLiveItem = new OverviewItem("",
                    2, bbsLives, false);
            responseList.add(bbsLiveItem);
        }
        return isNotFollow;
    }
}
