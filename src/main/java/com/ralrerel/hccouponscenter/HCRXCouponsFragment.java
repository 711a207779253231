/*
 * Builds the coupon list page as a redux-style fragment: it supplies a presenter, a view model and
 * five list components, with pull-to-refresh on. initData binds the hosting activity to
 * CouponsCenterStore and subscribes to four ListenerRegistry2 events. Those events refresh the UI,
 * scroll to a selected tab, or reset data on login and logout. Scroll callbacks show or hide the
 * manager's top bar and ask LoadMoreManager for more items once the end of the list is visible.
 */
package com.ralrerel.hccouponscenter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import couponcomponent.BannerComponent;
import couponcomponent.EmptyComponent;
import couponcomponent.FooterComponent;
import couponcomponent.HeaderComponent;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccouponscenter.component.TabComponent;
import com.ralrerel.hccouponscenter.datamodel.HCCouponsCenterModel;
import com.ralrerel.hcmobileframework.redux.HCRXFragment;
import com.ralrerel.hcmobileframework.redux.components.HCRXUIBaseComponent;

import couponpresenter.CouponsPresenter;

import couponmanager.CouponsCenterManager;
import couponmanager.CouponsCenterStore;
import couponmanager.LoadMoreManager;

import unnamed.ListenerRegistry2;
import unnamed.EventListener;

import rxcomponent.RXComponent;

import rxpresenter.FragmentPresenter;

import couponviewmodel.CouponsViewModel;

import rxviewmodel.FragmentViewModel;

public class HCRXCouponsFragment extends HCRXFragment {
    @Override
    public FragmentPresenter createPresenter() {
        //绑定Presenter
        return new CouponsPresenter();
    }

    @Override
    public FragmentViewModel createViewModel() {
        //绑定ViewModel
        return new CouponsViewModel();
    }

    @Override
    public String getPageTag() {
        return "HCRXCouponsFragment";
    }

    /**
     * Returns a new array of five components in the order header, banner, tab, footer, empty.
     */
    @Override
    public RXComponent[] getComponents() {
        //需要的生成的Component
        return new RXComponent[]{
                new HeaderComponent(),
                new BannerComponent(),
                new TabComponent(),
                new FooterComponent(),
                new EmptyComponent()};
    }

    @Override
    public int getBackgroundColor() {
        return R.color.hc_color_c4;
    }

    @Override
    public HCRXUIBaseComponent[] getExtraComponents() {
        return null;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    /**
     * Built-in load-more is off. Further items are requested by the scroll listener added in
     * initData.
     */
    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    /**
     * Returns early when there is no manager instance. Otherwise, a child under the top-left
     * corner that has a content description shows the top bar. No child, or a child with no
     * description, hides it.
     */
    @Override
    public void onScrollStateChanged(int state) {
        CouponsCenterManager couponsCenterManager = CouponsCenterManager.Companion.getInstance();
        if (couponsCenterManager == null) {
            return;
        }

        //获取RecyclerView顶部第一个Item
        View child = recyclerComponent.getRecyclerView().findChildViewUnder(0f, 0f);
        if (child != null && child.getContentDescription() != null) {
            //展示锚点
            couponsCenterManager.showTopBar();
        } else {
            //隐藏锚点
            couponsCenterManager.hideTopBar();
        }
    }

    @Override
    public void initData() {
        HCLog.d("HCRXCouponsFragment", "initData !!!!!!!");
        //绑定Activity
        CouponsCenterStore.getInstance().bindActivity(getActivity());
        //订阅是否刷新
        ListenerRegistry2.getInstance().addListener("conponsCenterChange", new EventListener() {
            @Override
            public void update(String param) {
                // After the refresh layout call, refreshUi rebinds whatever model the store holds
                // now.
                recyclerComponent.getRefreshLayout().q();
                refreshUi();
            }
        });

        //订阅是否切换Tab，并进行RecylerView滚动
        ListenerRegistry2.getInstance().addListener("conponsCenterChangeTab", new EventListener() {
            @Override
            public void update(String param) {
                // Tab indexes below 2 are ignored. Otherwise the target adapter position is
                // tabIndex - 1, and the attached child at tabIndex - 2 is checked. getChildAt
                // counts only views currently laid out, not adapter positions. Example: tabIndex 3
                // scrolls to position 2 unless child 1 exists and is on screen.
                int tabIndex = CouponsCenterStore.getInstance().getTabIndex();
                if (tabIndex < 2) {
                    return;
                }

                int tabId = tabIndex - 1;
                View scrollChild = recyclerComponent.getRecyclerView().getChildAt(tabIndex - 2);
                if (scrollChild == null) {
                    recyclerComponent.getLayoutManager().scrollToPosition(tabId);
                } else {
                    // getGlobalVisibleRect returns false when no part of the view is visible, and
                    // that case forces the scroll.
                    if (!scrollChild.getGlobalVisibleRect(new Rect())) {
                        recyclerComponent.getLayoutManager().scrollToPosition(tabId);
                    }
                }
            }
        });

        // 订阅登录事件，重置优惠券中心数据管理模块
        ListenerRegistry2.getInstance().addListener("loginNotice", new EventListener() {
            @Override
            public void update(String param) {
                // Login and logout events both go through resetData, which clears the login flag
                // and releases the managers.
                resetData();
            }
        });

        // 订阅登出事件，重置优惠券中心数据管理模块
        ListenerRegistry2.getInstance().addListener("logoutNotice", new EventListener() {
            @Override
            public void update(String param) {
                resetData();
            }
        });
        recyclerComponent.getRefreshLayout().k(false);

        recyclerComponent.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Requests more items whenever the last visible position reaches the final item.
                // With 10 items, position 9 qualifies. For an empty list the position is -1 and
                // the count - 1 is also -1, so it fires too. This runs on every scroll callback
                // while at the end, so loadMore can be called several times in a row.
                int lastVisibleItem = recyclerComponent.getLayoutManager().findLastVisibleItemPosition();
                int totalItemCount = recyclerComponent.getLayoutManager().getItemCount();

                LoadMoreManager loadMoreManager = LoadMoreManager.Companion.getInstance();
                if (lastVisibleItem >= totalItemCount - 1 && loadMoreManager != null) {
                    loadMoreManager.loadMore();
                }
            }
        });

    }

    /**
     * Binds the store's current model. A null model only logs a warning and skips bindData.
     */
    public final void refreshUi() {
        //获取数据
        HCCouponsCenterModel homePageBoothData = CouponsCenterStore.getInstance().getModel();
        HCLog.d("BindView", "refreshUi !!!!! ");
        if (null == homePageBoothData) {
            HCLog.w("HCRXCouponsFragment", "getHomeBoothData | homePageBoothData is empty");
            return;
        }
        bindData(homePageBoothData);
    }

    /**
     * Clears the store's login flag for this fragment's context, then releases whichever manager
     * singletons exist now.
     */
    @Override
    public void resetData() {
        CouponsCenterManager couponsCenterManager = CouponsCenterManager.Companion.getInstance();
        LoadMoreManager loadMoreManager = LoadMoreManager.Companion.getInstance();

        //重置优惠券中心是否登陆的标志
        CouponsCenterStore.getInstance().setLoginState(getContext(), false);

        if (couponsCenterManager != null) {
            couponsCenterManager.release();
        }

        if (loadMoreManager != null) {
            loadMoreManager.release();
        }
    }
}
