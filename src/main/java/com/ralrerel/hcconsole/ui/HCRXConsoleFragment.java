/*
 * Console screen built on the redux-style fragment base, which is given a console presenter, store
 * and eleven reducers. On each render it decides between the list and an empty placeholder.
 * initData tracks the page, asks ConsoleDataManager for data with this fragment as its callback,
 * and registers a connectivity listener. onDataChanged then renders the manager's current data,
 * either at once or after a delay. The placeholder view, and its button that opens the customized
 * console application, are built in onViewCreated. toggleEmptyView needs that binding to exist
 * before any render.
 */
package com.ralrerel.hcconsole.ui;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UbaTracker;
import com.ralrerel.hcconsole.databinding.EmptyConsoleBoothBinding;
import com.ralrerel.hcconsole.datamodel.HCConsoleData;
import com.ralrerel.hcconsole.ui.customview.LastContentDecoration;
import com.ralrerel.hcmobileframework.R;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.redux.HCRXFragment;
import com.ralrerel.hcmobileframework.redux.components.HCRXUIBaseComponent;

import router.RechargeRouter;

import callback.ConsoleCallback;

import reducers.ConsoleBannerReducer;
import reducers.ConsoleDataReducer;
import reducers.ConsoleEmptyReducer;
import reducers.ConsoleEventReducer;
import reducers.ConsoleLayoutReducer;
import reducers.ConsoleNetReducer;
import reducers.ConsoleProductReducer;
import reducers.ConsoleRefreshReducer;
import reducers.ConsoleTipReducer;
import reducers.ConsoleToDoReducer;

import extension.ConsoleExtraReducer;

import presenter.Presenter;
import presenters.ConsolePresenter;
import reducer.Reducer;
import store.Store;
import stores.ConsoleStore;
import state.State;
import utils.StateUtils;
import datamanager.ConsoleDataManager;
import unnamed.ListenerRegistry2;
import unnamed.EventListener;
import network.NetworkManager;

/**
 * description 控制台fragment
 */
public class HCRXConsoleFragment extends HCRXFragment implements ConsoleCallback {
    public EmptyConsoleBoothBinding binding;
    /**
     * Added to the global registry by initData and removed in onDestroyView.
     */
    public EventListener netChangeListener;
    @Override
    public Presenter createPresenter() {
        return new ConsolePresenter();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public HCRXUIBaseComponent[] getComponents() {
        return null;
    }

    @Override
    public Reducer[] createReducers() {
        // A new set of reducer instances is built on every call and handed to the base class in
        // this order.
        return new Reducer[]{
                new ConsoleRefreshReducer(),new ConsoleDataReducer(),new ConsoleLayoutReducer(),new ConsoleBannerReducer(),
                new ConsoleToDoReducer(),new ConsoleProductReducer(), new ConsoleExtraReducer()
                ,new ConsoleEventReducer(), new ConsoleNetReducer(), new ConsoleTipReducer(), new ConsoleEmptyReducer()
        };
    }

    @Override
    public Store createStore() {
        return new ConsoleStore();
    }

    @Override
    public void refreshData() {
        // Returns nothing. Rendering happens in onDataChanged, which the manager can reach because
        // initData passed this fragment to requestData as its callback.
        ConsoleDataManager.getInstance().refresh();
    }

    @Override
    public void renderState(State state) {
        // A new presenter selects the slice of state this screen shows. StateUtils.isEmpty on that
        // slice picks between the placeholder and the list.
        boolean isEmptyData = StateUtils.isEmpty(createPresenter().select(state));
        toggleEmptyView(isEmptyData);
        if (!isEmptyData) {
            // Base rendering is skipped when empty, so the hidden list keeps whatever it last
            // showed.
            super.renderState(state);
        }
    }

    @Override
    public void onDataChanged(boolean needSlowChange) {
        HCLog.d("HCRXConsoleFragment", "dataChange");
        // Both refresh-layout calls run before the null check, so they happen even when the
        // manager has no data yet.
        viewHelper.getListView().getRefreshLayout().q();
        viewHelper.getListView().getRefreshLayout().a();
        // data is effectively final, which the anonymous Runnable below needs in order to capture
        // it.
        HCConsoleData data = ConsoleDataManager.getInstance().getConsoleData();
        if (data != null) {
            if (needSlowChange) {
                // A Handler built without a looper binds to the calling thread's looper, so this
                // path must run on a looper thread. The render then happens 900 ms later with the
                // data captured now, not re-read at that time.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        renderState(data);
                    }
                }, 900);
            } else {
                renderState(data);
            }
        }
    }

    public final void registerNetChangeListener() {
        // On a connectivity event, when disconnected it re-renders from the data manager's current
        // data without fetching. When connected it calls refreshData instead.
        ListenerRegistry2.getInstance().addListener("net_change", netChangeListener = new EventListener() {
            @Override
            public void update(String event) {
                if (!NetworkManager.getInstance().isConnected()) {
                    onDataChanged(false);
                } else {
                    refreshData();
                }
            }
        });
    }

    /**
     * 切换空页面展示和主页展示
     * @param isEmptyData 是否展示空页面
     */
    public final void toggleEmptyView(boolean isEmptyData){
        // binding stays null until onViewCreated inflates it. listView and bottomView come from
        // the base class. The two branches are exact opposites, so one call fully sets all three
        // views.
        if(isEmptyData){
            binding.container.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
        }else {
            binding.container.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 获得当前页面
     *
     * @return 页面名称
     */
    @Override
    public String getPageName() {
        return HCRXConsoleFragment.class.getSimpleName();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        // The page view is tracked under the fixed name "Console" each time initData runs.
        UbaTracker.getInstance().trackPage("Console");
        // 请求数据
        ConsoleDataManager.getInstance().requestData(this.getContext(), this);
        // The refreshing indicator is turned off right after the request starts, so the first load
        // shows no pull-to-refresh state.
        setRefreshing(false);
        registerNetChangeListener();
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        RelativeLayout rxLayout = contentView.findViewById(R.id.hcrx_layout);
        listView.getRecyclerView().addItemDecoration(new LastContentDecoration(getContext()));

        // Inflating without a parent drops the layout_* attributes of the placeholder's root. The
        // params built below (full width, wrapped height, centred) take their place.
        binding = EmptyConsoleBoothBinding.inflate(LayoutInflater.from(getContext()));
        binding.toCustomConsole.setOnClickListener(v -> onCustomizeClick(v));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The placeholder is added on top of the existing children of hcrx_layout. Its visibility
        // is then set by toggleEmptyView on each render.
        rxLayout.addView(binding.getRoot(),layoutParams);
    }

    @Override
    public void onDestroyView() {
        // The stored field identifies which listener to take out of the global registry. This runs
        // before the base class tears down the view.
        ListenerRegistry2.getInstance().removeListener("net_change", netChangeListener);
        super.onDestroyView();
    }

    /**
     * Static and needs no fragment state. It looks up the application registered as
     * "customizedConsole" and hands it to the router to open.
     */
    public static void onCustomizeClick(View v) {
        RechargeRouter.getInstance()
                .open(HCApplicationCenter.getInstance().getApplication
                        ("customizedConsole"));
    }
}
