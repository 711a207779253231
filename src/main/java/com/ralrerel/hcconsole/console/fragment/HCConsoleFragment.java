/*
 * Hosts the console home page: a list of mixed floors, a search bar, pull-to-refresh, and a lottie
 * banner that follows scrolling. initData starts the page stat and registers this fragment with
 * ConsoleDataManager. Each data change then reaches onValueChanged, which passes the floors to
 * mixAdapter, created in setupRecyclerView. The default search keyword can come from a registry
 * listener or from an async DataCenter load. Both write the keyword field and the search bar, and
 * a click on the bar opens the search page with that keyword. The registry listener is removed
 * again in onDestroy.
 */
package com.ralrerel.hcconsole.console.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.console.adapter.ConsoleMixAdapter;
import com.ralrerel.hcconsole.databinding.FragmentConsoleBinding;
import com.ralrerel.hcmobileframework.activity.HCBaseFragment;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DataCenter;
import unnamed.EventListener;
import unnamed.ListenerRegistry2;
import unnamed.ConsoleDataManager;
import unnamed.ResourceSafeUtils;
import unnamed.ValueChangeListener;
import unnamed.RefreshEvent;
import unnamed.Router;
import unnamed.StringUtils;
import unnamed.UserDataCenter;

/**
 * 悬浮主页
 */
public class HCConsoleFragment extends HCBaseFragment implements ValueChangeListener {

    /**
     * The binding is assigned in initViewAndEventListeners, and every view callback below reads
     * it.
     */
    public FragmentConsoleBinding binding;

    public ConsoleMixAdapter mixAdapter;

    /**
     * Holds the latest default keyword from either source. It is passed unchanged as the search
     * page's keyword parameter.
     */
    public String keyword;

    // 作用于外面的lottie
    public RelativeLayout lottieParent;

    // 顶部展示的整体高度
    public int headerHeight = 0;

    @Override
    public String getTAG() {
        return "HCConsoleFragment";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_console;
    }

    @Override
    public void initData() {
        UBAStatManager.getInstance().pageStart("Console");
        // This registers the fragment as the ValueChangeListener that receives onValueChanged when
        // console floor data changes.
        ConsoleDataManager.getInstance().init(getContext(), this);
    }

    /**
     * 加载界面,并绑定事件
     *
     * @param view 页面布局
     */
    @Override
    public void initViewAndEventListeners(View view) {
        binding = FragmentConsoleBinding.bind(view);
        // Looked up in the activity (its lottie banner), not the fragment layout. updateLottieVisibility dereferences
        // it on every scroll.
        lottieParent = requireActivity().findViewById(R.id.layout_banner);

        // binding and lottieParent are assigned before these calls, because the scroll and keyword
        // callbacks registered here dereference them.
        setupRecyclerView();
        setupRefresh();
        bindListeners();
        setupExtras();
    }

    public final void setupRecyclerView() {
        // headerHeight is the accumulated scroll distance at which updateLottieVisibility hides
        // the banner.
        headerHeight = ResourceSafeUtils.getDimensionPixelSizeSafe(getContext(), R.dimen.console_common_H258, 258);
        // The pull-to-refresh layout is passed to the mix adapter too, and setupRefresh later
        // installs the refresh listener on it.
        mixAdapter = new ConsoleMixAdapter(getContext(), binding.nestControlLayout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.consoleMainRecyclerView.setLayoutManager(layoutManager);
        binding.consoleMainRecyclerView.setAdapter(mixAdapter);

        // 处理背景滑动和动画显示
        binding.consoleMainRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // This is the total of all dy values since the listener was added, so it tracks how
            // far the list sits from its starting scroll. It is never reset.
            private int scrollOffset = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 搜索栏背景跟随列表滑动
                binding.searchLayout.scrollBy(0, dy);
                // For example, scrolls of 100 and then 80 give 180, which is below a headerHeight
                // of 258, so the banner is scrolled to 180. A further 100 gives 280, and the
                // banner is hidden.
                scrollOffset += dy;
                updateLottieVisibility(scrollOffset);
            }
        });
    }

    public final void setupRefresh() {
        // 设置下拉刷新
        binding.nestControlLayout.setOnRefreshListener(event -> refreshData(event));
    }

    /**
     * The listener is kept as a field so that onDestroy can remove the same instance. An empty
     * value is still stored, but the search bar text is left unchanged.
     */
    public final EventListener keywordListener = new EventListener() {
        @Override
        public void update(String value) {
            keyword = value;
            if (!StringUtils.isEmpty(keyword)) {
                binding.includeLayout.searchBar.setText(keyword);
            }
        }
    };

    public final void bindListeners() {
        // Both sources write the same keyword field, so whichever arrives last decides the keyword
        // used on search click.
        ListenerRegistry2.getInstance().addListener("defaultSearchKeyword", keywordListener);
        DataCenter.getInstance().loadAppDataAsync("defaultSearchKey", this::onSearchKeywordChanged);
        // 搜索
        binding.includeLayout.getRoot().setOnClickListener(this::onSearchClick);
    }

    /**
     * The loaded value is cast to String. Empty values are stored but not shown.
     */
    private void onSearchKeywordChanged(Object value) {
        keyword = (String) value;
        if (!StringUtils.isEmpty(keyword)) {
            binding.includeLayout.searchBar.setText(keyword);
        }
    }

    /**
     * This builds the search page URL with the current keyword, opens it, and then sends an empty
     * update on the "cache_send_search_stat" key to whatever listens there.
     */
    private void onSearchClick(View v) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        String url = HCApplicationCenter.getInstance()
            .openPage("search", params);
        Router.getInstance().openUrl(url);
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("cache_send_search_stat");
    }

    public final void setupExtras() {
    }

    @Override
    public void onValueChanged(boolean dataChange) {
        // These are the floors currently held by ConsoleDataManager. The dataChange flag is passed
        // through to the adapter without change.
        List floorList = ConsoleDataManager.getInstance().getFloors();
        HCLog.i("HCConsoleFragment", "dataChange  list size = " + floorList.size());
        mixAdapter.setFloorList(floorList, dataChange);
    }

    /**
     * finishRefresh is called as soon as refreshData returns. The updated floors reach the list
     * through onValueChanged.
     */
    public static void refreshData(RefreshEvent event) {
        HCLog.i("HCConsoleFragment", "refresh data");
        ConsoleDataManager.getInstance().refreshData();
        event.finishRefresh();
    }

    /**
     * When the user setting disallows the banner, it stays hidden whatever the scroll. Otherwise
     * the banner scrolls along with the list until the offset reaches headerHeight, and from that
     * point it is hidden.
     */
    public final void updateLottieVisibility(int scrollTop) {
        // 是否展示动画
        boolean isCanShow = UserDataCenter.getInstance().isShowLottie();
        if (!isCanShow) {
            lottieParent.setVisibility(View.GONE);
            return;
        }
        lottieParent.setVisibility(View.VISIBLE);
        // 当悬浮bar展示的内容高度大于title高度展示
        if (headerHeight > scrollTop) {
            lottieParent.scrollTo(0, scrollTop);
        } else {
            lottieParent.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    /**
     * This undoes the registration made in bindListeners, so the registry no longer calls into a
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ListenerRegistry2.getInstance().removeListener("defaultSearchKeyword", keywordListener);
    }
}
