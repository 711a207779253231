/*
 * Shows a paged list of the account's resources that can be filtered by service, region and
 * enterprise project and searched by name. Loading runs as a chain of callbacks: initData starts
 * getRenewalList, every ending of which calls getAccountInfo, which on success calls
 * getProviderTag, which fills the filter adapters and hands the tag data to
 * processProviderTagData, whose success finally calls getMyResource. The filter and search
 * handlers write the shared query fields (providerType, regionId, enterpriseProjectId,
 * searchKeyword, nextMarker) and re-run getMyResource, while loadMoreMyResource reuses the same
 * fields to append the next page. Every page goes through mergeRenewalInfo so resources awaiting
 * renewal carry a time-left label and a renewal route, and item clicks resolve detail pages from
 * the applicationInfos map that processProviderTagData fills.
 */
package com.ralrerel.hcconsole.ui;

import android.app.ActivityManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ActivityHcmyresourceBinding;
import com.ralrerel.hcconsole.datamodel.EnterpriseProject;
import com.ralrerel.hcconsole.datamodel.HCMyResourceBean;
import com.ralrerel.hcconsole.datamodel.HCProviderTag;
import com.ralrerel.hcconsole.datamodel.HCRenewalInfo;
import com.ralrerel.hcconsole.datamodel.HCRenewalList;
import com.ralrerel.hcconsole.datamodel.HCSimpleAccountInfo;
import com.ralrerel.hcconsole.datamodel.Provider;
import com.ralrerel.hcconsole.datamodel.Region;
import com.ralrerel.hcconsole.datamodel.Resource;
import com.ralrerel.hcconsole.datamodel.ResourceRenewalInfo;
import com.ralrerel.hcconsole.datamodel.ResourceType;
import com.ralrerel.hcconsole.ui.adapter.HCEnterpriseProjectAdapter;
import com.ralrerel.hcconsole.ui.adapter.HCMyResourceAdapter;
import com.ralrerel.hcconsole.ui.adapter.HCRegionAdapter;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;
import com.ralrerel.hcmobileframework.multiapp.AbsMultiTaskActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityRegistry;
import unnamed.ActivityTransitions;
import unnamed.EventReporter;
import unnamed.CollectionUtils;
import unnamed.AlertDialogBuilder;
import unnamed.ConsoleConfigManager;
import unnamed.ConsoleUtils;
import unnamed.DensityUtils;
import unnamed.MultitaskingUbaTracker;
import unnamed.ClickDebouncer;
import unnamed.TaskEntry;
import unnamed.ActivityTaskStack;
import unnamed.CloudApi;
import unnamed.NumberUtils;
import unnamed.ResponseCallback;
import unnamed.ServiceMatchAdapter;
import unnamed.HCLanguage;
import unnamed.StringUtils;
import unnamed.TextStyleUtils;
import unnamed.ThreadUtils;
import unnamed.TextStyle;
import unnamed.FontsUtil;
import unnamed.ToastUtils;
import unnamed.CloudConfig;
import unnamed.ViewHitTest;
import unnamed.Router;

/**
 * 我的资源界面
 */
public class HCMyResourceActivity extends AbsMultiTaskActivity {
    /**
     * Assigned only in initViewAndEventListeners; every view access in this class goes through it,
     * so the network callbacks and listeners all assume that method has already run.
     */
    public ActivityHcmyresourceBinding binding;

    /**
     * Created lazily by the first showBillingDeclareDialog call and reused afterwards; the
     * clickable span inside its message dismisses it through this field.
     */
    public AlertDialogBuilder dialog;

    /**
     * 资源适配器
     */
    public HCMyResourceAdapter resourceAdapter;

    /**
     * 服务商
     */
    public ServiceMatchAdapter providerAdapter;

    /**
     * 资源区域适配器
     */
    public HCRegionAdapter regionAdapter;

    /**
     * 企业项目适配器
     */
    public HCEnterpriseProjectAdapter projectAdapter;

    /**
     * 服务类型
     */
    public String providerType;

    /**
     * 企业项目ID
     */
    public String enterpriseProjectId;

    /**
     * 区域ID
     */
    public String regionId;

    /**
     * 资源名称
     */
    public String searchKeyword;

    /**
     * 资源列表分页标识
     */
    public String nextMarker;

    /**
     * 客户类型
     */
    public String customerType;

    /**
     * 续订信息列表
     */
    public List<HCRenewalInfo> renewalInfos = new ArrayList<>();

    /**
     * 资源详情对应的应用信息
     */
    public Map<String, HCApplicationInfo> applicationInfos = new HashMap<>();

    /**
     * 区域及服务的显示名称
     */
    public Map<String, String> displayNames = new HashMap<>();

    /**
     * Second step of the startup chain. On success it stores customerType, shows or hides the
     * enterprise-project filter header and moves on to getProviderTag; on error, failure or empty
     * data the chain stops here with the loading view hidden and the empty view shown.
     */
    public final void getAccountInfo() {
        CloudApi.queryAccountInfo(this, new ResponseCallback<HCSimpleAccountInfo>() {
            @Override
            public void onError(String errCode, String msg) {
                HCLog.d("HCMyResourceActivity", "getAccountInfoFromLogic onError: errCode = " + errCode + " , msg : " + msg);
                hideLoadingView();
                binding.llEmptyRoot.setVisibility(View.VISIBLE);
                // Only the onError path shows a toast; onFail just shows the empty view.
                showNetworkError(errCode);
            }

            @Override
            public void onFail(String returnCode, String msg, String extra) {
                HCLog.d("HCMyResourceActivity", "getAccountInfoFromLogic onFail: returnCode = " + returnCode + " , msg : " + msg);
                hideLoadingView();
                binding.llEmptyRoot.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(HCResponseModel<HCSimpleAccountInfo> model) {
                HCSimpleAccountInfo data = model.getData();
                // A successful response without data ends the chain like a failure, so no provider
                // tags or resources are requested.
                if (data == null) {
                    hideLoadingView();
                    binding.llEmptyRoot.setVisibility(View.VISIBLE);
                    return;
                }
                // customerType is read again later: as the query argument of getProviderTag and as
                // the value the resource adapter receives from getRenewalSwitch.
                customerType = data.getCustomerType();
                // 仅客户类型为 1 时显示企业项目筛选
                binding.llMatchThree.setVisibility("1".equals(customerType) ? View.VISIBLE : View.GONE);
                getProviderTag();
            }
        });
    }

    /**
     * Returns an empty string instead of null when the group or child index does not resolve to a
     * resource type, so callers can pass the result straight to setText and to the event report.
     */
    public final String getServiceDisplayName(List<Provider> providers, int groupPosition, int childPosition) {
        ResourceType type = getResourceType(providers, groupPosition, childPosition);
        return type == null ? "" : type.getDisplayName();
    }

    /**
     * Loads a fresh first page with the current filter fields. Callers that change a filter set
     * nextMarker to null before calling, so the query starts from the beginning; the result
     * replaces the adapter's list rather than appending to it.
     */
    public final void getMyResource() {
        showLoadingView();
        binding.llEmptyRoot.setVisibility(View.GONE);
        CloudApi.queryResources(this, "10", searchKeyword, providerType, regionId, enterpriseProjectId, nextMarker,
                new ResponseCallback<HCMyResourceBean>() {
            @Override
            public void onComplete() {
                // Hides the loading view when the callback reports completion, in addition to the
                // explicit hides in the error and empty branches.
                hideLoadingView();
            }

            @Override
            public void onError(String errCode, String msg) {
                HCLog.w("HCMyResourceActivity", "getMyResourceFromLogic onFail: errCode = " + errCode + " , msg : " + msg);
                hideLoadingView();
                binding.llEmptyRoot.setVisibility(View.VISIBLE);
                // Unlike onFail, the error path also shows a toast chosen by the error code.
                showNetworkError(errCode);
            }

            @Override
            public void onFail(String returnCode, String msg, String extra) {
                HCLog.w("HCMyResourceActivity", "getMyResourceFromLogic onFail: returnCode = " + returnCode + " , msg : " + msg);
                hideLoadingView();
                binding.llEmptyRoot.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(HCResponseModel<HCMyResourceBean> model) {
                HCMyResourceBean data = model.getData();
                if (data != null && !CollectionUtils.isEmpty(data.getResources())) {
                    // A missing page info is treated like a missing marker, i.e. as the last page.
                    nextMarker = data.getPageInfo() == null ? null : data.getPageInfo().getNextMarker();
                    // The renewal labels and routes are written into these resource objects before
                    // the adapter sees them.
                    resourceAdapter.setResources(mergeRenewalInfo(data.getResources()));
                    if (nextMarker == null) {
                        // No marker means no further page exists, so pull-up loading is switched
                        // off.
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                        // resetNoMoreData clears a no-more-data state left by an earlier
                        // loadMoreMyResource, otherwise loading more would stay blocked after a
                        // new filter is applied.
                        binding.refreshLayout.resetNoMoreData();
                    }
                    return;
                }
                // Reached for null data and for an empty resource list alike.
                hideLoadingView();
                binding.llEmptyRoot.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Third step of the startup chain. It shows the loading view again and requests provider tags
     * for the stored customerType; on success it fills the filter lists at once and then passes
     * the same data to processProviderTagData, which triggers the first resource query.
     */
    public final void getProviderTag() {
        showLoadingView();
        binding.llEmptyRoot.setVisibility(View.GONE);
        CloudApi.queryProviderTags(this, customerType, new ResponseCallback<HCProviderTag>() {
            @Override
            public void onError(String errCode, String msg) {
                HCLog.w("HCMyResourceActivity", "getProviderTagFromLogic onFail: errCode = " + errCode + " , msg = " + msg);
                hideLoadingView();
                binding.llEmptyRoot.setVisibility(View.VISIBLE);
                showNetworkError(errCode);
            }

            @Override
            public void onFail(String returnCode, String msg, String extra) {
                HCLog.w("HCMyResourceActivity", "getProviderTagFromLogic onFail: returnCode = " + returnCode + " , msg = " + msg);
                hideLoadingView();
                binding.llEmptyRoot.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(HCResponseModel<HCProviderTag> model) {
                HCProviderTag data = model.getData();
                if (data == null) {
                    hideLoadingView();
                    binding.llEmptyRoot.setVisibility(View.VISIBLE);
                    return;
                }
                // The filter adapters are filled here, before processProviderTagData has built the
                // name and application maps.
                initFilterData(data.getProviders(), data.getEnterpriseProjects());
                processProviderTagData(data);
            }
        });
    }

    /**
     * Returns the regions of one resource type, or a new empty list when the provider, the type or
     * its region list is missing, so the result is never null and callers may iterate it directly.
     */
    public final List<Region> getRegions(List<Provider> providers, int groupPosition, int childPosition) {
        Provider provider = CollectionUtils.getOrNull(providers, groupPosition);
        if (provider == null) {
            return new ArrayList<>();
        }
        ResourceType type = CollectionUtils.getOrNull(provider.getTypes(), childPosition);
        if (type == null) {
            return new ArrayList<>();
        }
        List<Region> regions = type.getRegions();
        // An empty region list is also replaced by a fresh empty list, so a caller that modifies
        // the result does not touch the type's own list in that case.
        return CollectionUtils.isEmpty(regions) ? new ArrayList<>() : regions;
    }

    /**
     * Pages through renewal info recursively, adding each page to renewalInfos until its size
     * reaches waitRenewCount or a page comes back empty, with 0 passed as the parse default.
     * For example, a count of "25" and
     * 10 entries per page requests pages 1, 2 and 3 (10, 20, then 30 entries) and then stops.
     * Every ending path, including error and failure, goes on to getAccountInfo, so the account,
     * provider tag and resource loads always follow. renewalInfos is never cleared here, so a
     * second run from page 1 would add the same entries again.
     */
    public final void getRenewalList(int pageNumber) {
        HCLog.i("HCMyResourceActivity", "getRenewalList pagerNumber = " + pageNumber);
        // The one-element array lets the anonymous callback increment the page number, which a
        // plain captured local could not do; ++pageHolder[0] yields pageNumber + 1 for the
        // recursive call.
        int[] pageHolder = {pageNumber};
        CloudApi.queryRenewals(this, pageNumber, new ResponseCallback<HCRenewalList>() {
            @Override
            public void onError(String errCode, String msg) {
                getAccountInfo();
                HCLog.e("HCMyResourceActivity", "getRenewalList error!");
            }

            @Override
            public void onFail(String returnCode, String msg, String extra) {
                getAccountInfo();
                HCLog.e("HCMyResourceActivity", "getRenewalList failed!");
            }

            @Override
            public void onSuccess(HCResponseModel<HCRenewalList> model) {
                // A null body or null resource list skips the paging test and goes straight to
                // getAccountInfo.
                if (model.getData() != null && model.getData().getResourceInfos() != null) {
                    renewalInfos.addAll(model.getData().getResourceInfos());
                    String waitRenewCount = model.getData().getWaitRenewCount();
                    // 未取完全部待续订资源时继续请求下一页
                    if (!model.getData().getResourceInfos().isEmpty()
                            && renewalInfos.size() < NumberUtils.parseInt(waitRenewCount, 0)) {
                        getRenewalList(++pageHolder[0]);
                    } else {
                        getAccountInfo();
                    }
                    return;
                }
                getAccountInfo();
            }
        });
    }

    /**
     * 将续订信息合并到资源列表
     */
    public final List<Resource> mergeRenewalInfo(List<Resource> resources) {
        // Annotates the given resources in place and returns the same list. Each resource is
        // compared with every stored renewal entry by id; a match that ConsoleUtils turns into a
        // non-null ResourceRenewalInfo sets the time-left text, its color and a route to the
        // renewal application. If several entries share an id, the last usable one wins because
        // each match overwrites the previous values. When either list is empty the input is
        // returned unchanged.
        if (!CollectionUtils.isEmpty(renewalInfos) && !CollectionUtils.isEmpty(resources)) {
            for (Resource resource : resources) {
                String resourceId = resource.getId();
                for (HCRenewalInfo info : renewalInfos) {
                    if (!StringUtils.equals(resourceId, info.getResourceId())) {
                        continue;
                    }
                    // A null result means this renewal entry yields no label, so the resource
                    // keeps whatever an earlier match set.
                    ResourceRenewalInfo renewalInfo = ConsoleUtils.buildRenewalInfo(info, this);
                    if (renewalInfo == null) {
                        continue;
                    }
                    resource.setTimeLeft(renewalInfo.getMessage());
                    resource.setTextColor(renewalInfo.getColor());
                    // A new route object per matching resource, so resources do not share one
                    // parameter map; its id and initialPage parameter are fixed here for every
                    // renewal route.
                    HCApplicationInfo applicationInfo = new HCApplicationInfo();
                    Map<String, String> params = new HashMap<>();
                    params.put("initialPage", "1");
                    applicationInfo.setParams(params);
                    applicationInfo.setId("renewal");
                    resource.setRouteShema(applicationInfo);
                }
            }
        }
        return resources;
    }

    /**
     * Resolves a provider by group index and a type by child index, giving null when either lookup
     * yields null; the display-name, count and provider-type helpers build on it.
     */
    public final ResourceType getResourceType(List<Provider> providers, int groupPosition, int childPosition) {
        Provider provider = CollectionUtils.getOrNull(providers, groupPosition);
        if (provider == null) {
            return null;
        }
        return CollectionUtils.getOrNull(provider.getTypes(), childPosition);
    }

    /**
     * Zero stands in for an unresolved type as well as for a type with no resources.
     */
    public final int getResourceCount(List<Provider> providers, int groupPosition, int childPosition) {
        ResourceType type = getResourceType(providers, groupPosition, childPosition);
        return type == null ? 0 : type.getCount();
    }

    /**
     * Sums the resource counts of the given regions for the synthetic first entry of the region
     * filter; for example regions with counts 3, 5 and 0 give 8, and a null or empty list gives 0.
     */
    public final int getTotalCount(List<Region> regions) {
        boolean isEmpty = CollectionUtils.isEmpty(regions);
        int total = 0;
        if (isEmpty) {
            return 0;
        }
        for (Region region : regions) {
            total += region.getCount();
        }
        return total;
    }

    /**
     * Wires the region, project and resource adapters; it dereferences all three, so
     * initRecyclerViews has to run first.
     */
    public final void initAdapterListeners() {
        regionAdapter.setOnItemClickListener((position, region) -> {
            // Only the region changes here; the service, project and search filters in the other
            // fields stay in effect for the new query.
            regionId = region.getRegionId();
            // Clearing the marker makes getMyResource request the first page for the new region
            // instead of continuing an old page sequence.
            nextMarker = null;
            // Position 0 is the synthetic entry, which restores the generic header label; any
            // other position shows the chosen region's name.
            updateFilterTitle(binding.tvMatchTwo, binding.llMatchTwo, HCLanguage.getString("m_console_region"), position,
                    region.getRegionName());
            getMyResource();
            regionAdapter.setSelectedPosition(position);
            regionAdapter.notifyDataSetChanged();
            // Closes all three dropdowns and the mask after a choice.
            setFilterVisibility(View.GONE, View.GONE, View.GONE, View.GONE);
            EventReporter.getInstance().report("", "resources_SelectRegion", "click", region.getRegionName(), null);
        });
        projectAdapter.setOnItemClickListener((position, project) -> {
            enterpriseProjectId = project.getId();
            // As with the region click, the marker reset restarts paging while the other filters
            // are kept.
            nextMarker = null;
            updateFilterTitle(binding.tvMatchThree, binding.llMatchThree,
                    HCLanguage.getString("m_console_enterprise_project"), position, project.getName());
            getMyResource();
            projectAdapter.setSelectedPosition(position);
            projectAdapter.notifyDataSetChanged();
            setFilterVisibility(View.GONE, View.GONE, View.GONE, View.GONE);
            EventReporter.getInstance().report("", "resources_SelectProject", "click", project.getName(), null);
        });
        resourceAdapter.setOnItemClickListener((position, resource) -> {
            // Any exception from building or opening the detail route is caught and only logged,
            // so a bad resource entry cannot end the activity; the click is still reported.
            try {
                openDetailScheme(resource);
            } catch (Exception e) {
                HCLog.d("HCMyResourceActivity", "openDetailScheme occurs exception!");
            }
            EventReporter.getInstance().report("HCApp.resources.detail." + EventReporter.getInstance().formatSequence(position),
                    "resources_list_detail", "click", null, null);
        });
        resourceAdapter.setOnRenewalClickListener((info, position) -> {
            HCLog.d("HCMyResourceActivity", "application = " + info);
            // The route stored on the resource by mergeRenewalInfo, or whatever the adapter passes
            // here, is turned into a URL by the application center and opened.
            Router.getInstance().openUrl(HCApplicationCenter.getInstance().resolveApplicationScheme(info));
            EventReporter.getInstance().report("HCApp.resources.renewal." + EventReporter.getInstance().formatSequence(position),
                    "resources_list_renewal", "click", null, null);
        });
        // The adapter pulls these values on demand, and the returned maps are the activity's own
        // instances, so entries added later by processProviderTagData become visible to it without
        // another call.
        resourceAdapter.setOnGetMapDataListener(new HCMyResourceAdapter.MapDataProvider() {
            @Override
            public Map<String, HCApplicationInfo> getAppInfoMap() {
                return applicationInfos;
            }

            @Override
            public Map<String, String> getRegionNameMap() {
                return displayNames;
            }

            @Override
            public String getRenewalSwitch() {
                return customerType;
            }
        });
    }

    /**
     * Makes the service list behave as an accordion: group 0 never stays open, and opening another
     * group first collapses the one recorded as expanded.
     */
    public final void initServiceListListeners() {
        binding.elvService.setOnGroupExpandListener(groupPosition -> {
            ExpandableListView serviceList = binding.elvService;
            if (groupPosition == 0) {
                // Group 0 is the all-services row; collapsing it immediately keeps it from showing
                // children even if it was expanded through the list.
                serviceList.collapseGroup(groupPosition);
                return;
            }
            // The collapse listener below fires for this call and resets the expanded position to
            // -1, which is why the new position is stored only afterwards.
            serviceList.collapseGroup(providerAdapter.getExpandedGroupPosition());
            providerAdapter.setExpandedGroupPosition(groupPosition);
            providerAdapter.notifyDataSetChanged();
        });
        binding.elvService.setOnGroupCollapseListener(groupPosition -> {
            // -1 marks that no group is expanded.
            providerAdapter.setExpandedGroupPosition(-1);
            providerAdapter.notifyDataSetChanged();
        });
        // 第一组为“全部”，点击后直接筛选全部服务
        binding.elvService.setOnGroupClickListener((parent, view, groupPosition, id) -> {
            // Returning false lets the list expand or collapse the other groups normally; group 0
            // is consumed below and acts as a filter choice.
            if (groupPosition != 0) {
                return false;
            }
            binding.tvMatchOne.setText(HCLanguage.getString("m_console_service"));
            // resetFilter clears all query fields, including the search keyword, so this reload
            // shows everything from the first page.
            resetFilter();
            getMyResource();
            binding.llMatchTwo.setEnabled(true);
            binding.tvMatchTwo.setVisibility(View.VISIBLE);
            binding.tvMatchTwoUnavailable.setVisibility(View.GONE);
            // The region list for the all-services choice comes from the first type of group 0,
            // with a synthetic first entry whose count is the sum of those regions.
            List<Region> list = getRegions(providerAdapter.getProviders(), 0, 0);
            Region region = new Region(getTotalCount(list), null, HCLanguage.getString("m_global_all"));
            regionAdapter.setSelectedPosition(0);
            regionAdapter.setDataWithAll(list, region);
            // The project selection goes back to its first entry to match the project id cleared
            // by resetFilter.
            projectAdapter.setSelectedPosition(0);
            projectAdapter.notifyDataSetChanged();
            providerAdapter.setSelectedGroupPosition(groupPosition);
            // -1 means no child is selected, so only the group row is highlighted.
            providerAdapter.setSelectedChildPosition(-1);
            providerAdapter.notifyDataSetChanged();
            setFilterVisibility(View.GONE, View.GONE, View.GONE, View.GONE);
            EventReporter.getInstance().report("", "resources_SelectService", "click",
                    HCLanguage.getString("m_global_all"), null);
            // true consumes the click, so group 0 is not expanded.
            return true;
        });
        // Picks one resource type. Three cases set up the region filter: the type has regions, so
        // a synthetic first entry with their summed count is added; the type has no regions and a
        // resource count of 0, so a single entry with count 0 is shown; or the type has resources
        // but no regions, so the region filter is disabled and the unavailable label shown
        // instead.
        binding.elvService.setOnChildClickListener((parent, view, groupPosition, childPosition, id) -> {
            List<Region> list = getRegions(providerAdapter.getProviders(), groupPosition, childPosition);
            // setMaxWidth takes pixels, so the label is capped relative to the header's current
            // measured width.
            binding.tvMatchOne.setMaxWidth(binding.llMatchOne.getWidth() - 80);
            binding.tvMatchOne.setText(getServiceDisplayName(providerAdapter.getProviders(), groupPosition, childPosition));
            if (!CollectionUtils.isEmpty(list)) {
                binding.llMatchTwo.setEnabled(true);
                binding.tvMatchTwo.setVisibility(View.VISIBLE);
                binding.tvMatchTwoUnavailable.setVisibility(View.GONE);
                Region region = new Region(getTotalCount(list), null, HCLanguage.getString("m_global_all"));
                regionAdapter.setSelectedPosition(0);
                regionAdapter.setDataWithAll(list, region);
            } else if (getResourceCount(providerAdapter.getProviders(), groupPosition, childPosition) == 0) {
                binding.llMatchTwo.setEnabled(true);
                binding.tvMatchTwo.setVisibility(View.VISIBLE);
                binding.tvMatchTwoUnavailable.setVisibility(View.GONE);
                Region region = new Region(0, null, HCLanguage.getString("m_global_all"));
                regionAdapter.setSelectedPosition(0);
                regionAdapter.setData(Collections.singletonList(region));
            } else {
                // 有资源但无区域信息时禁用区域筛选
                binding.llMatchTwo.setEnabled(false);
                binding.tvMatchTwo.setVisibility(View.GONE);
                binding.tvMatchTwoUnavailable.setVisibility(View.VISIBLE);
            }
            projectAdapter.setSelectedPosition(0);
            projectAdapter.notifyDataSetChanged();
            // resetFilter has to run before updateProviderType, since it clears providerType; in
            // the other order the chosen service would be lost before the query.
            resetFilter();
            updateProviderType(providerAdapter.getProviders(), groupPosition, childPosition);
            getMyResource();
            providerAdapter.setSelectedGroupPosition(groupPosition);
            providerAdapter.setSelectedChildPosition(childPosition);
            providerAdapter.notifyDataSetChanged();
            setFilterVisibility(View.GONE, View.GONE, View.GONE, View.GONE);
            EventReporter.getInstance().report("", "resources_SelectService", "click",
                    getServiceDisplayName(providerAdapter.getProviders(), groupPosition, childPosition), null);
            // true consumes the child click so the list does not apply its own default handling.
            return true;
        });
    }

    /**
     * The activity itself handles clicks on these views in onClick. The adapter listeners need the
     * adapters, so this must run after initRecyclerViews.
     */
    public final void initListeners() {
        binding.llMatchOne.setOnClickListener(this);
        binding.llMatchTwo.setOnClickListener(this);
        binding.llMatchThree.setOnClickListener(this);
        binding.viewOut.setOnClickListener(this);
        binding.tvBottomInspect.setOnClickListener(this);
        binding.tvTopPromptDesc.setOnClickListener(this);
        binding.rlSearchContainer.setOnClickListener(this);
        binding.tvCancelSearch.setOnClickListener(this);
        binding.clSearchContainer.setOnClickListener(this);
        // Pull-up loading calls loadMoreMyResource, which appends a page using the current
        // nextMarker.
        initServiceListListeners();
        initAdapterListeners();
        initSearchListeners();
        // 上拉加载
        binding.refreshLayout.setOnLoadMoreListener(layout -> loadMoreMyResource());
    }

    /**
     * Creates the four adapters; each chained assignment stores the adapter in its field and in a
     * local used for setAdapter, and the listener setup reads them from the fields.
     */
    public final void initRecyclerViews() {
        binding.rvResource.setLayoutManager(new LinearLayoutManager(this));
        binding.rvResource.setHasFixedSize(true);
        HCMyResourceAdapter adapter = resourceAdapter = new HCMyResourceAdapter(this);
        binding.rvResource.setAdapter(adapter);
        ServiceMatchAdapter serviceAdapter = providerAdapter = new ServiceMatchAdapter(this);
        binding.elvService.setAdapter(serviceAdapter);
        binding.rvRegion.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRegion.setHasFixedSize(true);
        HCRegionAdapter regionListAdapter = regionAdapter = new HCRegionAdapter(this);
        binding.rvRegion.setAdapter(regionListAdapter);
        binding.rvProject.setLayoutManager(new LinearLayoutManager(this));
        binding.rvProject.setHasFixedSize(true);
        HCEnterpriseProjectAdapter projectListAdapter = projectAdapter = new HCEnterpriseProjectAdapter(this);
        binding.rvProject.setAdapter(projectListAdapter);
    }

    /**
     * Fills the service, region and project filters from the provider-tag response. The region
     * list takes the regions of the first type of the first provider, behind a first entry whose
     * count is that type's resource count. The project list always starts with a synthetic entry
     * whose second constructor argument is a label string with a count: zero when there are no
     * projects, otherwise the project count, e.g. 3 projects give a label formatted with 3 ahead
     * of those projects.
     */
    public final void initFilterData(List<Provider> providers, List<EnterpriseProject> projects) {
        providerAdapter.setSelectedGroupPosition(0);
        providerAdapter.setProviders(providers);
        Region region = new Region(getResourceCount(providers, 0, 0), null, HCLanguage.getString("m_global_all"));
        regionAdapter.setSelectedPosition(0);
        regionAdapter.setDataWithAll(getRegions(providers, 0, 0), region);
        if (CollectionUtils.isEmpty(projects)) {
            // With no projects the filter still holds this single entry, so the project dropdown
            // is never empty.
            EnterpriseProject project = new EnterpriseProject(null, "\u5168\u90e8(0)");
            projectAdapter.setSelectedPosition(0);
            projectAdapter.setProjects(Collections.singletonList(project));
        } else {
            EnterpriseProject project = new EnterpriseProject(null,
                    String.format("\u5168\u90e8(%s)", Integer.valueOf(projects.size())));
            projectAdapter.setSelectedPosition(0);
            // combineProjects receives the real projects and the single synthetic entry, which is
            // selected at position 0.
            projectAdapter.combineProjects(projects, Collections.singletonList(project));
        }
    }

    /**
     * Enter key-down runs the search; the text watcher and focus listener keep the clear button
     * visible only while the field has text and, for focus changes, only while it is focused.
     */
    public final void initSearchListeners() {
        binding.etResourceSearch.setOnKeyListener((view, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                search();
                EventReporter.getInstance().report("", "resources_search_search", "click", null, null);
            }
            // Returning false leaves the key event unconsumed, so the field still processes it
            // after the search starts.
            return false;
        });
        binding.etResourceSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                boolean isEmpty = StringUtils.isEmpty(String.valueOf(editable));
                binding.rlClearContainer.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
        binding.etResourceSearch.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                if (StringUtils.isEmpty(String.valueOf(binding.etResourceSearch.getText()))) {
                    return;
                }
                binding.rlClearContainer.setVisibility(View.VISIBLE);
            } else {
                binding.rlClearContainer.setVisibility(View.GONE);
            }
        });
        // Clearing the text fires the text watcher, which then hides the clear button; no new
        // query is sent until a search or cancel.
        binding.rlClearContainer.setOnClickListener(view -> binding.etResourceSearch.setText(null));
    }

    /**
     * On each touch-down outside the currently focused view, focus moves to the base view and the
     * keyboard is hidden; the event is then passed on in every case so the touched view still gets
     * it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 点击输入框以外区域时收起键盘
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            View currentFocus = getCurrentFocus();
            if (!ViewHitTest.isPointInView(currentFocus, x, y)) {
                // requestFocus only succeeds for focusable views, so both focusable flags are set
                // first; taking focus away from the search field also triggers its focus listener,
                // which hides the clear button.
                baseView.setFocusable(true);
                baseView.setFocusableInTouchMode(true);
                baseView.requestFocus();
                ClickDebouncer.hideKeyboard(currentFocus);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public int getLayoutResId() {
        // Layout that initViewAndEventListeners binds through ActivityHcmyresourceBinding.
        return R.layout.activity_hcmyresource;
    }

    @Override
    public String getTAG() {
        // Tag string also used by this class's log calls.
        return "HCMyResourceActivity";
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_console_my_resource");
    }

    @Override
    public List<TextStyle> getTitleRightInfo() {
        // When the configuration enables multitasking, the title bar gets one text action that
        // moves this screen into the background as a floating task; otherwise the superclass
        // result is used.
        HCConfigModel model = ConsoleConfigManager.getInstance().getConfigModel();
        if (model != null && model.getMultiTaskOpen()) {
            TextStyle info = new TextStyle();
            info.setVisible(true);
            info.setHint(getString(R.string.m_console_customized_floating_window));
            info.setSizeSpec(TextStyleUtils.getFontSize("app_mine_account_manager_edit_pager_right_text_size"));
            info.setTextColor(ContextCompat.getColorStateList(this, R.color.selector_save_text));
            info.setText("HCMyResourceActivity");
            info.setTypeface(FontsUtil.getTypeface(this));
            info.setPaddingStart(DensityUtils.dpToPx(this, 24));
            info.setPaddingEnd(DensityUtils.dpToPx(this, 24));
            info.setClickListener(clickedInfo -> {
                MultitaskingUbaTracker.trackSuspensionClick();
                // The task key "myResource" matches the lookups in onBackClick and onDestroy and
                // the registry entry made in onCreate.
                ActivityTaskStack.moveTaskToBack(new TaskEntry("myResource", this,
                        HCLanguage.getString("m_console_my_resource"), true));
            });
            return Collections.singletonList(info);
        }
        return super.getTitleRightInfo();
    }

    /**
     * Loading starts in the Bundle overload below.
     */
    @Override
    public void initData() {}

    @Override
    public void initData(Bundle bundle) {
        // Resets the empty view and starts the chain with renewal page 1; the account, tag and
        // resource requests follow from its callbacks.
        super.initData(bundle);
        showLoadingView();
        binding.llEmptyRoot.setVisibility(View.GONE);
        getRenewalList(1);
        // An optional extra opens one dropdown with its mask right away; it is compared with the
        // localized header labels, so the caller must pass the same localized text, and any other
        // value opens nothing.
        String selectTitle = getIntent().getStringExtra("selectTitle");
        if (HCLanguage.getString("m_console_region").equals(selectTitle)) {
            setFilterVisibility(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE);
        } else if (HCLanguage.getString("m_console_service").equals(selectTitle)) {
            setFilterVisibility(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE);
        }
    }

    /**
     * Sets the recents-screen task label and icon, binds the views, sets the localized texts and
     * then creates adapters and listeners in that order.
     */
    @Override
    public void initViewAndEventListeners(View view) {
        String title = HCLanguage.getString("m_console_my_resource");
        // The TaskDescription constructor taking an icon resource id exists from API 28 on, so
        // older releases decode the icon into a bitmap instead.
        setTaskDescription(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? new ActivityManager.TaskDescription(title, R.mipmap.icon_logo_multi_task)
                : new ActivityManager.TaskDescription(title,
                BitmapFactory.decodeResource(getResources(), R.mipmap.icon_logo_multi_task)));
        binding = ActivityHcmyresourceBinding.bind(view);
        binding.tvTopPrompt.setText(HCLanguage.getString("m_console_not_contain_resource"));
        binding.tvTopPromptDesc.setText(HCLanguage.getString("m_console_learn_detail"));
        binding.tvMatchOne.setText(HCLanguage.getString("m_console_service"));
        binding.tvMatchTwo.setText(HCLanguage.getString("m_console_region"));
        binding.tvMatchTwoUnavailable.setText(HCLanguage.getString("m_console_region"));
        binding.tvMatchThree.setText(HCLanguage.getString("m_console_enterprise_project"));
        binding.tvBottomInspect.setText(HCLanguage.getString("m_console_support_service"));
        binding.tvEmptyTitle.setText(HCLanguage.getString("m_console_no_data_available"));
        binding.tvCancelSearch.setText(HCLanguage.getString("oper_global_cancel"));
        binding.etResourceSearch.setHint(HCLanguage.getString("m_console_please_input_resource_name"));
        // Pull-down refresh is off; only pull-up loading is used, and a full reload goes through
        // getMyResource.
        binding.refreshLayout.setEnableRefresh(false);
        initRecyclerViews();
        initListeners();
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    /**
     * Appends the next page using the current filters and nextMarker, without the loading overlay.
     * Errors, failures and missing data all finish with the no-more-data state, which blocks
     * further pulls until getMyResource calls resetNoMoreData.
     */
    public final void loadMoreMyResource() {
        CloudApi.queryResources(this, "10", searchKeyword, providerType, regionId, enterpriseProjectId, nextMarker,
                new ResponseCallback<HCMyResourceBean>() {
            @Override
            public void onError(String errCode, String msg) {
                HCLog.w("HCMyResourceActivity",
                        "loadMoreMyResourceFromLogic onError: returnCode = " + errCode + " , msg = " + msg);
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onFail(String returnCode, String msg, String extra) {
                HCLog.w("HCMyResourceActivity",
                        "loadMoreMyResourceFromLogic onFail: returnCode = " + returnCode + " , msg = " + msg);
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onSuccess(HCResponseModel<HCMyResourceBean> model) {
                HCMyResourceBean data = model.getData();
                if (data == null) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // The new marker replaces the old one before the list is appended, so the next
                // pull requests the page after this one.
                nextMarker = data.getPageInfo() == null ? null : data.getPageInfo().getNextMarker();
                List<Resource> list = mergeRenewalInfo(data.getResources());
                // An empty or null merged list appends nothing but still updates the load-more
                // state below.
                resourceAdapter.appendResources(CollectionUtils.isEmpty(list) ? new ArrayList<>() : list);
                if (nextMarker == null) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Ends the current load-more so another pull can start.
                    binding.refreshLayout.finishLoadMore(200);
                }
            }
        });
    }

    /**
     * Resolves the detail route for a resource: first by its provider alone, then by the key
     * provider + "." + type; for provider "p" and type "t" it tries "p" and then "p.t". Without a
     * match it only logs.
     */
    public final void openDetailScheme(Resource resource) {
        HCApplicationInfo info = applicationInfos.get(resource.getProvider());
        if (info == null) {
            info = applicationInfos.get(resource.getProvider() + "." + resource.getType());
        }
        if (info == null) {
            HCLog.i("HCMyResourceActivity", "openDetailScheme applicationInfo is null");
            return;
        }
        // This id is handled as a web page: its requestUrl parameter is filled in from the
        // resource, and the page title is passed on unchanged.
        if ("galaxy".equals(info.getId())) {
            Map<String, String> params = info.getParams();
            String requestUrl = params.get("requestUrl");
            String pageTitle = params.get("pageTitle");
            String url;
            if (requestUrl != null) {
                // The {reginId} and {id} placeholders are replaced with the resource's region id
                // and id; for a requestUrl of "a/{id}/b" and id "r1" the URL becomes "a/r1/b".
                url = requestUrl.replace("{reginId}", resource.getRegionId()).replace("{id}", resource.getId());
            } else {
                url = "";
            }
            // 用资源属性替换链接中的占位符
            Map<String, Object> properties = resource.getProperties();
            if (properties != null) {
                for (Map.Entry<String, Object> entry : properties.entrySet()) {
                    // Each property key found in the URL is replaced as plain text with the
                    // value's toString, so every occurrence of that key text in the URL changes,
                    // not only a placeholder form.
                    if (!url.contains(entry.getKey())) {
                        continue;
                    }
                    url = url.replace(entry.getKey(), entry.getValue().toString());
                }
            }
            Map<String, String> map = new HashMap<>();
            map.put("requestUrl", url);
            map.put("pageTitle", pageTitle);
            // When ConsoleUtils reports that the reminder should be shown, the page is opened only
            // from the dialog's buttons; otherwise it opens directly.
            if (ConsoleUtils.shouldShowMyResourceReminder()) {
                showNotAdaptationDialog(map);
                EventReporter.getInstance().report("", "resources_unfitness", "expose", null, null);
            } else {
                Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("galaxy", map));
            }
        } else {
            Map<String, String> map = new HashMap<>();
            // Every other application id gets only the resource's region as its page parameter.
            map.put("region", resource.getRegionId());
            Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage(info.getId(), map));
        }
    }

    @Override
    public void onBackClick() {
        EventReporter.getInstance().report("", "back", "click", "$titleContentText $TAG", null);
        // If this screen was registered as a floating task, back moves it to the background
        // instead of closing it; otherwise the activity finishes with the close animation.
        if (ActivityTaskStack.containsTask("myResource")) {
            TaskEntry item = ActivityTaskStack.getTask("myResource");
            if (item != null) {
                ActivityTaskStack.moveTaskToBack(item);
            }
        } else {
            finish();
            ActivityTransitions.applyCloseAnimation(this);
        }
    }

    @Override
    public void onClick(View view) {
        // The superclass handles its own clicks first. Each filter header opens its dropdown and
        // the mask while hiding the others if it is closed; if it is already open the code falls
        // through to the final call, which closes everything, as does a tap on the mask.
        super.onClick(view);
        if (view.getId() == R.id.ll_match_one) {
            if (binding.elvService.getVisibility() == View.GONE) {
                setFilterVisibility(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE);
                return;
            }
        } else if (view.getId() == R.id.ll_match_two) {
            if (binding.rvRegion.getVisibility() == View.GONE) {
                setFilterVisibility(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE);
                return;
            }
        } else if (view.getId() == R.id.ll_match_three) {
            if (binding.rvProject.getVisibility() == View.GONE) {
                setFilterVisibility(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
                return;
            }
        } else {
            if (view.getId() == R.id.tv_bottom_inspect) {
                Map<String, String> map = new HashMap<>();
                // Opens the support-service URL from CloudConfig as a web page.
                map.put("requestUrl", CloudConfig.getInstance().getConsoleSupportServiceUrl());
                Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("galaxy", map));
                EventReporter.getInstance().report("", "resources_ServiceAndRegion", "click", null, null);
                return;
            }
            if (view.getId() == R.id.tv_top_prompt_desc) {
                showBillingDeclareDialog();
                EventReporter.getInstance().report("", "resources_tips", "click", null, null);
                return;
            }
            if (view.getId() != R.id.view_out) {
                if (view.getId() == R.id.rl_search_container) {
                    binding.clSearchContainer.setVisibility(View.VISIBLE);
                    EventReporter.getInstance().report("", "resources_search", "click", null, null);
                    return;
                }
                if (view.getId() == R.id.tv_cancel_search) {
                    binding.clSearchContainer.setVisibility(View.GONE);
                    // Cancelling the search clears only the keyword and the marker; the service,
                    // region and project filters remain for the reload.
                    nextMarker = null;
                    searchKeyword = null;
                    binding.etResourceSearch.setText(null);
                    baseView.setFocusable(true);
                    baseView.setFocusableInTouchMode(true);
                    baseView.requestFocus();
                    ClickDebouncer.hideKeyboard(getCurrentFocus());
                    getMyResource();
                    return;
                }
                // Registering the listener makes the search container clickable, so taps on it are
                // consumed here and only logged.
                HCLog.d("HCMyResourceActivity",
                        view.getId() == R.id.cl_search_container ? "cl_search_container click" : "else click");
                return;
            }
        }
        setFilterVisibility(View.GONE, View.GONE, View.GONE, View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this instance under the same "myResource" key that onDestroy removes.
        ActivityRegistry.register("myResource", this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any floating-task entry and the registry entry for this screen so neither points
        // to a destroyed activity.
        if (ActivityTaskStack.containsTask("myResource")) {
            ActivityTaskStack.removeTask("myResource");
        }
        ActivityRegistry.unregister("myResource");
    }

    /**
     * Runs the map building in doInBackground, then loads resources on success. applicationInfos
     * and displayNames receive the response's application and region maps, then each provider's
     * display name under its provider key and each type's display name under its type name,
     * skipping types without a name. A later put replaces an earlier value with the same key.
     * Cancellation and failure end the chain with the empty view.
     */
    public final void processProviderTagData(HCProviderTag providerTag) {
        ThreadUtils.execute(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() {
                applicationInfos.putAll(providerTag.getApplications());
                displayNames.putAll(providerTag.getRegions());
                List<Provider> providers = providerTag.getProviders();
                if (CollectionUtils.isEmpty(providers)) {
                    // No providers still counts as success, so getMyResource runs with only the
                    // application and region maps filled.
                    return Boolean.TRUE;
                }
                for (Provider provider : providers) {
                    displayNames.put(provider.getProvider(), provider.getDisplayName());
                    List<ResourceType> types = provider.getTypes();
                    if (CollectionUtils.isEmpty(types)) {
                        continue;
                    }
                    for (ResourceType type : types) {
                        if (type.getName() == null) {
                            continue;
                        }
                        displayNames.put(type.getName(), type.getDisplayName());
                    }
                }
                return Boolean.TRUE;
            }

            @Override
            public void onCancel() {
                HCLog.d("HCMyResourceActivity", "processProviderTagData onCancel.");
                hideLoadingView();
                binding.llEmptyRoot.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFail(Throwable throwable) {
                HCLog.d("HCMyResourceActivity", "processProviderTagData onFail");
                hideLoadingView();
                binding.llEmptyRoot.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Boolean result) {
                HCLog.d("HCMyResourceActivity", "processProviderTagData onSuccess.");
                // Resources are requested only after the maps are filled, so the adapter can look
                // up display names and detail routes for the first page.
                getMyResource();
            }
        });
    }

    /**
     * Clears every query field so the next getMyResource starts from the first page without
     * filters; adapter selections and header texts are left for the caller to reset.
     */
    public final void resetFilter() {
        providerType = null;
        regionId = null;
        searchKeyword = null;
        enterpriseProjectId = null;
        nextMarker = null;
    }

    public final void search() {
        // The keyword is the field's text as typed, so an empty field gives an empty string rather
        // than null.
        searchKeyword = binding.etResourceSearch.getText().toString();
        nextMarker = null;
        baseView.setFocusable(true);
        baseView.setFocusableInTouchMode(true);
        baseView.requestFocus();
        ClickDebouncer.hideKeyboard(getCurrentFocus());
        getMyResource();
    }

    /**
     * 设置服务、区域、企业项目筛选列表及遮罩的可见性
     */
    public final void setFilterVisibility(int serviceVisibility, int regionVisibility, int projectVisibility,
            int maskVisibility) {
        // Each of the three filters follows one rule: GONE shows the down arrow and the normal
        // text color, any other value shows the up arrow and the highlight color. The mask
        // visibility is applied as given.
        binding.elvService.setVisibility(serviceVisibility);
        binding.ivMatchOne.setImageResource(serviceVisibility == View.GONE
                ? R.drawable.svg_icon_down_arrow_black : R.drawable.svg_icon_top_arrow_526ecc);
        binding.tvMatchOne.setTextColor(ContextCompat.getColor(this,
                serviceVisibility == View.GONE ? R.color.hc_color_c0 : R.color.hc_color_c16a100));
        binding.rvRegion.setVisibility(regionVisibility);
        binding.ivMatchTwo.setImageResource(regionVisibility == View.GONE
                ? R.drawable.svg_icon_down_arrow_black : R.drawable.svg_icon_top_arrow_526ecc);
        binding.tvMatchTwo.setTextColor(ContextCompat.getColor(this,
                regionVisibility == View.GONE ? R.color.hc_color_c0 : R.color.hc_color_c16a100));
        binding.rvProject.setVisibility(projectVisibility);
        binding.ivMatchThree.setImageResource(projectVisibility == View.GONE
                ? R.drawable.svg_icon_down_arrow_black : R.drawable.svg_icon_top_arrow_526ecc);
        binding.tvMatchThree.setTextColor(ContextCompat.getColor(this,
                projectVisibility == View.GONE ? R.color.hc_color_c0 : R.color.hc_color_c16a100));
        binding.viewOut.setVisibility(maskVisibility);
    }

    public final void showNetworkError(String errCode) {
        // Error code "-2" selects the timeout message; every other code, including null, shows the
        // general network-error message.
        ToastUtils.show(HCLanguage.getString("-2".equals(errCode) ? "t_global_network_timeout" : "t_global_network_error"));
    }

    /**
     * Builds a message of two localized lines in which the consumption-bill phrase is a link that
     * opens the bill page and closes the dialog. The dialog is built only on the first call, so
     * later calls show the message built then.
     */
    public final void showBillingDeclareDialog() {
        String title = HCLanguage.getString("m_console_billing_declares");
        String message = HCLanguage.getString("m_console_billing_declares_message_one") + "\n"
                + HCLanguage.getString("m_console_billing_declares_message_two");
        ClickableSpan billSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPageById("consumptionbill"));
                // dialog is assigned before show() below, so it is set by the time the link can be
                // tapped.
                dialog.dismiss();
                EventReporter.getInstance().report("", "resources_tips_ConsumptionBill", "click", null, null);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                // Keeps the default link drawing, then applies the highlight color and removes
                // underline and shadow.
                super.updateDrawState(paint);
                paint.setColor(ContextCompat.getColor(HCMyResourceActivity.this, R.color.hc_color_c16a100));
                paint.setUnderlineText(false);
                paint.clearShadowLayer();
            }
        };
        SpannableString spannableMessage = StringUtils.buildClickableText(message,
                new String[]{HCLanguage.getString("m_console_consumption_bill")}, Collections.singletonList(billSpan));
        if (dialog == null) {
            dialog = new AlertDialogBuilder.Builder(this).setTitle(title).setMessage(spannableMessage, true)
                    .setDefaultPositiveTextColor(ContextCompat.getColor(this, R.color.hc_color_c6))
                    .setPositiveButton(HCLanguage.getString("oper_global_confirm"),
                            (dialogInterface, which) -> HCLog.d("HCMyResourceActivity", "confirm click"))
                    .create();
        }
        dialog.show();
    }

    /**
     * Built anew on every call. Both buttons read the checkbox: if ticked, ConsoleUtils snoozes
     * the reminder; the tick state is reported as one of two fixed labels. The positive button
     * opens the prepared page with the given map, the negative one opens the feedback page.
     */
    public final void showNotAdaptationDialog(Map<String, String> map) {
        String title = HCLanguage.getString("m_console_mobile_not_adaptation");
        AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(this);
        builder.setTitle(title).setShowCheckbox(true)
                .setCheckboxText(HCLanguage.getString("m_console_next_not_remind"))
                .setButtonTextColor(Color.BLACK).setDefaultPositiveTextColor(Color.BLACK)
                .setPositiveButton(HCLanguage.getString("m_console_continue_open"), (dialogInterface, which) -> {
                    String checkState;
                    if (builder.isChecked()) {
                        ConsoleUtils.snoozeMyResourceReminder();
                        checkState = "\u52fe\u9009";
                    } else {
                        checkState = "\u672a\u52fe\u9009";
                    }
                    Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("galaxy", map));
                    EventReporter.getInstance().report("", "resources_unfitness_continue", "click", checkState, null);
                })
                .setNegativeButton(HCLanguage.getString("m_console_go_to_feedback"), (dialogInterface, which) -> {
                    String checkState;
                    if (builder.isChecked()) {
                        ConsoleUtils.snoozeMyResourceReminder();
                        checkState = "\u52fe\u9009";
                    } else {
                        checkState = "\u672a\u52fe\u9009";
                    }
                    Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPageById("feedback"));
                    EventReporter.getInstance().report("", "resources_unfitness_feedback", "click", checkState, null);
                }).create().show();
    }

    /**
     * Builds the provider-type query value as provider + "." + type name, using an empty string
     * for a part that does not resolve; provider "p" with type "t" gives "p.t", and provider "p"
     * with no type gives "p.".
     */
    public final void updateProviderType(List<Provider> providers, int groupPosition, int childPosition) {
        Provider provider = CollectionUtils.getOrNull(providerAdapter.getProviders(), groupPosition);
        String providerName = provider == null ? "" : provider.getProvider();
        ResourceType type = getResourceType(providers, groupPosition, childPosition);
        providerType = providerName + "." + (type != null ? type.getName() : "");
    }

    /**
     * Caps the label width relative to the header's measured width, then shows the generic title
     * for position 0, the synthetic first entry, and the chosen name otherwise; a region at
     * position 2 named "X" shows "X".
     */
    public final void updateFilterTitle(TextView view, LinearLayout layout, String title, int position, String selectedName) {
        view.setMaxWidth(layout.getWidth() - 80);
        if (position == 0) {
            view.setText(title);
        } else {
            view.setText(selectedName);
        }
    }
}
