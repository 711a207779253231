/*
 * Drives the cloud server screen. On ON_CREATE it marks the current project in the region tree and
 * requests page 1 of that project's servers. Each result comes back through static helpers that
 * drop it once the view is detached. handleServerList then updates the list and uses total and
 * PAGE_SIZE to decide whether more pages remain. The page number in ServerQuery chooses the
 * indicators: page 1 uses the full loading view, and later pages use the refresh indicator.
 */
package com.ralrerel.hcssh.presenter;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.ralrerel.hcmobileframework.mvp.BasePresenter;
import com.ralrerel.hcssh.model.entity.HCCloudServer;

import java.util.List;

import unnamed.AppConfig;
import unnamed.CategoryItem;
import unnamed.CloudServerListView;
import unnamed.CloudServerSource;
import unnamed.NumberUtils;
import unnamed.ResultCallback6;
import unnamed.ServerQuery;
import unnamed.StringUtils;
import unnamed.UserDataCenter;

public class HCCloudServerPresenter extends BasePresenter<CloudServerSource, CloudServerListView> {
    /**
     * Sent as the request page size and also used by pageCount, so both stay in step.
     */
    private static final int PAGE_SIZE = 20;

    public HCCloudServerPresenter(CloudServerSource cloudServerModel, CloudServerListView cloudServerView) {
        super(cloudServerModel, cloudServerView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Without configuration the empty state is shown and no request is sent; the refresh indicator
     * is stopped only when the query's page is 0.
     */
    public void requestServers(Context context, ServerQuery serverQuery) {
        if (!AppConfig.isConfigured(context)) {
            view.showEmptyState();
            if (serverQuery.getPage() == 0) {
                view.setRefreshing(false);
            }
            return;
        }
        if (1 == serverQuery.getPage()) {
            view.showLoading();
        }

        fetchServers(context, serverQuery);
    }

    /**
     * The page from the query is captured in both callbacks, so the result updates the indicator
     * that matches the page that was asked for.
     */
    public final void fetchServers(Context context, ServerQuery query) {
        model.fetchCloudServers(context,query, new ResultCallback6<HCCloudServer>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                onServerFailure(HCCloudServerPresenter.this, query.getPage());
            }

            @Override
            public void onSuccess(HCCloudServer hcCloudServer) {
                onServerSuccess(HCCloudServerPresenter.this,hcCloudServer, query.getPage(), query.getPageNum());
            }
        });
    }

    public static void onServerSuccess(HCCloudServerPresenter hcCloudServerPresenter, HCCloudServer hcCloudServer, int page, String pageNum) {
        // A reply that comes back after the page is closed (detachView) has no page to show on.
        if (hcCloudServerPresenter.view == null) {
            return;
        }
        hcCloudServerPresenter.handleServerList(hcCloudServer, page, pageNum);
    }

    /**
     * A failure that arrives after detachView is dropped, as a success is.
     */
    public static void onServerFailure(HCCloudServerPresenter hcCloudServerPresenter, int page) {
        if (hcCloudServerPresenter.view == null) {
            return;
        }
        hcCloudServerPresenter.finishLoading(page);
    }

    /**
     * Page 1 hides the full loading view, while any other page stops the refresh indicator; the
     * dialog is dismissed in both cases.
     */
    public final void finishLoading(int page) {
        if (1 == page) {
            view.hideLoading();
        } else {
            view.setRefreshing(false);
        }
        view.dismissDialog();
    }

    /**
     * Runs when the owner reaches ON_CREATE, provided the presenter is registered as a lifecycle
     * observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getSSHRegionFromModel() {
        List<CategoryItem> regionDescriptionList = model.getServers();
        String projectId = UserDataCenter.getInstance().getProjectId();
        // A null tree, which means regions are still loading, is handled the same as having no
        // project.
        if (StringUtils.isEmpty(projectId) || regionDescriptionList == null || regionDescriptionList.isEmpty()) {
            view.showSelectedServer(null, null);
            return;
        }

        CategoryItem selectedDescription = null;
        // Collapses every item and checks only the items whose id equals the project id. If a
        // sub-project matches, its parent is enabled. When several items match, the last one found
        // is the selection.
        for (int i = 0; i < regionDescriptionList.size(); ++i) {
            CategoryItem description = regionDescriptionList.get(i);
            description.setExpanded(false);
            if (projectId.equals(regionDescriptionList.get(i).getId())) {
                description.setChecked(true);
                selectedDescription = description;
            } else {
                description.setChecked(false);
            }

            if (description.getChildren() == null || description.getChildren().isEmpty()) {
                continue;
            }

            for (int j = 0; j < description.getChildren().size(); ++j) {
                CategoryItem subDescription = description.getChildren().get(j);
                subDescription.setExpanded(false);
                if (projectId.equals(subDescription.getId())) {
                    // set check state
                    subDescription.setChecked(true);
                    selectedDescription = subDescription;
                    description.setEnabled(true);
                } else {
                    subDescription.setChecked(false);
                }
            }
        }

        if (selectedDescription == null) {
            view.showSelectedServer(null, null);
            return;
        }

        view.showSelectedServer(regionDescriptionList, selectedDescription);

        // Starts from the first page, with page size "20" and page number "1".
        ServerQuery query = new ServerQuery(selectedDescription.getId(), selectedDescription.getName(), String.valueOf(PAGE_SIZE), String.valueOf(1), 1);
        requestServers(view.getContext(), query);
    }

    /**
     * Page 1 hides loading and appends rows, or dismisses the dialog when there are none. Later
     * pages pass the rows to showEcsList. Example: total 45 gives 3 pages, so pageNum "2" means
     * more remain, while pageNum "3" does not.
     */
    public final void handleServerList(HCCloudServer hcCloudServer, int page, String pageNum) {
        List<HCCloudServer.EcsBean> ecsList = hcCloudServer.getEcsList();
        int totalSize = hcCloudServer.getTotal();
        int pageCount = pageCount(totalSize);
        // A page number that cannot be parsed gives 0, which stays below any non-zero page count.
        int pageNo = NumberUtils.parseInt(pageNum, 0);
        if (1 == page) {
            view.hideLoading();
            if (ecsList == null || ecsList.isEmpty()) {
                view.dismissDialog();
            } else {
                view.appendEcsList(ecsList);
            }

            if (pageNo < pageCount) {
                view.setEmptyVisible(true);
            } else {
                view.setEmptyVisible(false);
            }
        } else {
            if (pageNo < pageCount) {
                view.setRefreshing(true);
            } else {
                view.setRefreshing(false);
            }
            view.showEcsList(ecsList);
        }
    }

    /**
     * Rounds up: total 45 gives 2 full pages with 5 left over, so 3 pages; 40 gives exactly 2; 0
     * gives 0.
     */
    public final int pageCount(int totalSize) {
        int remainder = totalSize % PAGE_SIZE;
        int pages = totalSize / PAGE_SIZE;
        return remainder > 0 ? pages + 1 : pages;
    }
}
