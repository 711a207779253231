/*
 * Runs the explore page: a top bar with search, message and scan entries, a ViewPager of channel
 * tabs with a title navigator, and a pull-to-refresh header drawn by this fragment.
 * initViewAndEventListeners binds the views and click handlers, then initData measures gaps, reads
 * the tab list, starts loading title backgrounds and builds the pager, titles and navigator
 * through setupViewPager. tabList, tabFragments, tabTitleList and the bitmaps map are all indexed
 * by tab position, so every rebuild replaces them together. Global events arrive through
 * ListenerRegistry2 listeners that onDestroyView removes, and a network change rebuilds every tab
 * through refreshFragmentData. For the header, onStateChanged stores the latest refresh state and
 * onHeaderMoving reads it to pick the header text and spinner.
 */
package com.ralrerel.explore;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.R;
import com.ralrerel.databinding.FragmentExploreRootBinding;
import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.CommonNavigator;
import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.titles.BoldTextTitleView;
import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.ralrerel.hccommonui.refresh.constant.RefreshState;
import com.ralrerel.hcmobileframework.activity.HCBaseFragment;
import com.ralrerel.hcmobileframework.memorycenter.model.DiscoverChannelTabInfo;
import com.ralrerel.ui.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountManager;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsUtils;
import unnamed.CacheManager;
import unnamed.ChannelFragmentFactory;
import unnamed.ChannelTabManager;
import unnamed.DensityUtils;
import unnamed.DimenUtils;
import unnamed.ListenerRegistry2;
import unnamed.EventListener;
import unnamed.FontsUtil;
import unnamed.ImageLoadTarget;
import unnamed.ImageTransition;
import unnamed.SafeListUtils;
import unnamed.NavigatorAdapter;
import unnamed.NetworkRetryManager;
import unnamed.NetworkUtils;
import unnamed.RefreshContainer;
import unnamed.RefreshEventDispatcher;
import unnamed.RefreshHeaderListener;
import unnamed.SearchListener;
import unnamed.StringUtils;
import unnamed.TabIndicator;
import unnamed.TabPagerBinder;
import unnamed.TabTitleView;
import unnamed.ThreadUtils;
import unnamed.Router;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

/**
 * Acts as the search handler for the top bar and as the refresh header listener, registered with
 * RefreshEventDispatcher in initData.
 */
public class HCExploreBoothFragment extends HCBaseFragment implements SearchListener, RefreshHeaderListener {

    private static final String TAG = "HCExploreBoothFragment";

    /**
     * Cache key observed in initData; each change replaces the default search keyword.
     */
    private static final String DEFAULT_SEARCH_KEY = "defaultSearchKey";

    private static final String MESSAGE_NOTICE_UNREAD_CHANGE = "messageNoticeUnReadChange";

    /**
     * Event key whose payload is an application id; the tab carrying that id is brought to the
     * front.
     */
    private static final String KEY_EXPLORE_TAB = "cache_change_explore_tab";

    /**
     * Set in initViewAndEventListeners and null before then, which is why refreshFragmentData
     * checks it and retries.
     */
    private FragmentExploreRootBinding rootBinding;

    private String searchKeyword;

    /**
     * Pages built from tabList, in the same order as tabList.
     */
    private List<Fragment> tabFragments;

    /**
     * Title views built by buildTitleViews, one per tabList entry at the same index; the navigator
     * fetches them by index instead of creating new ones.
     */
    private List<BoldTextTitleView> tabTitleList;

    /**
     * Channel tabs from ChannelTabManager; reloaded on every refresh.
     */
    private List<DiscoverChannelTabInfo> tabList;

    private ExploreBoothTabPagerAdapter tabPagerAdapter;

    private CommonNavigator mCommonNavigator;

    /**
     * 5dp floor for a title's side padding; below it the titles no longer fit and the navigator
     * leaves adjust mode.
     */
    private int mSmallGap;

    private int mLargeGap;

    /**
     * Full screen width in pixels, the budget that title widths and padding are measured against.
     */
    private int screenWidth;

    /**
     * 11dp kept at each end of the tab strip, used in the padding formula and as the strip's side
     * margins when the titles do not fit.
     */
    private int minTwoTabsMargin;

    //horizontal padding of each title view
    private int textMargin;

    //title background bitmaps keyed by tab position
    private Map<String, Bitmap> bitmaps = new HashMap<>();

    /**
     * Recreated each time the navigator asks for an indicator.
     */
    private LinePagerIndicator linePagerIndicator;

    //false when the titles do not fit the screen width with the minimum gap
    private boolean isCommonMode = true;

    /**
     * Latest state from onStateChanged; it stays null until the first callback, and onHeaderMoving
     * then falls to its last branch.
     */
    private RefreshState currentState;

    /**
     * Kept so a rebuild can remove the previous listener before adding a new one, leaving one
     * exposure report per page change.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Each listener is held in a field so onDestroyView can remove the same instance it
     * registered.
     */
    private EventListener keywordListener;
    private EventListener unreadListener;
    private EventListener netChangeListener;
    private EventListener exploreTabListener;
    private EventListener appModeListener;

    /**
     * Registers the listeners for global events.
     */
    private void registerEventListeners() {
        ListenerRegistry2.getInstance().addListener("defaultSearchKeyword", keywordListener = new EventListener() {
            @Override
            public void update(String event) {
                // A keyword pushed by this event replaces the current one; refreshKeywordText
                // ignores an empty value, so the shown text stays.
                searchKeyword = event;
                refreshKeywordText();
            }
        });

        ListenerRegistry2.getInstance().addListener(MESSAGE_NOTICE_UNREAD_CHANGE, unreadListener = new EventListener() {
            @Override
            public void update(String event) {
                // The count stays 0 for an empty, zero or negative payload; any non-empty payload
                // goes through parseInt, so it has to be a decimal integer.
                int count = 0;

                if (!StringUtils.isEmpty(event) && Integer.parseInt(event) > 0) {
                    count = Integer.parseInt(event);
                }
                updateMessageBadge(count);
            }
        });

        ListenerRegistry2.getInstance().addListener("net_change", netChangeListener = new EventListener() {
            @Override
            public void update(String event) {
                HCLog.d(TAG, "NET_CHANGE refresh homepage");
                // The error bar hides only for the exact value "connect"; any other value, null
                // included, shows it. All tabs are then rebuilt.
                rootBinding.netErrorLayout.getRoot().setVisibility("connect".equals(event) ? View.GONE : View.VISIBLE);
                refreshFragmentData();
            }
        });

        ListenerRegistry2.getInstance().addListener(KEY_EXPLORE_TAB, exploreTabListener = new EventListener() {
            @Override
            public void update(String event) {
                // An empty id or one that matches no tab leaves the pager where it is.
                if (StringUtils.isEmpty(event)) {
                    return;
                }

                int index = findTabIndexById(event);
                if (index == -1) {
                    return;
                }
                // Exposure is reported here directly, so a request for the tab already on screen
                // is still counted even though the pager fires no page change for it.
                reportTabExposure(index);
                rootBinding.viewPager.setCurrentItem(index);
            }
        });

        ListenerRegistry2.getInstance().addListener("change_app_mode", appModeListener = new EventListener() {
            @Override
            public void update(String event) {
                HCLog.i(TAG, "CHANGE_APP_MODE mainActivity  value = " + event);
                // Any value other than "modeFull", including null, shows the basic-mode tip.
                if (!"modeFull".equals(event)) {
                    rootBinding.basicTipLayout.tipContainer.setVisibility(View.VISIBLE);
                }else {
                    rootBinding.basicTipLayout.tipContainer.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Linear scan that returns the first tab whose application id equals the argument, or -1 when
     * none does; null entries and tabs without application info are skipped. The argument must be
     * non-null, which the only caller checks.
     */
    private int findTabIndexById(String applicationId) {
        for (int i = 0; i < SafeListUtils.size(tabList); i++) {
            DiscoverChannelTabInfo info = SafeListUtils.get(tabList, i);
            if (info != null && info.getApplicationInfo() != null &&
                    applicationId.equals(info.getApplicationInfo().getId())) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public boolean isDefaultBehaviorEnabled() {
        return false;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_explore_root;
    }

    @Override
    public void initViewAndEventListeners(View view) {
        HCLog.i(TAG, "initViewAndEventListeners !!!");
        rootBinding = FragmentExploreRootBinding.bind(view);
        // The status view is given the status bar's height, so the content below starts beneath
        // the system bar.
        int statusBarHeight = DensityUtils.getStatusBarHeight(getContext());
        ViewGroup.LayoutParams params = rootBinding.statusView.getLayoutParams();
        params.height = statusBarHeight;
        rootBinding.statusView.setLayoutParams(params);
        // All of these clicks go to onClick, which tells them apart by view id.
        rootBinding.searchLayout.setOnClickListener(this);
        rootBinding.messageLayout.setOnClickListener(this);
        rootBinding.scanIcon.setOnClickListener(this);
        rootBinding.containerLayout.setOnClickListener(this);
        rootBinding.netErrorLayout.retryLayout.setOnClickListener(this);
        rootBinding.basicTipLayout.openTextView.setOnClickListener(this);
        rootBinding.basicTipLayout.closeLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_search) {
            onSearch(searchKeyword);
        } else if (v.getId() == R.id.rl_message) {
            // Guests get no message page; only an analytics event is reported.
            if (AccountManager.getInstance().isGuest()) {
                AnalyticsUtils.report("normal");
                return;
            }
            final String routeUrl = HCApplicationCenter.getInstance().openPageById("message");
            Router.getInstance().openUrl(routeUrl);
        } else if (v.getId() == R.id.iv_scan) {

            // Guests cannot open the scanner either; the tap is only reported.
            if (AccountManager.getInstance().isGuest()) {
                AnalyticsUtils.report("normal");
                return;
            }
            final String scanRouteUrl = HCApplicationCenter.getInstance().openPageById("qrcode");
            Router.getInstance().openUrl(scanRouteUrl);
        } else  if (v.getId() == R.id.rl_app_mode) {
            final String routeUrl = HCApplicationCenter.getInstance().openPage("modeSetting", null);
            Router.getInstance().openUrl(routeUrl);
            return;
        } else if (v.getId() == R.id.ll_net_work) {
            NetworkRetryManager.getInstance().retry();
        } else if (v.getId() == R.id.tv_open) {
            AnalyticsUtils.report("normal");
        } else if (v.getId() == R.id.ll_close)  {
            // The closed state is stored in AccountManager as well as hiding the tip, and initData
            // reads it back through isTipEnabled.
            AccountManager.getInstance().setBasicTipVisible(false);
            rootBinding.basicTipLayout.tipContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSearch(String keyword) {
        // An empty typed keyword falls back to the default keyword, which may also be empty.
        if (StringUtils.isEmpty(keyword)) {
            keyword = searchKeyword;
        }
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);

        int tabIndex = rootBinding.viewPager.getCurrentItem();
        // The current page is bounds-checked against tabList, because a pager that is empty or
        // being rebuilt can report an index with no matching tab.
        if ((tabIndex >= 0) && (tabIndex < SafeListUtils.size(tabList))) {
            DiscoverChannelTabInfo tabInfo = tabList.get(tabIndex);
            if (tabInfo != null) {
                String title = tabInfo.getTitle();
                // Only two literal tab titles add a channel parameter; on any other tab the search
                // opens without one.
                if ("开发者".equals(title)) {
                    params.put("channel", "developer");
                } else if ("云商店".equals(title)) {
                    params.put("channel", "marketplace");
                }
            }
        }

        String scanRouteUrl = HCApplicationCenter.getInstance().openPage("search", params);
        HCLog.i("SEARCH_HCSearchActivity", "schema: " + scanRouteUrl);
        Router.getInstance().openUrl(scanRouteUrl);
        // After the search page opens, an empty update on this key lets its listeners record the
        // search.
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("cache_send_search_stat");

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        HCLog.i(TAG, "initData !!!!!");

        // Gaps and screen width have to be set before setupViewPager, because buildTitleViews
        // computes the title padding from them.
        mSmallGap = DensityUtils.dp2px(getContext(), 5);
        mLargeGap = DensityUtils.dp2px(getContext(), 16);
        minTwoTabsMargin = DensityUtils.dp2px(getContext(), 11);
        screenWidth = DensityUtils.getScreenWidth(getContext());

        rootBinding.magicTab.setVisibility(AccountManager.getInstance().isGuest() ? View.GONE : View.VISIBLE);
        tabList = ChannelTabManager.getInstance().getTabInfos();
        HCLog.i(TAG, "size  = " + SafeListUtils.size(tabList));

        // Background loads start before the title views exist; each bitmap is kept in the bitmaps
        // map by position and applied once it arrives.
        loadTitleBackgrounds();

        // With no tabs the method returns here, so the keyword observer, global listeners, message
        // badge, refresh listener, network bar and tip are not set up.
        if (SafeListUtils.isEmpty(tabList)) {
            HCLog.e(TAG, "tabList is empty !!! showError");
            return;
        } else {
            tabFragments = ChannelFragmentFactory.createFragments(tabList);
            setupViewPager();
        }

        CacheManager.getInstance().observe(DEFAULT_SEARCH_KEY, (event, metaData) -> {
            onDefaultKeywordChanged(event);
        });

        registerEventListeners();
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            // The badge starts from the count MainActivity already holds, since unread-change
            // events sent before this registration were not received.
            updateMessageBadge(((MainActivity) activity).getUnreadMessageCount());
        }

        RefreshEventDispatcher.getInstance().register(this);
        rootBinding.netErrorLayout.getRoot().setVisibility(NetworkUtils.isNetworkAvailable(getContext()) ?
                View.GONE : View.VISIBLE);

        // The tip shows only for guests who have not closed it; signed-in users never see it here.
        boolean enabled = (AccountManager.getInstance().isGuest()) ? (AccountManager.getInstance().isTipEnabled()) : false;
        rootBinding.basicTipLayout.tipContainer.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Each listener is removed under the same key it was added with in registerEventListeners.
        ListenerRegistry2.getInstance().removeListener("defaultSearchKeyword", keywordListener);
        ListenerRegistry2.getInstance().removeListener(MESSAGE_NOTICE_UNREAD_CHANGE, unreadListener);
        ListenerRegistry2.getInstance().removeListener("net_change", netChangeListener);
        ListenerRegistry2.getInstance().removeListener(KEY_EXPLORE_TAB, exploreTabListener);
        ListenerRegistry2.getInstance().removeListener("change_app_mode", appModeListener);
        super.onDestroyView();
    }

    /**
     * Builds the title views, the pager adapter and the navigator bound to the ViewPager.
     */
    private void setupViewPager() {
        // Guests see the mode entry and no message entry; signed-in users see the opposite.
        rootBinding.containerLayout.setVisibility(AccountManager.getInstance().isGuest() ? View.VISIBLE : View.GONE);
        rootBinding.messageLayout.setVisibility(AccountManager.getInstance()
                .isGuest() ? View.GONE : View.VISIBLE);

        // Must come before setAdjustMode, since buildTitleViews is what sets isCommonMode.
        buildTitleViews();
        // Up to five pages on each side of the current one stay alive while the user swipes.
        rootBinding.viewPager.setOffscreenPageLimit(5);
        tabPagerAdapter = new ExploreBoothTabPagerAdapter(getActivity().getSupportFragmentManager(), tabFragments);
        rootBinding.viewPager.setAdapter(tabPagerAdapter);
        mCommonNavigator = new com.ralrerel.hccommonui.indicator.buildins.commonnavigator.CommonNavigator(getContext());
        // In adjust mode the titles fill the width; otherwise the strip keeps 11dp side margins
        // and titles keep the 5dp padding, as the overflow case in buildTitleViews chooses.
        mCommonNavigator.setAdjustMode(isCommonMode);
        rootBinding.magicTab.setNavigator(mCommonNavigator);
        if (!isCommonMode) {
            LinearLayout.LayoutParams lps = (LinearLayout.LayoutParams) rootBinding.magicTab.getLayoutParams();
            lps.leftMargin = minTwoTabsMargin;
            lps.rightMargin = minTwoTabsMargin;
            rootBinding.magicTab.setLayoutParams(lps);
        }
        // Binds the strip to the pager so that swipes move the indicator.
        TabPagerBinder.bind(rootBinding.magicTab, rootBinding.viewPager);
        setupNavigator();
    }

    /**
     * The adapter reads the count from tabList and hands back the prebuilt title views by index,
     * so tabList and tabTitleList must have the same size when it runs.
     */
    private void setupNavigator() {
        mCommonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                return SafeListUtils.size(tabList);
            }

            @Override
            public TabIndicator createIndicator(Context context) {
                return createLineIndicator(context);
            }

            @Override
            public TabTitleView createTitleView(Context context, int index) {
                return HCExploreBoothFragment.this.createTitleView(index);
            }
        });

        // Each rebuild returns to the first tab and counts one exposure for it, because the new
        // pager fires no page change for its initial page.
        rootBinding.viewPager.setCurrentItem(0);
        reportTabExposure(0);
        // Removing the previous listener keeps a single listener after repeated rebuilds; on the
        // first call the field is null.
        rootBinding.viewPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                reportTabExposure(position);
            }
        };
        rootBinding.viewPager.addOnPageChangeListener(pageChangeListener);
    }

    private TabIndicator createLineIndicator(Context context) {
        linePagerIndicator = new LinePagerIndicator(context);
        // Gets the same map object that title backgrounds are stored in by position.
        linePagerIndicator.setBgMap(bitmaps);

        linePagerIndicator.setLineWidth(DensityUtils.dp2px(getContext(), 24));
        // Falls back to 2px when the dimension cannot be read, and the corner radius to 1.
        linePagerIndicator.setLineHeight(DimenUtils.getDimensionPxOr(getContext(), com.ralrerel.hcconsole.R.dimen.console_common_H1 , 2));
        linePagerIndicator.setRoundRadius(DimenUtils.getDimensionPxOr(getContext(), com.ralrerel.hcconsole.R.dimen.console_common_H1 , 1));
        linePagerIndicator.setMode(2);
        linePagerIndicator.setColors(getContext().getColor(com.ralrerel.hcconsole.R.color.console_tab_content_indicator_select_color));
        //indicator 6dp below the text
        linePagerIndicator.setPadding(0, 0, 0, DimenUtils.getDimensionPxOr(getContext(), com.ralrerel.hcconsole.R.dimen.console_common_H6 , 6));
        return linePagerIndicator;
    }

    /**
     * Returns the prebuilt view for the index and gives it the side padding buildTitleViews chose;
     * a click selects that tab.
     */
    private TabTitleView createTitleView(final int index) {
        BoldTextTitleView titleView = SafeListUtils.get(tabTitleList, index);
        titleView.setPadding(textMargin, 0, textMargin, 0);

        titleView.setOnClickListener(v -> onTitleClick(index, titleView, v));
        return titleView;
    }

    /**
     * Builds one title view per tab, measures each text in the view's own paint and sums the
     * widths, then splits what is left of the screen into equal padding on both sides of every
     * title.
     */
    private void buildTitleViews() {
        tabTitleList = new ArrayList<>();
        if (SafeListUtils.isEmpty(tabList)) {
            return;
        }

        int splitCount = SafeListUtils.size(tabList);
        float totalTextWidth = 0f;
        for (int i = 0; i < tabList.size(); i++) {
            DiscoverChannelTabInfo tabInfo = tabList.get(i);
            String title = tabInfo.getTitle();
            BoldTextTitleView titleView = new BoldTextTitleView(getContext());
            titleView.setHeight(DensityUtils.dp2px(getContext(), 25));
            titleView.setGravity(Gravity.CENTER_VERTICAL);
            titleView.setNormalColor(getContext().getColor(com.ralrerel.hccommonui.R.color.tab_text_unselect));
            titleView.setSelectedColor(getContext().getColor(com.ralrerel.hccommonui.R.color.tab_text_select));
            titleView.setSelectedTypeFace(FontsUtil.getBoldTypeface(getContext()));
            titleView.setTextSize(0,DimenUtils.getDimensionOr(getContext(), com.ralrerel.hcconsole.R.dimen.console_common_H14 , 14));
            titleView.setText(title);
            titleView.setPadding(0, 0, 0, 0);
            float textWidth = titleView.getPaint().measureText(title);
            totalTextWidth += textWidth;
            tabTitleList.add(titleView);
        }

        // spread the remaining width evenly as padding on both sides of every title
        textMargin = (int) ((screenWidth - totalTextWidth - minTwoTabsMargin * 2) / (splitCount * 2));
        // A negative result, when the titles alone overflow the screen, also falls below mSmallGap
        // and takes the overflow path.
        isCommonMode = textMargin >= mSmallGap;
        if (!isCommonMode) {
            textMargin = mSmallGap;
        }
    }

    private void onTitleClick(int index, BoldTextTitleView titleView, View v) {
        // The analytics label uses the view's text, not the title stored in tabList.
        selectTab(index, String.valueOf(titleView.getText()));
    }

    private void onDefaultKeywordChanged(Object event) {
        this.searchKeyword = String.valueOf(event);
        refreshKeywordText();
    }

    /**
     * Zero duration makes the header jump straight to the offset, so the interpolator has no
     * visible effect.
     */
    public void setHeaderTranslation(float translation) {
        rootBinding.refreshLayout.animate()
                .translationY(translation)
                .setDuration(0)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();
    }

    @Override
    public void onHeaderMoving(boolean orientation, float percent, int offset,
                               int headerHeight, int extendHeight) {
        // The offset is capped at 220px. Below 150px the header stays hidden whatever the state;
        // for example offset 300 is capped to 220 and then shows the text for the current state,
        // while offset 100 hides the header.
        if (offset > 220) {
            offset = 220;
        }
        setHeaderTranslation(offset);

        if (offset < 150) {
            rootBinding.refreshLayout.setVisibility(View.INVISIBLE);
            stopRefreshAnimation();
        } else if (currentState == RefreshState.PullDownToRefresh) {
            stopRefreshAnimation();
            rootBinding.refreshLayout.setVisibility(View.VISIBLE);
            rootBinding.refreshTextView.setText(getResources().getString(R.string.app_refresh_down_refresh));
        } else if (currentState == RefreshState.ReleaseToRefresh) {
            stopRefreshAnimation();
            rootBinding.refreshLayout.setVisibility(View.VISIBLE);
            rootBinding.refreshTextView.setText(getResources().getString(R.string.app_refresh_release_refresh));
        } else if (currentState == RefreshState.Refreshing || currentState == RefreshState.RefreshFinish
                || currentState == RefreshState.RefreshReleased) {
            startRefreshAnimation();
            rootBinding.refreshLayout.setVisibility(View.VISIBLE);
            rootBinding.refreshTextView.setText(getResources().getString(R.string.app_refreshing));
        } else {
            stopRefreshAnimation();
            rootBinding.refreshLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshContainer refreshLayout, @NonNull RefreshState oldState,
                               @NonNull RefreshState newState) {
        HCLog.i(TAG, "newState = " + newState.value);
        // Only stored here; onHeaderMoving reads it on the next header move.
        currentState = newState;
    }

    private void refreshKeywordText() {
        // An empty keyword leaves the previous text in place.
        if (!StringUtils.isEmpty(searchKeyword)) {
            rootBinding.searchTextView.setText(searchKeyword);
        }
    }

    /**
     * Reloads the tabs and rebuilds all pages, titles and the navigator, which takes the pager
     * back to its first tab.
     */
    public void refreshFragmentData() {
        HCLog.d(TAG, "refreshFragmentData !!!");

        // view not bound yet, try again later
        if (rootBinding == null) {
            HCLog.i(TAG, "refreshFragmentData: rootBinding is null, retry after 200ms");
            ThreadUtils.postDelayed(this::refreshFragmentData, 200);
            return;
        }

        tabList = ChannelTabManager.getInstance().getTabInfos();

        loadTitleBackgrounds();

        tabFragments = ChannelFragmentFactory.createFragments(tabList);
        rootBinding.magicTab.setVisibility(AccountManager.getInstance().isGuest() ? View.GONE : View.VISIBLE);
        setupViewPager();
    }

    private void updateMessageBadge(int unReadCount) {
        // Partner mode always shows the plain icon, whatever the count.
        if (AccountManager.getInstance().isPartnerMode()) {
            rootBinding.messageUnreadIcon.setVisibility(View.GONE);
            rootBinding.messageIcon.setVisibility(View.VISIBLE);
        } else {
            // The two icons swap: a count above zero shows the unread icon and hides the plain
            // one.
            rootBinding.messageUnreadIcon.setVisibility(unReadCount > 0 ? View.VISIBLE : View.GONE);
            rootBinding.messageIcon.setVisibility(unReadCount > 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Sends a swipe and an expose event labelled with the 1-based position and the title, for
     * example position 0 titled "Hot" gives "1_Hot"; when no title view is found for the position
     * nothing is sent.
     */
    private void reportTabExposure(int position) {
        BoldTextTitleView titleView = SafeListUtils.get(tabTitleList, position);
        if (titleView != null) {
            AnalyticsTracker.getInstance().track("", getStatPageName(), "swipe", (position + 1) + "_" + titleView.getText(), "");
            AnalyticsTracker.getInstance().track("", getStatPageName(), "expose", (position + 1) + "_" + titleView.getText(), "");
        }
    }

    private String getStatPageName() {
        // Partner users in BP view are tracked under a separate page name; everyone else is
        // tracked under "channel".
        if (AccountManager.getInstance().isPartnerMode() && AccountManager.getInstance().isBpView()) {
            return "BPView_explore_channel";
        } else {
            return "channel";
        }
    }

    /**
     * Starts one load for each tab that has a background image URL; tabs without one get no
     * bitmap.
     */
    private void loadTitleBackgrounds() {
        if (!SafeListUtils.isEmpty(tabList)) {
            for (int i = 0; i < tabList.size(); i++) {
                DiscoverChannelTabInfo tabInfo = SafeListUtils.get(tabList, i);
                if ((tabInfo != null) && !StringUtils.isEmpty(tabInfo.getTitleBgImage())) {
                    loadTitleBackground(i, tabInfo.getTitleBgImage());
                }
            }
        }
    }

    /**
     * Loads the image as a Bitmap, stores it under its position as a string and reapplies all
     * stored bitmaps; a clear does nothing, and a load that never finishes leaves the position
     * without a bitmap.
     */
    private void loadTitleBackground(int position, String bgImage) {
        HCLog.i(TAG, "getBitmapByUrl !!!");

        Glide.with(getContext())
                .asBitmap()
                .load(bgImage)
                .into(new ImageLoadTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                        HCLog.i(TAG, "getBitmapByUrl success !!! position = " + position);
                        bitmaps.put(String.valueOf(position), resource);
                        applyTitleBitmaps();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Gives every title view whose position has a stored bitmap that bitmap as its shader; titles
     * without one are left as they are. An empty title list means the views are not built yet.
     */
    private void applyTitleBitmaps() {
        if (SafeListUtils.isEmpty(tabTitleList)) {
            return;
        }

        for (int index = 0; index < SafeListUtils.size(tabTitleList); index++) {
            Bitmap bitmap = bitmaps.get(String.valueOf(index));
            SimplePagerTitleView titleView = SafeListUtils.get(tabTitleList, index);
            if (bitmap != null && titleView != null) {
                tabTitleList.get(index).setShaderBitmap(bitmap);
            }
        }
    }

    /**
     * Spins the icon 0 to 360 degrees in 2500ms at constant speed; the end action passes itself as
     * the next end action, so the spin loops until stopRefreshAnimation.
     */
    public void startRefreshAnimation() {
        if (rootBinding.refreshLoadingIcon.getAnimation() != null &&
                !rootBinding.refreshLoadingIcon.getAnimation().hasEnded()) {
            return;
        }
        rootBinding.refreshLoadingIcon.setRotation(0);
        rootBinding.refreshLoadingIcon.animate().rotation(360).setDuration(2500)
                .setInterpolator(new LinearInterpolator()).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        rootBinding.refreshLoadingIcon.setRotation(0);
                        rootBinding.refreshLoadingIcon.animate().rotation(360).setDuration(2500)
                                .setInterpolator(new LinearInterpolator())
                                .withEndAction(this).start();
                    }
                }).start();
    }

    public void stopRefreshAnimation() {
        // Cancelling the property animation means the end action does not run, which ends the
        // loop.
        rootBinding.refreshLoadingIcon.animate().cancel();
    }


    /**
     * Reports a click labelled with the 1-based position and title, in the same form as the
     * exposure events.
     */
    private void selectTab(int index, String title) {
        rootBinding.viewPager.setCurrentItem(index);
        AnalyticsTracker.getInstance().track("", getStatPageName(), "click", (index + 1) + "_" + title, "");
    }




}
