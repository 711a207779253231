/*
 * Supplies the cloud server screen with two kinds of data. fetchCloudServers checks for
 * configuration and a project id, posts the paging query to the ECS list service, and passes the
 * raw reply to handleResponse. handleResponse parses the reply in two passes and reports the
 * result through the caller's ResultCallback6. getServers turns the cached regions and their
 * sub-projects into a two-level CategoryItem tree for the project picker. The only shared state is
 * the Gson instance, which both parsing passes use.
 */
package com.ralrerel.hcssh.model;

import android.content.Context;

import com.google.gson.Gson;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmobileframework.memorycenter.model.HCRegionModel;
import com.ralrerel.hcmobileframework.mvp.BaseModel;
import com.ralrerel.hcssh.model.entity.HCCloudServer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AbstractCallbackHandler;
import unnamed.AppConfig;
import unnamed.CategoryItem;
import unnamed.CloudServerSource;
import unnamed.RegionManager;
import unnamed.ResultCallback6;
import unnamed.RestRequestManager;
import unnamed.ServerQuery;
import unnamed.StringUtils;
import com.google.gson.reflect.TypeToken;

public class HCCloudServerModel extends BaseModel implements CloudServerSource {
    public static final String logTag = HCCloudServerModel.class.getSimpleName();

    /**
     * Shared by both parse passes in handleResponse.
     */
    public Gson gson = new Gson();

    @Override
    public void fetchCloudServers(Context context, ServerQuery serverQuery,
                                  ResultCallback6<HCCloudServer> callback) {
        // An unconfigured app fails at once with code "-3", before any request is built.
        if (!AppConfig.isConfigured(context)) {
            callback.onError("-3", "no network");
            return;
        }
        if (StringUtils.isEmpty(serverQuery.getProjectId())) {
            HCLog.i(logTag, "getServerList  projectId is empty!!!");
            callback.onError("", "projectId is empty!!!");
            return;
        }
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setServiceName("/ecsService/getEcsListToSSH");

        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("projectId", serverQuery.getProjectId());
            requestParams.put("projectName", serverQuery.getProjectName());
            requestParams.put("pageSize", serverQuery.getPageSize());
            requestParams.put("pageNum", serverQuery.getPageNum());
        } catch (JSONException e) {
            HCLog.e(logTag, "getServerList request params occurs exception!");
        }

        remoteContext.setParams(requestParams);
        // The request is asynchronous; this method returns before either callback runs.
        RestRequestManager.getInstance().request(remoteContext, new AbstractCallbackHandler() {
            @Override
            public void successCallback(String responseString) {
                handleResponse(responseString, callback);
            }

            @Override
            public void failureCallback(String code, String msg, String failureMsg) {
                callback.onError(code, msg);
            }
        });
    }

    /**
     * Returns null rather than an empty list when no regions are cached, and starts a region load
     * so a later call can succeed.
     */
    @Override
    public List<CategoryItem> getServers() {
        List<HCRegionModel> regions = RegionManager.getInstance().getRegions();
        if (regions == null || regions.isEmpty()) {
            HCLog.e(logTag, "no regions for display");
            RegionManager.getInstance().loadRegions();
            return null;
        }
        List<CategoryItem> regionDescriptionList = new ArrayList<>();
        for (HCRegionModel region : regions) {
            if (region == null) {
                continue;
            }
            // The item's name takes the region id and its icon URL takes the region name, exactly
            // as assigned here; callers read them back under those setters.
            CategoryItem regionDescription = new CategoryItem();
            regionDescription.setId(region.getId());
            regionDescription.setName(region.getRegionId());
            regionDescription.setIconUrl(region.getRegionName());
            regionDescription.setExpanded(false);
            regionDescription.setChecked(false);
            // A region with no sub-projects becomes a leaf with no children list set.
            if (region.getSubProjects() == null || region.getSubProjects().isEmpty()) {
                regionDescriptionList.add(regionDescription);
                continue;
            }

            List<CategoryItem> projectList = new ArrayList<>();
            for (HCRegionModel subProject : region.getSubProjects()) {
                CategoryItem subDescription = new CategoryItem();
                subDescription.setId(subProject.getId());
                subDescription.setName(subProject.getRegionId());
                subDescription.setIconUrl(subProject.getRegionName());
                subDescription.setExpanded(false);
                subDescription.setChecked(false);
                projectList.add(subDescription);
            }
            regionDescription.setChildren(projectList);
            regionDescriptionList.add(regionDescription);
        }
        return regionDescriptionList;
    }

    /**
     * Parses first into an untyped response to check the return code, and only on success parses
     * again with the generic type so data becomes an HCCloudServer.
     */
    public final void handleResponse(String responseString,
                                ResultCallback6<HCCloudServer> callback) {
        // An empty reply is logged and returns without calling either callback method.
        if (StringUtils.isEmpty(responseString)) {
            HCLog.i(logTag, "responseString is empty ");
            return;
        }
        HCResponseModel basicModel = null;
        try {
            basicModel = gson.fromJson(responseString, HCResponseModel.class);
        } catch (Exception e) {
            HCLog.e(logTag, "HCResponseBasicModel fromJson occurs exception");
        }
        if (basicModel == null) {
            HCLog.i(logTag, "responseModel is empty ");
            callback.onError("", "");
            return;
        }
        String returnCode = basicModel.getReturnCode();
        // Only the exact code "00000000" counts as success; any other value, including null,
        // forwards the returned code and message to onError.
        if (!"00000000".equals(returnCode)) {
            HCLog.i(logTag, "returnCode error  =  " + basicModel.getReturnCode());
            callback.onError(basicModel.getReturnCode(),basicModel.getReturnMsg());
            return;
        }

        // The anonymous TypeToken subclass keeps the generic argument, so Gson can build
        // HCResponseModel<HCCloudServer> instead of an untyped map.
        Type type = new TypeToken<HCResponseModel<HCCloudServer>>() {
        }.getType();
        try {
            HCResponseModel<HCCloudServer> responseModel = gson.fromJson(responseString, type);
            HCCloudServer hcCloudServer = responseModel.getData();
            // A success code with no data is still reported as an error, with empty code and
            // message.
            if (hcCloudServer == null) {
                HCLog.e(logTag, "hcCloudServer is empty");
                callback.onError("", "");
            } else {
                callback.onSuccess(hcCloudServer);
            }
        } catch (Exception e) {
            HCLog.e(logTag, "HCResponseModel fromJson occurs exception");
            callback.onError("", "");
        }
    }
}
