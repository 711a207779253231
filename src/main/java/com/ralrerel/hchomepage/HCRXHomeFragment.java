/*
 * Drives a home screen built on a pull-to-refresh list that can be pulled further to reveal a
 * second, search-oriented floor. The cached home booth from BoothManager fills the list. More
 * pages are fetched through boothLoader by floor offset, but only while a news floor exists and
 * the last page has not been reached. Refresh-state callbacks from the second-floor component
 * switch between the main toolbar and the search widget, fade search content in and out, and
 * announce pulls through ListenerRegistry2. Search actions build a search page URL and hand it to
 * Router, while global events such as login, network change and app mode trigger refreshes until
 * onDestroyView unregisters them.
 */
package com.ralrerel.hchomepage;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hccommonui.refresh.constant.RefreshState;
import com.ralrerel.hchomepage.databinding.ItemSearchBinding;
import com.ralrerel.hchomepage.model.FloorTypeEnum;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCBoothModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcmobileframework.redux.HCRXFragment;
import com.ralrerel.hcmobileframework.redux.components.HCRXUIBaseComponent;
import com.ralrerel.hcmobileframework.redux.components.impl.HCRXRecyclerSecondFloorComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ViewHitTest;
import unnamed.LiveVideoComponent;
import unnamed.BoothListener;
import unnamed.CollectionUtils;
import unnamed.EventListener;
import unnamed.BaseSelector;
import unnamed.AdvertFloorFragment;
import unnamed.HomeSelector;
import unnamed.ContextRequestHandler;
import unnamed.FloorRouteHandler;
import unnamed.HomeNewsRestClientImpl;
import unnamed.BoothManager;
import unnamed.ImageFloorBlock;
import unnamed.ActivityUtils2;
import unnamed.FixedBannerComponent;
import unnamed.ModuleRoot;
import unnamed.DensityUtils;
import unnamed.BaseRecyclerItem;
import unnamed.DataCenter;
import unnamed.UserDataCenter;
import unnamed.TopSpaceItem;
import unnamed.TaskResultListener;
import unnamed.BasicModeTitleComponent;
import unnamed.StringUtils;
import unnamed.NetworkMessageViewHolder;
import unnamed.RouteHandler;
import unnamed.NewsComponent;
import unnamed.ResourceSafeUtils;
import unnamed.DiModuleController;
import unnamed.DebouncedClickListener2;
import unnamed.StringCallback3;
import unnamed.ViewStateListener;
import unnamed.ClickDebouncer;
import unnamed.SupportComponent;
import unnamed.PredicateFilter;
import unnamed.FragmentFactory;
import unnamed.SpacerItem;
import unnamed.RefreshHeader;
import unnamed.RefreshListenerDelegate;
import unnamed.StatInfo;
import unnamed.RefreshEvent;
import unnamed.ListenerRegistry2;
import unnamed.Router;
import unnamed.EventReporter;

public class HCRXHomeFragment extends HCRXFragment implements StringCallback3, TaskResultListener, PredicateFilter {
    private static final String TAG = "HCRXHomeFragment";

    @Override
    public int getBackgroundRes() {
        return 0;
    }

    /**
     * MAIN shows the normal toolbar and home search bar, SEARCH shows the second-floor search
     * widget instead, and switchToolBar applies either one.
     */
    public enum ToolBarState {
        MAIN,

        SEARCH;
    }

    /**
     * Default search keyword, overwritten by the defaultSearchKey data loads and by both
     * defaultSearchKeyword listeners; used whenever a search opens without a typed word.
     */
    public String keyword;
    public View toolBarLayout;
    public View navigateTabBar;
    public View historyLayout;
    public View hotKeywordsLayout;
    public View recentLayout;
    public View searchWidget;
    public ImageView adImageView;
    public ImageView adPullImageView;
    public ImageView secondFloorBgImageView;
    public EditText searchEditText;
    /**
     * Number of floors loaded so far, sent as the offset of the next load-more request and reset
     * to 0 on refresh; for example, a first extra page of 10 floors moves it from 0 to 10.
     */
    public int pageOffset = 0;
    /**
     * Copied from the last loaded page's getIsLastPage; a value of 1 stops further requests until
     * onRefresh sets it back to 0.
     */
    public int lastPageFlag = 0;

    /**
     * Assigned only true, in loadHomeBooth; while it is false, load-more ends at once.
     */
    public boolean hasNewsFloor = false;
    public boolean isLoadingMore = false;
    /**
     * Once onLoadMore sets it, it blocks every later load-more until onRefresh clears it.
     */
    public boolean isNeedUpdate = false;
    public Fragment searchFragment;
    public LinearLayout searchContainer;
    /**
     * Word for the second-floor search; search() stores here the word it finally used.
     */
    public String searchWord;

    public ToolBarState toolBarState = ToolBarState.MAIN;
    public int barHeight = 0;
    public int navigateTabBarHeight = 0;
    public ItemSearchBinding searchBinding;
    public HCRXRecyclerSecondFloorComponent secondFloorComponent;
    /**
     * Scroll distance over which the search bar fades; it stays -1 until initData sets it to 41dp.
     */
    public int scrollMax = -1;
    public ContextRequestHandler boothLoader;

    /**
     * Added to the global registry in registerEventListeners and removed in onDestroyView.
     */
    public EventListener loginListener;
    public EventListener boothChangeListener;
    public EventListener searchHintListener;
    public EventListener netChangeListener;
    public EventListener recommendListener;
    public EventListener appModeListener;
    public EventListener searchBarListener;

    /**
     * Reads the cached home booth rather than requesting one, so it shows whatever the last
     * BoothManager request stored; with no booth it only logs. The scan stops at the first NEWS
     * floor, and the booth then goes to the inherited removeItemData.
     */
    public final void loadHomeBooth() {
        HCBoothModel homePageBoothData = BoothManager.getInstance().getHomeBooth();

        if (homePageBoothData == null) {
            HCLog.w(TAG, "getHomeBoothData | homePageBoothData is empty");
            return;
        }

        List<HCFloorModel> floorsList = homePageBoothData.getFloorList();
        for (HCFloorModel floorModel : floorsList) {
            if (floorModel.getFloorType() == FloorTypeEnum.NEWS.getValue()) {
                hasNewsFloor = true;
                break;
            }
        }
        removeItemData(homePageBoothData);
    }

    @Override
    public HCRXUIBaseComponent[] getHeaderComponents() {
        return null;
    }

    /**
     * Wraps the inflated search bar in a plain LinearLayout so that onRecyclerScrolled can scroll
     * the wrapper's content and slide the bar away with the list. The height comes from
     * main_search_height with 36 as the fallback given to getDimensionPixelSizeSafe, and the
     * margins are 5dp on top and 16dp at each side.
     */
    public final LinearLayout createSearchBar() {
        searchBinding = ItemSearchBinding.inflate(LayoutInflater.from(getContext()));
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.addView(searchBinding.getRoot());
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ResourceSafeUtils.getDimensionPixelSizeSafe(getContext(), R.dimen.main_search_height, 36));
        param.topMargin = DensityUtils.dpToPx(getContext(), 5);
        param.leftMargin = DensityUtils.dpToPx(getContext(), 16);
        param.rightMargin = DensityUtils.dpToPx(getContext(), 16);
        searchBinding.getRoot().setLayoutParams(param);
        return linearLayout;
    }

    @Override
    public BaseRecyclerItem[] getRecyclerModules() {
        // Returns fresh instances on every call; these are the item types the list can render.
        return new BaseRecyclerItem[]{new ImageFloorBlock(), new AdvertFloorFragment(),
                new ModuleRoot(), new NewsComponent(), new SupportComponent(), new FixedBannerComponent(),
                new NetworkMessageViewHolder(), new TopSpaceItem(), new SpacerItem(),
                new LiveVideoComponent(),new BasicModeTitleComponent()};
    }

    /**
     * Needs searchEditText, secondFloorComponent and searchBinding already assigned, since each
     * block dereferences one of them; initData sets secondFloorComponent just before calling this.
     */
    public final void bindListeners() {
        // Enter on the second-floor field starts a search through onSearchKey.
        searchEditText.setOnKeyListener((v, keyCode, event) -> onSearchKey(v,keyCode, event));

        // Tapping the second-floor field opens the search page with the default keyword; because
        // initViewAndEventListeners makes the field unfocusable, the tap arrives here instead of
        // starting text input.
        searchEditText.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                Map<String, String> params = new HashMap<>();
                params.put("keyword", keyword);
                String url = HCApplicationCenter.getInstance().openPage("search", params);
                Router.getInstance().openUrl(url);
            }
        });

        secondFloorComponent.setSimpleMultiPurposeListener(new RefreshListenerDelegate() {
            @Override
            public void onStateChanged(@NonNull RefreshEvent refreshLayout, @NonNull RefreshState oldState,
                                       @NonNull RefreshState newState) {
                // These views are looked up from the activity again on every state change rather
                // than cached once.
                historyLayout = getActivity2().findViewById(R.id.layout_history);
                hotKeywordsLayout = getActivity2().findViewById(R.id.layout_hot_keywords);
                recentLayout = getActivity2().findViewById(R.id.layout_recent);
                adImageView = getActivity2().findViewById(R.id.iv_search_ad);
                adPullImageView = getActivity2().findViewById(R.id.iv_search_ad_pull);

                // Leaving TwoLevel, whatever the new state, brings the main toolbar back.
                if (oldState == RefreshState.TwoLevel) {
                    switchToolBar(ToolBarState.MAIN, true);
                }

                // Entering a pull: the search content starts invisible, the pull image and
                // second-floor background appear, and homePull is announced with 0.
                if (oldState != RefreshState.PullDownToRefresh && newState == RefreshState.PullDownToRefresh) {
                    historyLayout.setAlpha(0f);
                    hotKeywordsLayout.setAlpha(0f);
                    recentLayout.setAlpha(0f);
                    adImageView.setVisibility(View.GONE);
                    adPullImageView.setVisibility(View.VISIBLE);
                    secondFloorBgImageView.setVisibility(View.VISIBLE);
                    ListenerRegistry2.getInstance().dispatchUpdate("homePull", "0");
                }

                // A cancelled pull, or a second-floor or refresh finish settling to None, hides
                // the background, restores the main toolbar and announces homePull with 1, undoing
                // the entry step.
                if (newState == RefreshState.PullDownCanceled ||
                        ((oldState == RefreshState.TwoLevelFinish || oldState == RefreshState.RefreshFinish) &&
                                newState == RefreshState.None)) {
                    secondFloorBgImageView.setVisibility(View.GONE);
                    switchToolBar(ToolBarState.MAIN, true);
                    ListenerRegistry2.getInstance().dispatchUpdate("homePull", "1");
                }

                // The pull has gone far enough that releasing would open the second floor.
                if (newState == RefreshState.ReleaseToTwoLevel) {
                    notifyReleaseToTwoLevel();
                }

                // Second floor opened: the search content becomes fully visible, the pull image is
                // hidden, and the search fragment is told through refreshAdState.
                if (oldState != RefreshState.TwoLevelReleased && newState == RefreshState.TwoLevelReleased) {
                    historyLayout.setAlpha(1f);
                    hotKeywordsLayout.setAlpha(1f);
                    recentLayout.setAlpha(1f);
                    adPullImageView.setVisibility(View.GONE);
                    refreshAdState();
                }
            }

            @Override
            public void onFooterMoving(RefreshHeader footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {
                adPullImageView = getActivity2().findViewById(R.id.iv_search_ad_pull);
                // keep the pull image centred in the revealed area, hidden above it until 50px are pulled
                offset = offset - 50;
                float height = adPullImageView.getHeight();
                // Example: offset 150 and image height 40 give 100 after the shift, so Y is (100 -
                // 40) / 2 = 30. Offset 30 gives -20, so Y is -40 and the image sits just above
                // view.
                float translationY = offset > 0 ? (offset - height) / 2 : -height;
                adPullImageView.setY(translationY);
                // The image fades in slowly; at percent 0.6 its alpha is 0.1.
                adPullImageView.setAlpha(percent / 6);
                // The toolbar reaches alpha 0 at percent 0.5, and the home search bar vanishes at
                // once past 0.15.
                toolBarLayout.setAlpha(1 - percent * 2);
                float searchBarAlpha = percent > 0.15f ? 0f : 1f;
                searchBinding.getRoot().setAlpha(searchBarAlpha);
            }
        });

        // This fragment serves as both the refresh listener and the two-level listener; the cast
        // object is the same one held in secondFloorComponent.
        recycler.setOnRefreshListener(this);
        ((HCRXRecyclerSecondFloorComponent) recycler).setOnTwoLevelListener(this);

        // Tapping the home search bar opens the search page through onSearchClick.
        searchBinding.rlContainer.setOnClickListener(this::onSearchClick);
    }


    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean isHeaderAtBottom() {
        return true;
    }

    @Override
    public RouteHandler createRouteHandler() {
        return new FloorRouteHandler();
    }

    @Override
    public void onLoadMore() {
        HCLog.d(TAG, "loadMoreAction");
        RefreshState refreshState = recycler.getRefreshLayout().getState();
        // Skips while a page is in flight, after the end was reached, or while the layout is
        // refreshing or already in LoadFinish.
        if (isLoadingMore || isNeedUpdate
                || refreshState == RefreshState.Refreshing || refreshState == RefreshState.LoadFinish) {
            return;
        }

        // Nothing more to fetch: the flag stays up until onRefresh, and after 500 ms the footer is
        // switched to its no-more-data state.
        if (!hasNewsFloor || lastPageFlag == 1) {
            isNeedUpdate = true;
            final Handler handler = new Handler();
            handler.postDelayed(this::finishRefresh, 500);
            return;
        }

        // Either callback clears isLoadingMore and closes the footer.
        BoothListener boothListener = new BoothListener() {
            @Override
            public void onResult(HCBoothModel model) {
                isLoadingMore = false;
                recycler.getRefreshLayout().finishLoadMore();
                // A missing or empty page adds nothing and leaves pageOffset and lastPageFlag
                // unchanged.
                if (model == null || CollectionUtils.isEmpty(model.getFloorList())) {
                    return;
                }
                model.setFirstPage(false);
                lastPageFlag = model.getIsLastPage();

                // The offset advances by the floors received, for example from 10 to 18 after an
                // 8-floor page.
                pageOffset += model.getFloorList().size();
                addItemData(model);
            }

            @Override
            public void onStart() {
                isLoadingMore = false;
                recycler.getRefreshLayout().finishLoadMore();
            }
        };
        // Set before the request, so another scroll to the bottom during it returns early.
        isLoadingMore = true;
        boothLoader.handle(this.getContext(), pageOffset, boothListener);
    }

    @Override
    public void onRecyclerScrolled(int y) {
        // Uses the list's own scroll offset, not the y argument; the fade receives it capped at
        // scrollMax.
        int offsetY = recycler.getRecyclerView().computeVerticalScrollOffset();
        updateScrollAlpha(Math.min(offsetY, scrollMax));
        // Both dimensions are read once and cached; 0 means not yet read.
        if (barHeight == 0) {
            barHeight = getResources().getDimensionPixelOffset(R.dimen.title_bar_height);
        }
        if (navigateTabBarHeight == 0) {
            navigateTabBarHeight = getResources().getDimensionPixelOffset(R.dimen.main_navigate_tab_bar_height);
        }
        // This is the visible content height, and the scroll-to-top button appears after more than
        // three of them. For example, a 2000px screen minus a 150px bar, a 170px tab bar and an
        // 80px status bar gives 1600, so the button shows above 4800px.
        int deviation = DensityUtils.getScreenHeight(getActivity2()) - barHeight - navigateTabBarHeight -
                DensityUtils.getStatusBarHeight(getActivity2());
        if (offsetY > 3 * deviation) {
            showScrollTopView();
        } else {
            hideScrollTopView();
        }
        // Scrolls the search bar wrapper by the same amount, so the bar moves out together with
        // the list content.
        searchContainer.scrollTo(0, offsetY);
    }

    @Override
    public void onRefresh() {
        HCLog.d(TAG, "refreshAction");
        pageOffset = 0;
        lastPageFlag = 0;
        isNeedUpdate = false;
        BoothManager.getInstance().requestHomePageBooth(getContext());
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("getSearchConfigInfo");
    }

    public void onLeftButtonClick() {
        HCLog.d(TAG, "onLeftBtnClick");
        secondFloorComponent.secondFloorHeader.closeTwoLevel();
    }

    public void onRightButtonClick() {
        HCLog.d(TAG, "onRightBtnClick");
        // Reports the click with searchWord, then searches; an empty searchWord falls back to the
        // default keyword inside search().
        EventReporter.getInstance().report("", "search_search", "click", searchWord, "首页二楼");
        search(searchWord);
    }

    @Override
    public boolean accepts(@NonNull RefreshEvent refreshLayout) {
        StatInfo info = new StatInfo();
        info.setCategory("BackScreen");
        info.setAction("expose");
        info.setLabel("首页");
        UBAStatManager.getInstance().sendEvent(info);
        switchToolBar(ToolBarState.SEARCH, true);
        return false;
    }

    public final void updateNavigateBarVisibility() {
        // Basic mode hides the tab bar and drops the list's bottom margin to 0; otherwise the tab
        // bar shows and the list gets a 57dp bottom margin.
        navigateTabBar.setVisibility(UserDataCenter.getInstance().isBasicMode() ? View.GONE : View.VISIBLE);
        setRefreshLayoutMarginBottom(UserDataCenter.getInstance().isBasicMode() ? 0 : DensityUtils.dpToPx(getContext(), 57));
    }

    public final void hideNavigateBar() {
        navigateTabBar.setVisibility(View.GONE);
        setRefreshLayoutMarginBottom(0);
    }

    public final void registerModeListener() {
        // modeBasic only adjusts the margin; any other value refreshes the page, and modeFull
        // first restores the 57dp margin. The instance is kept in appModeListener so onDestroyView
        // can remove it.
        ListenerRegistry2.getInstance().addListener("change_app_mode", appModeListener = new EventListener() {
            @Override
            public void update(String stat) {
                if ("modeBasic".equals(stat)) {
                    resetRefreshMargin();
                } else {
                    if ("modeFull".equals(stat)) {
                        setRefreshLayoutMarginBottom(DensityUtils.dpToPx(getContext(), 57));
                    }
                    onRefresh();
                }
            }
        });
    }

    @Override
    public void setupRecyclerAboveHeader(RelativeLayout layoutContent) {
        // Children are added in drawing order, so in the RelativeLayout the search bar lies over
        // the list and the header over both. recycler is assigned here, and initData later casts
        // it to the second-floor type.
        recycler = moduleManager.getRecyclerComponent();
        recycler.setViewController(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutContent.addView(recycler, layoutParams);
        searchContainer = createSearchBar();
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutContent.addView(searchContainer, layoutParams2);
        header = moduleManager.getHeaderComponent();
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutContent.addView(header, layoutParams3);
    }

    public final void registerEventListeners() {
        ListenerRegistry2.getInstance().addListener("loginNotice", loginListener = new EventListener() {
            @Override
            public void update(String event) {
                onRefresh();
            }
        });

        // Stops the refresh indicator at once, then reloads the cached booth after 900 ms.
        ListenerRegistry2.getInstance().addListener("homeBoothChange", boothChangeListener = new EventListener() {
            @Override
            public void update(String event) {
                HCRXHomeFragment.this.recycler.getRefreshLayout().finishRefresh();
                final Handler handler = new Handler();
                handler.postDelayed(this::reloadHomeBooth, 900);
            }

            private void reloadHomeBooth() {
                HCRXHomeFragment.this.loadHomeBooth();
            }
        });

        // Two listeners share defaultSearchKeyword: this one sets the second-floor field's hint,
        // and searchBarListener sets the home bar's text. Both overwrite keyword.
        ListenerRegistry2.getInstance().addListener("defaultSearchKeyword",
                searchHintListener = new EventListener() {
                    @Override
                    public void update(String event) {
                        keyword = event;
                        if (!StringUtils.isEmpty(keyword)) {
                            searchEditText.setHint(keyword);
                        }
                    }
                });

        ListenerRegistry2.getInstance().addListener("net_change", netChangeListener = new EventListener() {
            @Override
            public void update(String event) {
                HCLog.d(TAG, "NET_CHANGE refresh homepage");
                onRefresh();
            }
        });

        ListenerRegistry2.getInstance().addListener("recommend_notice", recommendListener = new EventListener() {
            @Override
            public void update(String event) {
                HCLog.d(TAG, "RECOMMEND_NOTICE refresh homepage");
                onRefresh();
            }
        });

        registerModeListener();

        ListenerRegistry2.getInstance().addListener("defaultSearchKeyword", searchBarListener = new EventListener() {
            @Override
            public void update(String event) {
                keyword = event;
                if (!StringUtils.isEmpty(keyword)) {
                    searchBinding.searchBar.setText(keyword);
                }
            }
        });

        // Also fills the home bar from stored data, without waiting for a defaultSearchKeyword
        // event.
        DataCenter.getInstance().loadAppDataAsync("defaultSearchKey", this::setSearchBarHint);
    }

    /**
     * Puts the keyword into the home search bar as text, not as a hint. No stored keyword yet
     * (null) leaves the bar as it is.
     */
    private void setSearchBarHint(final Object value) {
        keyword = (String) value;
        if (!StringUtils.isEmpty(keyword)) {
            searchBinding.searchBar.setText(keyword);
        }
    }

    /**
     * Sets the hint of the second-floor search field. A null value leaves it as it is, as above.
     */
    private void setEditTextHint(final Object value) {
        keyword = (String) value;
        if (!StringUtils.isEmpty(keyword)) {
            searchEditText.setHint(keyword);
        }
    }

    /**
     * Maps the offset onto -1 at the top, 0 at half of scrollMax and 1 at scrollMax; for example,
     * scrollMax 120 and offset 90 give slow 60 and alpha 0.5. The value is sent as a string to
     * listeners of main_search_change_homepage.
     */
    public final void updateScrollAlpha(int offset) {
        int slow = scrollMax / 2;
        float alpha = (offset - slow) / (float)slow;
        ListenerRegistry2.getInstance().dispatchUpdate("main_search_change_homepage", String.valueOf(alpha));
    }

    /**
     * Tells the search fragment through onLoadStart when it implements ViewStateListener; called
     * once the second floor has opened.
     */
    public final void refreshAdState() {
        HCLog.i(TAG, "refresh ad state");
        if (searchFragment instanceof ViewStateListener) {
            ((ViewStateListener) searchFragment).onLoadStart();
        }
    }

    private boolean onSearchKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of Enter searches, so one press does not search twice; returning false
        // leaves the event unconsumed.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            EventReporter.getInstance().report("", "search_search", "click", searchWord, "首页二楼");
            search(searchWord);
        }
        return false;
    }

    @Override
    public void search(String keyWord) {
        if (StringUtils.isEmpty(keyWord)) {
            keyWord = keyword;
        }
        FragmentFactory adapter = DiModuleController.getInstance().getAdapter(FragmentFactory.class);
        if (adapter != null) {
            adapter.setTitle(keyWord);
        }
        this.searchWord = keyWord;
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyWord);
        params.put("searchType", "list");
        String url = HCApplicationCenter.getInstance().openPage("search", params);
        Router.getInstance().openUrl(url);
    }

    private void onSearchClick(View view) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        String url = HCApplicationCenter.getInstance().openPage("search", params);
        Router.getInstance().openUrl(url);
        // Unlike the second-floor tap, this also asks for cached search statistics to be sent.
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("cache_send_search_stat");
    }

    private void finishRefresh() {
        // Reached 500 ms after onLoadMore finds nothing more to load.
        recycler.getRefreshLayout().finishLoadMoreWithNoMoreData();
    }

    /**
     * Called on ReleaseToTwoLevel: it tells the search fragment through onLoadEnd, then hides the
     * tab bar and zeroes the bottom margin.
     */
    public final void notifyReleaseToTwoLevel() {
        HCLog.i(TAG, "release to two level");
        if (searchFragment instanceof ViewStateListener) {
            ((ViewStateListener) searchFragment).onLoadEnd();
        }
        hideNavigateBar();
    }

    public final void resetRefreshMargin() {
        // Acts only in basic mode and once recycler exists; otherwise the margin is left as it is.
        if (UserDataCenter.getInstance().isBasicMode() && recycler != null) {
            setRefreshLayoutMarginBottom(0);
        }
    }

    public final void setRefreshLayoutMarginBottom(int bottomMargin) {
        HCLog.i(TAG, "setRefreshLayoutMarginBottom ");
        // Works only when the refresh layout sits in a FrameLayout; with other layout params
        // nothing changes. setMargins also sets left, top and right to 0.
        View refreshLayout = secondFloorComponent.getRefreshLayout();
        ViewGroup.LayoutParams layoutParams = refreshLayout.getLayoutParams();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            HCLog.i(TAG, "start setRefreshLayoutMarginBottom !! marginBottom = " + bottomMargin);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
            params.setMargins(0, 0, 0, bottomMargin);
            refreshLayout.setLayoutParams(params);
        }
    }

    public final void showInitialFragment() {
        HCLog.d(TAG, "showInitialFragment");
        if (!ActivityUtils2.isActivityAlive(getActivity2())) {
            return;
        }
        FragmentManager manager = getParentFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The search fragment is created once through the factory and added to
        // second_floor_content, and later calls only show it. Without a factory nothing is
        // committed and searchFragment stays null, so refreshAdState and notifyReleaseToTwoLevel
        // do nothing.
        if (searchFragment == null) {
            FragmentFactory adapter = DiModuleController.getInstance().getAdapter(FragmentFactory.class);
            if (adapter == null) {
                HCLog.e(TAG, "no search logic");
                return;
            }
            searchFragment = adapter.createFragment(this);
            transaction.add(R.id.second_floor_content, searchFragment, "HCSearchInitialFragment");
        }
        // commitAllowingStateLoss lets this run after the activity state is saved, but the change
        // is not kept if that state is restored.
        transaction.show(searchFragment).commitAllowingStateLoss();
    }

    /**
     * Records the state and swaps which bars are visible; the animations change only alpha, over
     * 1000 ms, or 100 ms for the home search bar.
     */
    public void switchToolBar(ToolBarState state, boolean animated) {
        this.toolBarState = state;
        if (ToolBarState.MAIN.equals(state)) {
            searchWidget.setVisibility(View.GONE);
            toolBarLayout.setVisibility(View.VISIBLE);
            searchBinding.getRoot().setVisibility(View.VISIBLE);
            updateNavigateBarVisibility();
            if (animated) {
                searchWidget.animate().alpha(0f).setDuration(1000);
                toolBarLayout.animate().alpha(1f).setDuration(1000);
                searchBinding.getRoot().animate().alpha(1f).setDuration(100);
            } else {
                // Setting the alphas directly undoes the fading that onFooterMoving applies while
                // pulling.
                toolBarLayout.setAlpha(1f);
                searchBinding.getRoot().setAlpha(1f);
            }
            return;
        }
        if (ToolBarState.SEARCH.equals(state)) {
            searchWidget.setVisibility(View.VISIBLE);
            toolBarLayout.setVisibility(View.GONE);
            searchBinding.getRoot().setVisibility(View.GONE);
            // SEARCH also hides the tab bar and removes the list's bottom margin.
            hideNavigateBar();
            if (animated) {
                searchWidget.animate().alpha(1f).setDuration(1000);
            } else {
                searchWidget.setAlpha(1f);
            }
        }
    }

    @Override
    public String getTAG() {
        return HCRXHomeFragment.class.getSimpleName();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Set first, because updateScrollAlpha divides by half of it.
        scrollMax = DensityUtils.dpToPx(getContext(), 41);

        HCLog.d(TAG, "initData");
        UBAStatManager.getInstance().pageStart("HomePage");
        loadHomeBooth();
        // Fills the second-floor hint from stored data; registerEventListeners does the same for
        // the home bar.
        DataCenter.getInstance().loadAppDataAsync("defaultSearchKey", this::setEditTextHint);

        // Must come before bindListeners and resetRefreshMargin, which both use
        // secondFloorComponent.
        secondFloorComponent = (HCRXRecyclerSecondFloorComponent) recycler;
        registerEventListeners();
        bindListeners();
        resetRefreshMargin();
    }

    @Override
    public void initViewAndEventListeners(View view) {
        super.initViewAndEventListeners(view);

        // These views are found in the activity layout, not in this fragment's own view.
        toolBarLayout = getActivity2().findViewById(R.id.tool_bar_layout);
        navigateTabBar = getActivity2().findViewById(R.id.tab_bar);
        secondFloorBgImageView = getActivity2().findViewById(R.id.second_floor_bg);
        searchWidget = getActivity2().findViewById(R.id.home_title_bar_container);
        searchEditText = searchWidget.findViewById(R.id.et_search);

        View searchContentLayout = searchWidget.findViewById(R.id.layout_search);
        searchContentLayout.setVisibility(View.VISIBLE);
        RelativeLayout titleBar = searchWidget.findViewById(R.id.titlebar);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleBar.getLayoutParams();
        // Title bar height comes from main_title_height, with 56 as the fallback.
        layoutParams.height = ResourceSafeUtils.getDimensionPixelSizeSafe(getContext(), R.dimen.main_title_height, 56);
        titleBar.setLayoutParams(layoutParams);
        searchEditText.setHintTextColor(getResources().getColor(R.color.tab_text_unselect));
        // Unfocusable, so a tap reaches the click listener that opens the search page instead of
        // starting input.
        searchEditText.setFocusable(false);

        // Created before showInitialFragment and before any load-more can use it.
        boothLoader = new HomeNewsRestClientImpl();
        showInitialFragment();
    }

    @Override
    public void onDestroyView() {
        // Each removal passes the stored instance, which is why registerEventListeners keeps every
        // listener in a field.
        ListenerRegistry2.getInstance().removeListener("loginNotice", loginListener);
        ListenerRegistry2.getInstance().removeListener("homeBoothChange", boothChangeListener);
        ListenerRegistry2.getInstance().removeListener("defaultSearchKeyword", searchHintListener);
        ListenerRegistry2.getInstance().removeListener("net_change", netChangeListener);
        ListenerRegistry2.getInstance().removeListener("recommend_notice", recommendListener);
        ListenerRegistry2.getInstance().removeListener("change_app_mode", appModeListener);
        ListenerRegistry2.getInstance().removeListener("defaultSearchKeyword", searchBarListener);
        super.onDestroyView();
    }

    @Override
    public void scrollTopViewClick() {
        // Posted, so the scroll runs in a later message on this thread's looper rather than inside
        // the click.
        new Handler().post(this::scrollToTop);
    }


    @Override
    public void onTaskResult(@NonNull RefreshEvent taskResult) {
        // Reapplies the tab bar for the current mode, then reloads the page.
        updateNavigateBarVisibility();
        onRefresh();
    }

    @Override
    public BaseSelector createSelector() {
        return new HomeSelector();
    }

    private void scrollToTop() {
        if (recycler == null) {
            HCLog.w(TAG, "recyclerComponent is null!");
            return;
        }
        // Any open header or footer is collapsed before scrolling starts.
        recycler.getRefreshLayout().closeHeaderOrFooter();
        // jump close to the top first so the smooth scroll stays short on long lists
        if (recycler.getRecyclerView().computeVerticalScrollOffset() >= DensityUtils.getScreenHeight(getActivity2())) {
            // Used only when the list is scrolled at least one screen height.
            recycler.getRecyclerView().scrollToPosition(6);
        }
        recycler.getRecyclerView().smoothScrollToPosition(0);

        StatInfo info = new StatInfo();
        info.setCategory("SuspensionButton_top");
        info.setAction("click");
        info.setLabel("首页");
        UBAStatManager.getInstance().sendEvent(info);
    }

    /**
     * On ACTION_DOWN outside the focused view, focus moves to baseView and the soft keyboard is
     * hidden, so tapping elsewhere ends text input. Raw coordinates are used because they are
     * relative to the screen, not to the touched view.
     */
    public void clearFocusOnTouch(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) ev.getRawX();
            int y = (int) ev.getRawY();

            if (baseView == null) {
                HCLog.e(TAG, "dispatchTouchEvent baseView is null !!");
                return;
            }

            if (!ViewHitTest.isPointInView(baseView.findFocus(), x, y)) {
                baseView.setFocusable(true);
                baseView.setFocusableInTouchMode(true);
                baseView.requestFocus();
                // Focus is read again after requestFocus, so the keyboard is hidden from the view
                // focused after the move.
                ClickDebouncer.hideSoftInput(baseView.findFocus());
            }
        }
    }
}
