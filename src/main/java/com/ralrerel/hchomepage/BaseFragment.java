/*
 * Base for home-style list fragments. It supplies the data source, adapter provider and component
 * set, and adds a colored strip behind the list that fades in as the list scrolls. It refreshes
 * the page through refreshAction when login, network or recommendation events arrive.
 * onPageCreated sets the strip height, has the subclass load and watch its booth data, then
 * registers four global listeners that onDestroyView removes. Pull-to-refresh header movement is
 * passed to the banner in the list's first child, and the scroll-to-top button refreshes the list
 * and returns it to the top.
 */
package com.ralrerel.hchomepage;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UbaManager;
import com.ralrerel.hccommonui.banner.Banner;
import com.ralrerel.hcmobileframework.redux.HCRXFragment;
import com.ralrerel.hcmobileframework.redux.components.HCRXUIBaseComponent;

import unnamed.AccountManager;
import unnamed.EventReporter;
import unnamed.BannerUtils;
import unnamed.BaseHomeComponent;
import unnamed.BoothListComponent;
import unnamed.CategoryComponent;
import unnamed.DensityUtils;
import unnamed.ListenerRegistry2;
import unnamed.EventListener;
import unnamed.HomeAdapterProvider;
import unnamed.HomeComponent;
import unnamed.HomeDataSource;
import unnamed.LoadMoreListenerWrapper;
import unnamed.ProductListComponent;
import unnamed.RefreshHeader;
import unnamed.ServiceEntryComponent;
import unnamed.ShortcutComponent;
import unnamed.ThreadUtils;
import unnamed.BannerSectionComponent;
import unnamed.DefaultHomeAdapterProvider;
import unnamed.DefaultHomeDataSource;
import unnamed.EventComponent;
import unnamed.FooterComponent;
import unnamed.NewsComponent;
import unnamed.RecommendComponent;
import unnamed.TopicComponent;
import unnamed.TrendComponent;
import unnamed.AdComponent;
import unnamed.ActivityComponent;
import unnamed.SearchComponent;

public abstract class BaseFragment extends HCRXFragment {

    private static final String TAG = "BaseFragment";

    /**
     * Created in addBackgroundView; setBackgroundHeight and onScrollOffsetChanged dereference it,
     * so they rely on that call having run first.
     */
    public View backgroundView;

    /**
     * Status bar height plus 97 dp: the strip's starting height and the scroll offset at which its
     * alpha reaches 1.
     */
    public int fadeDistance;

    /**
     * Status bar height plus 56 dp, the strip height used for logged-in non-guest users.
     */
    public int collapsedHeight;

    /**
     * Added to the global registry in onPageCreated and removed in onDestroyView.
     */
    public EventListener loginListener;
    /**
     * Like loginListener, held in a field so onDestroyView can remove the same instance it
     * registered.
     */
    public EventListener netChangeListener;
    public EventListener recommendListener;
    public EventListener appModeListener;

    /**
     * Each listener is assigned to its field inside the addListener call, so the object registered
     * is the one onDestroyView later removes.
     */
    private void initListener() {
        ListenerRegistry2.getInstance().addListener("loginNotice", loginListener = new EventListener() {
            @Override
            public void update(String event) {
                refreshAction();
            }
        });

        ListenerRegistry2.getInstance().addListener("net_change", netChangeListener = new EventListener() {
            @Override
            public void update(final String event) {
                HCLog.d(TAG, "NET_CHANGE refresh homepage");
                refreshAction();
            }
        });

        ListenerRegistry2.getInstance().addListener("recommend_notice", recommendListener = new EventListener() {
            @Override
            public void update(final String event) {
                HCLog.d(TAG, "RECOMMEND_NOTICE refresh homepage");
                refreshAction();
            }
        });

        ListenerRegistry2.getInstance().addListener("change_app_mode", appModeListener = new EventListener() {
            @Override
            public void update(String event) {
                // Only shrinks the strip for logged-in non-guest users; this handler does not set
                // it back to fadeDistance otherwise.
                if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().isGuest()) {
                    setBackgroundHeight(collapsedHeight);
                }
            }
        });

        this.recyclerComponent.getRefreshLayout().addRefreshListener(new LoadMoreListenerWrapper() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // The header offset goes to the banner before the wrapper's own handling runs.
                setBannerOffset(offset);
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight);
            }
        });
    }

    private void setBannerOffset(int offset) {
        // Only the first attached child of the list is searched for the banner; with no child
        // attached, nothing happens.
        View firstChild = this.recyclerComponent.getRecyclerView().getChildAt(0);
        if (firstChild != null) {
            Banner bannerView = (Banner) firstChild.findViewById(R.id.home_banner_list);
            BannerUtils.setOffset(bannerView, offset);
        }
    }

    @Override
    public HomeDataSource createDataSource() {
        return new DefaultHomeDataSource();
    }

    @Override
    public void addBackgroundView(RelativeLayout rootView) {
        int statusBarHeight = DensityUtils.getStatusBarHeight(getContext());
        // With a 48 px status bar at density 2, fadeDistance is 48 + 194 = 242 px and
        // collapsedHeight is 48 + 112 = 160 px.
        fadeDistance = statusBarHeight + DensityUtils.dpToPx(getContext(), 97);
        collapsedHeight = statusBarHeight + DensityUtils.dpToPx(getContext(), 56);
        backgroundView = new View(getContext());
        backgroundView.setBackgroundColor(getContext().getColor(com.ralrerel.hccommonui.R.color.mine_pager_bg));
        backgroundView.setAlpha(0f);
        // -1 is MATCH_PARENT, so the strip spans the full width and starts fadeDistance tall with
        // zero alpha.
        RelativeLayout.LayoutParams bgLayoutParams = new RelativeLayout.LayoutParams(-1, fadeDistance);
        rootView.addView(backgroundView, bgLayoutParams);
    }

    @Override
    public int getHeaderLayoutId() {
        return 0;
    }

    @Override
    public HCRXUIBaseComponent[] createExtraComponents() {
        return null;
    }

    @Override
    public BaseHomeComponent[] createComponents(){
        return new BaseHomeComponent[] {
            new BannerSectionComponent(), new HomeComponent(), new ServiceEntryComponent(),
            new ShortcutComponent(), new TopicComponent(), new RecommendComponent(), new BoothListComponent(),
            new ProductListComponent(), new AdComponent(), new NewsComponent(), new EventComponent(), new FooterComponent(),
            new CategoryComponent(), new TrendComponent(), new ActivityComponent(), new SearchComponent() };
    }

    @Override
    public HomeAdapterProvider createAdapterProvider() {
        return new DefaultHomeAdapterProvider();
    }

    @Override
    public void onScrollOffsetChanged(int offsetY) {
        int totalScrollY = this.recyclerComponent.getRecyclerView().computeVerticalScrollOffset();
        int titleBarHeight = getResources().getDimensionPixelOffset(com.ralrerel.hccommonui.R.dimen.title_bar_height);
        int classifyTableHeight = getResources().getDimensionPixelOffset(com.ralrerel.hccommonui.R.dimen.common_H34);
        // Despite its name this is the visible list height. A 2000 px screen with 112, 68 and 48
        // px bars gives 1772, so the button appears past 5316 px of scrolling.
        int screenHeight = DensityUtils.getScreenHeight(getHostActivity()) - titleBarHeight - classifyTableHeight - DensityUtils.getStatusBarHeight(getHostActivity());

        if (totalScrollY > (screenHeight) * 3) {
            showScrollTopView();
        } else {
            hideScrollTopView();
        }

        // Alpha grows linearly and is capped at 1; an offset of 121 with fadeDistance 242 gives
        // 0.5.
        float alpha = Math.min((float) offsetY / fadeDistance, 1.0f);
        backgroundView.setAlpha(alpha);
    }

    /**
     * Scrolls the list to the top.
     */
    public final void scrollListToTop() {
        this.recyclerComponent.getRecyclerView().smoothScrollToPosition(0);
    }

    /**
     * Refreshes and scrolls the list back to the top.
     */
    public final void refreshAndScrollToTop() {
        if (this.recyclerComponent == null) {
            HCLog.w(TAG, "recyclerComponent is null!");
            return;
        }
        this.recyclerComponent.getRefreshLayout().autoRefresh();
        // recyclerView滚动高度是否超出苗屏
        if (this.recyclerComponent.getRecyclerView().computeVerticalScrollOffset() >= DensityUtils.getScreenHeight(getHostActivity())) {
            this.recyclerComponent.getRecyclerView().scrollToPosition(6);
        }

        // Posted so the smooth scroll starts on a later pass of the message queue, after the jump
        // and the refresh have been requested.
        this.recyclerComponent.getRecyclerView().post(this::scrollListToTop);
        // Reports the top-button click as an analytics event.
        EventReporter.getInstance().report(
                "",
            "SuspensionButton_top",
            "click",
            "首页",
            "");
    }

    public void setBackgroundHeight(int height) {
        // Edits the existing layout params in place, so backgroundView must already be attached
        // with params, as addBackgroundView does.
        ViewGroup.LayoutParams layoutParams = backgroundView.getLayoutParams();
        layoutParams.height = height;
        backgroundView.setLayoutParams(layoutParams);
    }

    @Override
    public String getPageName() {
        return "";
    }

    @Override
    public void onPageCreated(final Bundle savedInstanceState) {
        // Booth data is loaded before the global listeners and the booth listener are registered.
        UbaManager.getInstance().setCurrentPage("HomePage");
        this.recyclerComponent.setShowRefreshHeader(false);
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().isGuest()) {
            setBackgroundHeight(collapsedHeight);
        }
        loadBoothData();
        initListener();
        registerBoothListener();
    }

    @Override
    public void onDestroyView() {
        // Keys must match those used in initListener; subclasses remove their booth listener
        // before calling this.
        ListenerRegistry2.getInstance().removeListener("loginNotice", loginListener);
        ListenerRegistry2.getInstance().removeListener("net_change", netChangeListener);
        ListenerRegistry2.getInstance().removeListener("recommend_notice", recommendListener);
        ListenerRegistry2.getInstance().removeListener("change_app_mode", appModeListener);
        super.onDestroyView();
    }

    @Override
    public void scrollTopViewClick() {
        // Moved to the UI thread because refreshAndScrollToTop touches views.
        ThreadUtils.runOnUiThread(this::refreshAndScrollToTop);
    }

    public abstract void loadBoothData();

    /**
     * Called from onPageCreated; implementations keep their listener so their own onDestroyView
     * can remove it.
     */
    public abstract void registerBoothListener();
}
