package com.ralrerel.hcmobileframework.redux;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.R;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.redux.components.HCRXUIBaseComponent;
import com.ralrerel.hcmobileframework.redux.components.impl.HCRXHeaderComponent;
import com.ralrerel.hcmobileframework.redux.components.impl.HCRXRecyclerComponent;

import unnamed.ActivityHost;
import unnamed.BaseRecyclerItem;
import unnamed.RecyclerSectionPresenter;
import unnamed.RefreshEvent;
import unnamed.RefreshResultListener;
import unnamed.TaskResultListener;

/**
 * Redux Activity.
 */
public abstract class HCRXActivity extends HCBaseActivity implements ActivityHost {
    public HCRXRecyclerComponent recycler;
    public HCRXHeaderComponent header;
    /**
     * Module manager to control recycler component.
     */
    public RecyclerSectionPresenter moduleManager;

    /**
     * Create redux layout resource.
     *
     * @return redux layout resource id
     */
    @Override
    public int getLayoutResId() {
        return R.layout.layout_hcrx_linearlayout;
    }

    @Override
    public void initData() {
        HCLog.d(getTAG(), "initData");
    }

    public abstract BaseRecyclerItem[] getRecyclerModules();

    public abstract HCRXUIBaseComponent[] getHeaderComponents();

    @Override
    public void initViewAndEventListeners(final View view) {
        // -1 means keep the layout's own background. Anything else is read as a color resource id.
        if (getBackgroundColorRes() != -1) {
            ((ViewGroup) view.findViewById(R.id.hcrx_layout)).setBackgroundColor(
                    getResources().getColor(getBackgroundColorRes()));
        }
        setupModules(view);
    }

    /**
     * Background color resource of the layout; -1 keeps the default.
     *
     * @return backgroundColor resource id
     */
    public int getBackgroundColorRes() {
        return -1;
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    /**
     * Setup Components.
     */
    public void setupModules(final View view) {
        // Must be created first, because the header and recycler components both come from it.
        moduleManager = new RecyclerSectionPresenter(getSelector(), this);
        LinearLayout.LayoutParams params;
        LinearLayout layout;
        layout = view.findViewById(R.id.hcrx_layout);
        header = moduleManager.getHeaderComponent();
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The header is added before the recycler, so it comes first in the LinearLayout. The
        // MATCH_PARENT recycler then takes the remaining space.
        layout.addView(header, params);
        recycler = moduleManager.getRecyclerComponent();
        recycler.setViewController(this);
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        layout.addView(recycler, params);
        recycler.getRefreshLayout().setEnableRefresh(isRefreshEnabled());
        // Pull-to-refresh is forwarded to the overridable onRefresh().
        recycler.setOnRefreshListener(new TaskResultListener() {
            @Override
            public void onTaskResult(@NonNull RefreshEvent param) {
                onRefresh();
            }
        });
        recycler.getRefreshLayout().setEnableLoadMore(isLoadMoreEnabled());
        recycler.setOnLoadMoreListener(new RefreshResultListener() {
            @Override
            public void onResult(@NonNull RefreshEvent param) {
                onLoadMore();
            }
        });
        // getRecyclerModules() is called once for the null check and again for the loop, so it
        // should return the same content each time.
        if (getRecyclerModules() != null) {
            for (BaseRecyclerItem item : getRecyclerModules()) {
                recycler.registerComponent(item);
            }
        }
        // Header sub-components are added after the recycler modules are registered. An empty or
        // null array adds nothing.
        if (getHeaderComponents() != null) {
            for (HCRXUIBaseComponent component : getHeaderComponents()) {
                header.addSubComponent(component);
            }
        }
    }

    /**
     * Only logs by default, could be override.
     */
    public void onRefresh() {
        HCLog.d(getTAG(), "refreshAction");
    }

    /**
     * Only logs by default, could be override.
     */
    public void onLoadMore() {
        HCLog.d(getTAG(), "loadMoreAction");
    }

    /**
     * Override this function to disable refresh. Refresh is enabled as default.
     *
     * @return true refresh layout would can be pulled down
     */
    public boolean isRefreshEnabled() {
        return true;
    }

    /**
     * Override this function to enable load more. Not enabled loadmore as default.
     *
     * @return true refresh layout would can be pulled up
     */
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public Activity getActivity2() {
        // The activity hosts itself, so this is never null.
        return this;
    }
}
