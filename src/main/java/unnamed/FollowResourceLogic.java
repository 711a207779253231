/*
 * Builds requests for a user's followed resources and hands each one, with the caller's callback,
 * to RestRequestManager. Each of the three static methods first checks the network; when it is
 * unavailable, it calls callback.onError with two empty strings and sends nothing. Otherwise it
 * fills an HCRemoteContext with the service name "/resource" and a biz code from the constants
 * below, plus JSON params where needed. Results reach the caller only through the passed callback.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.ralrerel.hcconsole.datamodel.HCFollowResource;

import java.util.List;

/**
 * Logical processing tools for the collection page
 */
public class FollowResourceLogic {
    /**
     * Biz codes sent under the "/resource" service name; each method uses exactly one of them.
     */
    private static final String USER_FOLLOW_RESOURCE_GET = "my-focus/get-list";
    private static final String USER_FOLLOW_RESOURCE_UPDATE = "my-focus/list";
    private static final String USER_FOLLOW_RESOURCE_UPDATE_STATUS = "my-focus/status";

    /**
     * Get the favorites list
     *
     * @param context  context
     * @param callback Results callback
     */
    public static void getFollowResources(Context context, ResponseCallback<List<HCFollowResource>> callback) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            callback.onError("", "");
            return;
        }
        HCLog.i("HCFollowResourceLogic", "getFollowResourceList");
        HCRemoteContext hcRemoteContext = new HCRemoteContext();
        hcRemoteContext.setContext(context);
        hcRemoteContext.setServiceName("/resource");
        hcRemoteContext.setBizCode(USER_FOLLOW_RESOURCE_GET);
        RestRequestManager.getInstance().request(hcRemoteContext, callback);
    }

    /**
     * Update the favorites list
     *
     * @param context context
     * @param sortIds list of favorite sorting
     * @param delIds  favorite delete list
     * @param callback   result callback
     */
    public static void updateFollowResources(Context context, List<HCFollowResource> sortIds,
                                             List<HCFollowResource> delIds, ResponseCallback<Object> callback) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            callback.onError("", "");
            return;
        }
        JsonObject params = new JsonObject();
        // A list is sent only when SafeListUtils reports it non-empty, so an empty list leaves its
        // key out. For example, sortIds with ids a and b plus an empty delIds give
        // {"sort_ids":["a","b"]} with no del_ids key.
        if (!SafeListUtils.isEmpty(sortIds)) {
            JsonArray jsonArray = new JsonArray();
            for (HCFollowResource attention : sortIds) {
                // Only each resource's id is sent, in list order, so the server receives the
                // ordering exactly as given.
                jsonArray.add(attention.getId());
            }
            params.add("sort_ids", jsonArray);
        }
        if (!SafeListUtils.isEmpty(delIds)) {
            JsonArray jsonArray = new JsonArray();
            for (HCFollowResource attention : delIds) {
                jsonArray.add(attention.getId());
            }
            params.add("del_ids", jsonArray);
        }
        HCRemoteContext hcRemoteContext = new HCRemoteContext();
        hcRemoteContext.setContext(context);
        hcRemoteContext.setServiceName("/resource");
        hcRemoteContext.setBizCode(USER_FOLLOW_RESOURCE_UPDATE);
        hcRemoteContext.setParams(params);
        RestRequestManager.getInstance().request(hcRemoteContext, callback);
    }

    /**
     * Update collection status
     *
     * @param context        context
     * @param resourceUserId user collection id
     * @param callback          result callback
     */
    public static void updateFollowStatus(Context context, String resourceUserId, ResponseCallback<Object> callback) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            callback.onError("", "");
            return;
        }
        HCRemoteContext hcRemoteContext = new HCRemoteContext();
        hcRemoteContext.setContext(context);
        hcRemoteContext.setServiceName("/resource");
        hcRemoteContext.setBizCode(USER_FOLLOW_RESOURCE_UPDATE_STATUS);

        JsonObject params = new JsonObject();
        // The type is fixed to "2", and the id is the given resourceUserId passed through
        // unchanged.
        params.addProperty("type", "2");
        params.addProperty("id", resourceUserId);
        hcRemoteContext.setParams(params);
        RestRequestManager.getInstance().request(hcRemoteContext, callback);
    }
}
