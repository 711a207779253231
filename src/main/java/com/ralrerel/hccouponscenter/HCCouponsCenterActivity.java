/*
 * Hosts the coupon center screen: it inflates the layout, places HCRXCouponsFragment in the main
 * container, and drives a tab indicator from data pushed by CouponsCenterManager. Tab lists arrive
 * through OutDataListener.onTabsUpdated, which rebuilds the presenter. The presenter's selections
 * go back through dispatchTabSelect to the manager with the matching tab code. The activity
 * registers with CouponsCenterStore in onCreate. In onDestroy it releases both manager singletons
 * and unregisters from the store. The loading and empty-view toggles are posted to the main thread
 * so callers on other threads can use them.
 */
package com.ralrerel.hccouponscenter;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import couponcallback.OutDataListener;

import com.lormenia.portalapp.foundation.TabCodeUtil;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccouponscenter.databinding.ActivityCouponsCenterBinding;
import com.ralrerel.hcmobileframework.activity.HCActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import couponmanager.CouponsCenterManager;
import couponmanager.CouponsCenterStore;
import couponmanager.LoadMoreManager;

import clickutil.ThrottledClickListener;

import tabindicator.CouponsCenterPresenter;

import tabfactory.TabPresenterFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import transition.ActivityTransitionHelper;

import router.RechargeRouter;

import exceptionview.ExceptionViewHelper;

import unnamed.DensityUtils;
import uiutil.UiThreadUtil;

import language.LanguageHelper;

import userinfo.UserInfoHolder;

public class HCCouponsCenterActivity extends HCActivity {
    //锚点列表
    private List<String> tabNames = null;

    //锚点类型
    private List<String> tabCodes = null;

    //锚点指示器Presenter
    private CouponsCenterPresenter presenter;

    //来源页面
    private String fromPage;

    //优惠券页面UI
    private ActivityCouponsCenterBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView must run first because it creates binding, which every listener and view helper
        // below reads.
        initView();

        // fromPage is read only later, when the find button is clicked, so reading it after
        // initView is enough.
        fromPage = getIntent().getStringExtra("fromPage");
        HCLog.d("HCCouponsCenterActivity", "fromPager = " + fromPage);
        //初始化刷新的状态机
        CouponsCenterStore.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        //优惠券中心数据管理模块释放
        CouponsCenterManager couponsCenterManager = CouponsCenterManager.Companion.getInstance();
        // Both managers come from nullable singleton accessors, so each is released only if an
        // instance exists. The store is unregistered before super.onDestroy.
        if (couponsCenterManager != null) {
            couponsCenterManager.release();
        }

        //加载更多的管理单例释放
        LoadMoreManager loadMoreManager = LoadMoreManager.Companion.getInstance();
        if (loadMoreManager != null) {
            loadMoreManager.release();
        }

        //释放刷新的状态机
        CouponsCenterStore.getInstance().unregister();
        super.onDestroy();
    }

    @Override
    public void showLoadingView() {
        // The loading spinner is started and loadingLayout shown on the main thread, whatever
        // thread calls this.
        UiThreadUtil.runOnMain(this::showEmptyView);
    }

    @Override
    public void hideLoadingView() {
        UiThreadUtil.runOnMain(this::hideEmptyView);
    }

    /**
     * Content toggles change only the visibility of emptyDataView, which holds the no-data view
     * added in initExceptionViewLayout.
     */
    public void showContentViewAsync() {
        UiThreadUtil.runOnMain(this::showContentView);
    }

    public void hideContentViewAsync() {
        UiThreadUtil.runOnMain(this::hideContentView);
    }

    private void showContentView() {
        binding.emptyDataView.setVisibility(View.VISIBLE);
    }

    private void hideContentView() {
        binding.emptyDataView.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        binding.loadingView.startLoading();
        binding.loadingLayout.setVisibility(View.VISIBLE);
        // Clicks on the loading layout go to this activity's own click handling.
        binding.loadingLayout.setOnClickListener(this);
    }

    private void hideEmptyView() {
        binding.loadingLayout.setVisibility(View.GONE);
        binding.loadingView.stopLoading();
    }

    public final void initExceptionViewLayout() {
        ExceptionViewHelper helper = new ExceptionViewHelper();
        View contentView = helper.createView(this);
        helper.setContent(R.mipmap.icon_no_content,
                LanguageHelper.translate("m_console_no_data_available"),
                "");
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        binding.emptyDataView.addView(contentView, params);
    }

    /**
     * Rebuilt with the current tabNames each time the manager pushes new tabs. Indicator
     * selections are routed to dispatchTabSelect.
     */
    public final void initPresenter() {
        presenter = TabPresenterFactory.create(
                this, binding.outIndicator, tabNames, this::dispatchTabSelect);
    }

    public final void initView() {
        binding = ActivityCouponsCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The status bar view is given the full screen height that DensityUtils reports and the
        // full width of its parent.
        int height = DensityUtils.getScreenHeight(HCCouponsCenterActivity.this);
        RelativeLayout.LayoutParams statusParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        binding.statusBar.setLayoutParams(statusParam);
        // commitAllowingStateLoss lets the transaction go through even if the activity state was
        // already saved, at the cost of losing that change if the state is restored.
        getSupportFragmentManager()
                .beginTransaction()
                // 将 Fragment 添加到本 Activity 中
                .replace(R.id.main_container, new HCRXCouponsFragment())
                .commitAllowingStateLoss();
        binding.outIndicator.setBackgroundColor(getColor(R.color.white));
        binding.btnFind.setText(LanguageHelper.translate("m_coupon_center_check_coupon"));
        // Listeners and the empty view both need binding, so they come after inflation.
        bindListeners();
        initExceptionViewLayout();
    }

    public final void bindListeners() {
        binding.btnFind.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Opened from the coupon page, the button just closes this screen with the exit
                // transition. From anywhere else it builds a coupons route tagged
                // fromPager=couponsCenter.
                if ("coupon".equals(fromPage)) {
                    finish();
                    ActivityTransitionHelper.exit(HCCouponsCenterActivity.this);
                } else {
                    Map<String, String> customerParams = new HashMap<>();
                    customerParams.put("fromPager", "couponsCenter");
                    String url = HCApplicationCenter.getInstance().buildSchema("coupons", customerParams);
                    if (UserInfoHolder.getInstance().isLogin()) {
                        // 如果用户已经登录，则直接跳转路由
                        RechargeRouter.getInstance().navigate(url);
                    } else {
                        // When logged out, the coupons route is URL-encoded as UTF-8, so its own
                        // ?, & and = characters stay inside a single targetSchema value of the
                        // login route. That route also carries sourceTrack=coupons.
                        String schema = "";
                        try {
                            // 如果用户未登录，则拼接登录模块路由
                            schema = "hcloud://cloudapp/login?targetSchema="
                                    + URLEncoder.encode(url, "UTF-8")
                                    + "&sourceTrack=coupons";
                        } catch (UnsupportedEncodingException exception) {
                            HCLog.e("HCCouponsCenterActivity", "encode url occurs exception");
                        }
                        RechargeRouter.getInstance().navigate(schema);
                    }
                }
            }
        });

        binding.rlBack.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
                ActivityTransitionHelper.exit(HCCouponsCenterActivity.this);
            }
        });

        // The listener is added only if a manager instance exists at this point. Without one, no
        // tab or visibility updates reach this activity.
        CouponsCenterManager couponsCenterManager = CouponsCenterManager.Companion.getInstance();
        if (couponsCenterManager != null) {
            couponsCenterManager.addOnOutDataListener(new OutDataListener() {
                @Override
                public void onOutVisibilityChanged(int visibility) {
                    // Visibility is changed only when it differs from the current value.
                    if (binding.rlParent.getVisibility() != visibility) {
                        binding.rlParent.setVisibility(visibility);
                    }
                }

                @Override
                public void onTabSelected(int tab) {
                    // presenter stays null until the first onTabsUpdated, so tab selections that
                    // come earlier are ignored.
                    if (presenter != null) {
                        presenter.selectTab(tab);
                    }
                }

                @Override
                public void onTabsUpdated(@Nullable List<String> tabNames, @Nullable List<String> tabCodes) {
                    // Both lists are stored before initPresenter, which reads tabNames.
                    // dispatchTabSelect later reads tabCodes with the same index.
                    HCCouponsCenterActivity.this.tabNames = tabNames;
                    HCCouponsCenterActivity.this.tabCodes = tabCodes;
                    initPresenter();
                }
            });
        }
    }

    /**
     * Sends the picked index and its code, found in tabCodes by TabCodeUtil, to the manager. For
     * example, index 2 goes with the code TabCodeUtil returns for position 2.
     */
    private void dispatchTabSelect(int index) {
        CouponsCenterManager couponsCenterManager = CouponsCenterManager.Companion.getInstance();
        if (couponsCenterManager != null) {
            couponsCenterManager.updateTab(index, TabCodeUtil.getTabCode(tabCodes, index));
        }
    }
}
