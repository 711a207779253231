package com.ralrerel.hcmobileframework.redux;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.R;
import com.ralrerel.hcmobileframework.activity.HCBaseFragment;
import com.ralrerel.hcmobileframework.redux.components.HCRXUIBaseComponent;
import com.ralrerel.hcmobileframework.redux.components.impl.HCRXHeaderComponent;
import com.ralrerel.hcmobileframework.redux.components.impl.HCRXRecyclerComponent;

import unnamed.ActivityHost;
import unnamed.BaseRecyclerItem;
import unnamed.BaseSelector;
import unnamed.PageDataModel;
import unnamed.RecyclerSectionPresenter;
import unnamed.RefreshEvent;
import unnamed.RefreshResultListener;
import unnamed.RouteHandler;
import unnamed.TaskResultListener;

/**
 * Fragment of Redux Module.
 */
public abstract class HCRXFragment extends HCBaseFragment implements ActivityHost {
    public RecyclerSectionPresenter moduleManager;
    public HCRXHeaderComponent header;
    public HCRXRecyclerComponent recycler;

    /**
     * Forwards the data to the module manager while attached to an activity.
     *
     * @param data item data.
     */
    public void addItemData(PageDataModel data) {
        // Calls made while detached are silently ignored.
        if (getActivity() == null) {
            return;
        }
        // moduleManager exists only after setupModules has run.
        moduleManager.applyFilter(data);
    }

    /**
     * Forwards the data to the module manager while attached to an activity.
     *
     * @param data item data.
     */
    public void removeItemData(PageDataModel data) {
        if (getActivity() == null) {
            return;
        }
        moduleManager.refreshItem(data);
    }

    /**
     * Forwards the loading state to the module manager.
     *
     * @param isEnable loading state.
     */
    public void setLoadingState(boolean isEnable) {
        // There is no attachment check here, so this needs setupModules to have run first.
        moduleManager.setRefreshing(isEnable);
    }

    /**
     * Create redux layout resource.
     *
     * @return redux layout resource id
     */
    @Override
    public int getLayoutResId() {
        return R.layout.layout_hcrx_relativelayout;
    }

    public abstract BaseRecyclerItem[] getRecyclerModules();

    public abstract HCRXUIBaseComponent[] getHeaderComponents();

    @Override
    public void initViewAndEventListeners(final View view) {
        setupModules(view);
    }

    /**
     * Background resource of the layout; 0 keeps the default.
     *
     * @return background resource id
     */
    public abstract int getBackgroundRes();

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    /**
     * Header is on top of recycler view default.
     * Return true if you want it below recycler view.
     *
     * @return isHeaderAtBottom.
     */
    public boolean isHeaderAtBottom() {
        return false;
    }

    /**
     * Setup Components.
     */
    public void setupModules(final View view) {
        // The header position is passed to the presenter too, so it must agree with the layout
        // branch chosen below.
        moduleManager = new RecyclerSectionPresenter(getSelector(), this, isHeaderAtBottom());
        RelativeLayout layout;
        layout = view.findViewById(R.id.hcrx_layout);
        // 0 keeps the layout's own background.
        if (getBackgroundRes() != 0) {
            layout.setBackgroundResource(getBackgroundRes());
        }
        // Both branches set header and recycler, which every later step uses.
        if (isHeaderAtBottom()) {
            setupRecyclerAboveHeader(layout);
        } else {
            setupHeaderAboveRecycler(layout);
        }
        // Must run after the branch above, since it reads recycler.
        setupRefreshLayout();
        recycler.setOnLoadMoreListener(new RefreshResultListener() {
            @Override
            public void onResult(@NonNull RefreshEvent param) {
                onLoadMore();
            }
        });
        setupScrollListener();
        // getRecyclerModules() is called twice, once to check and once to iterate, so both calls
        // should return the same content.
        if (getRecyclerModules() != null) {
            for (BaseRecyclerItem item : getRecyclerModules()) {
                recycler.registerComponent(item);
            }
        }
        if (getHeaderComponents() != null) {
            for (HCRXUIBaseComponent component : getHeaderComponents()) {
                header.addSubComponent(component);
            }
        }
    }

    /**
     * Set up header above recycler view.
     *
     * @param layout Parent lay out
     */
    public final void setupHeaderAboveRecycler(RelativeLayout layout) {
        header = moduleManager.getHeaderComponent();
        RelativeLayout.LayoutParams params;
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The header needs an id before getId() is used in the BELOW rule. Without it, the
        // recycler would overlap the header.
        header.setId(R.id.redux_header);
        layout.addView(header, params);
        recycler = moduleManager.getRecyclerComponent();
        recycler.setViewController(this);
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // Places the recycler under the header, so the two never overlap.
        params.addRule(RelativeLayout.BELOW, header.getId());
        layout.addView(recycler, params);
    }

    /**
     * Set up recycler with the header added over it.
     */
    public void setupRecyclerAboveHeader(RelativeLayout layout) {
        recycler = moduleManager.getRecyclerComponent();
        recycler.setViewController(this);
        RelativeLayout.LayoutParams params;
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // The recycler is added first and fills the whole layout.
        layout.addView(recycler, params);
        header = moduleManager.getHeaderComponent();
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // No position rule is set, so the header sits at the layout's top edge. Being added last,
        // it is drawn over the recycler.
        layout.addView(header, params);
    }

    /**
     * onScroll.
     */
    public final void setupScrollListener() {
        recycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Accumulated vertical scroll offset.
            public int totalDy = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Logs on every scroll callback.
                HCLog.d("setupOnScroll", "setupOnScroll !!!!!! dy = " + dy);
                super.onScrolled(recyclerView, dx, dy);
                totalDy += dy;
                // The running total is passed on, not the single step dy.
                onRecyclerScrolled(totalDy);
            }
        });
    }

    /**
     * RefreshLayout Listener.
     */
    public final void setupRefreshLayout() {
        // The refresh and load-more flags are read once here. Changing what the overrides return
        // later has no effect.
        recycler.getRefreshLayout().setEnableRefresh(isRefreshEnabled());
        recycler.setOnRefreshListener(new TaskResultListener() {
            @Override
            public void onTaskResult(@NonNull RefreshEvent param) {
                onRefresh();
            }
        });
        recycler.getRefreshLayout().setEnableLoadMore(isLoadMoreEnabled());
    }

    /**
     * Override this function to disable refresh.
     * Refresh is enabled as default.
     *
     * @return true refresh layout would can be pulled down
     */
    public boolean isRefreshEnabled() {
        return true;
    }

    /**
     * Called with the accumulated vertical scroll offset of the recycler.
     */
    public void onRecyclerScrolled(int scrollY) {
        HCLog.d(getTAG(), "onRecyclerScrolled!");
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
     * Override this function to enable load more.
     * Not enabled loadMore as default.
     *
     * @return true refresh layout can be pulled up
     */
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The status bar is re-applied only when the fragment becomes visible again.
        if (hidden == false) {
            updateStatusBar();
        }
    }

    @Override
    public Activity getActivity2() {
        // Returns null while the fragment is not attached.
        return getActivity();
    }

    /**
     * The selector that turns the page data into list items; made once, on first use.
     */
    public BaseSelector selector;

    /**
     * Opens what the page's floors and cards hand over when clicked; made once, on first use.
     */
    public RouteHandler routeHandler;

    public abstract BaseSelector createSelector();

    public RouteHandler createRouteHandler() {
        return null;
    }

    @Override
    public BaseSelector getSelector() {
        if (selector == null) {
            selector = createSelector();
        }
        return selector;
    }

    @Override
    public RouteHandler getRouter() {
        if (routeHandler == null) {
            routeHandler = createRouteHandler();
        }
        return routeHandler;
    }
}
