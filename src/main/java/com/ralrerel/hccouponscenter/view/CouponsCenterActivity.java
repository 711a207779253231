/*
 * Shows the coupon center home page as a list of floors and lets the user pull to refresh it or go
 * to the coupon page. initData shows the loading view and asks CouponsDataManager to load the
 * center data. When the "conponsCenterChange" event fires, the activity hides the loading view,
 * ends any pending pull-to-refresh, and rebuilds the floors from the manager's current model. A
 * pull-to-refresh stores its RefreshEvent and registers the activity with the manager again. Login
 * and logout notices also register it again. The find button either just closes the page or opens
 * the coupons page, going through login first when the user is signed out.
 */
package com.ralrerel.hccouponscenter.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccouponscenter.R;
import com.ralrerel.hccouponscenter.adapter.CouponsFloorAdapter;
import com.ralrerel.hccouponscenter.databinding.ActivityCouponsBinding;
import com.ralrerel.hccouponscenter.datamodel.HCCouponsCenterModel;
import com.ralrerel.hccouponscenter.nested.CouponsListScrollListener;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import unnamed.ActivityUtils;
import unnamed.CouponsDataManager;
import unnamed.DebouncedClickListener;
import unnamed.EventListener;
import unnamed.ExceptionView;
import unnamed.FontsUtil;
import unnamed.HCLanguage;
import unnamed.HCRecyclerViewCallback;
import unnamed.ListenerRegistry2;
import unnamed.RefreshEvent;
import unnamed.Router;
import unnamed.DensityUtils;
import unnamed.TextStyleUtils;
import unnamed.UserDataCenter;

/**
 * 优惠券中心发券主页
 */
public class CouponsCenterActivity extends HCBaseActivity implements HCRecyclerViewCallback {

    private static final String TAG = "CouponsCenterActivity";

    public ActivityCouponsBinding binding;

    // 列表滚动监听使用的距离
    public int contentHeight;

    /**
     * Created in initViewAndEventListeners; refreshFloorList replaces its floors with the floor
     * list of the data manager's model.
     */
    public CouponsFloorAdapter floorAdapter;

    // 数据变化后需要结束的刷新事件
    public RefreshEvent floorSelector;

    // 入口来源
    public String fromPage;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_coupons;
    }

    @Override
    public void initData() {
        // This is null when the intent has no "fromPage" extra; navigateToCoupons calls
        // "coupon".equals(fromPage), so null takes the open-coupons branch.
        fromPage = getIntent().getStringExtra("fromPage");
        showLoadingView();
        CouponsDataManager.getInstance().loadCouponsCenter(this);
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        // Integer division runs first. For example, a screen width of 1080 px gives 1080 / 54 =
        // 20, times 39 = 780; with dpToPx(140) = 420 at density 3, the result is 360. A width of
        // 1079 gives 19 * 39 = 741 instead.
        contentHeight = (DensityUtils.getScreenWidth(this) / 54) * 39
                - DensityUtils.dpToPx(this, 140);

        binding = ActivityCouponsBinding.bind(rootView);

        binding.btnFind.setTypeface(FontsUtil.getTypeface(this));
        binding.btnFind.setText(HCLanguage.getString("m_coupon_center_check_coupon"));
        binding.btnFind.setTextColor(TextStyleUtils.getColor("app_mine_coupons_button_find_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.btnFind, "app_mine_coupons_button_find_text_size");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);

        // The adapter receives the same nestControlLayout whose refresh listener is set in
        // setupListeners.
        floorAdapter = new CouponsFloorAdapter(this, binding.nestControlLayout);
        binding.recyclerView.setAdapter(floorAdapter);

        // This listener takes contentHeight by value, so contentHeight must be computed before
        // this line.
        binding.recyclerView.addOnScrollListener(
                new CouponsListScrollListener(manager, binding.titleParent, contentHeight)
        );
        // This must run after binding is assigned, because every listener it sets is attached to
        // binding views.
        setupListeners();
        initExceptionViewLayout();
    }

    /**
     * 保存刷新事件并注册数据回调
     *
     * @param refreshEvent 刷新事件
     */
    private void bindSelector(RefreshEvent refreshEvent) {
        // The event is kept until the next "conponsCenterChange" update finishes it.
        this.floorSelector = refreshEvent;
        // Every pull-to-refresh registers this activity with the data manager again.
        CouponsDataManager.getInstance().registerListener(this);
    }

    public final void setupListeners() {
        binding.btnFind.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                navigateToCoupons();
            }
        });

        binding.ivBack.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                finish();
                ActivityUtils.exitWithTransition(CouponsCenterActivity.this);
            }
        });

        ListenerRegistry2.getInstance().addListener("conponsCenterChange", new EventListener() {
            @Override
            public void update(String value) {
                // The pending refresh is finished only once and then cleared, so a later change
                // event that no pull started does not finish it a second time.
                if (floorSelector != null) {
                    floorSelector.finishRefresh();
                    floorSelector = null;
                }
                // This hides the loading view shown in initData or by showLoading, and then
                // redraws from the model the manager now holds.
                hideLoadingView();
                refreshFloorList();
            }
        });

        ListenerRegistry2.getInstance().addListener("loginNotice", new EventListener() {
            @Override
            public void update(String value) {
                // Login and logout both register this activity with the data manager again.
                CouponsDataManager.getInstance().registerListener(CouponsCenterActivity.this);
            }
        });

        ListenerRegistry2.getInstance().addListener("logoutNotice", new EventListener() {
            @Override
            public void update(String value) {
                CouponsDataManager.getInstance().registerListener(CouponsCenterActivity.this);
            }
        });
        // Each pull-to-refresh goes through bindSelector.
        binding.nestControlLayout.setOnRefreshListener(refreshEvent -> bindSelector(refreshEvent));
    }

    public final void refreshFloorList() {
        HCCouponsCenterModel centerModel = CouponsDataManager.getInstance().getCenterModel();
        HCLog.d("BindView", "refreshUi !!!!! ");
        // When there is no model yet, the adapter keeps the floors it already has.
        if(centerModel == null){
            HCLog.w(TAG, "getHomeBoothData | homePageBoothData is empty");
            return;
        }
        floorAdapter.setFloors(centerModel.getFloorList());
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void hideLoading() {
        hideLoadingView();
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String getTitleContentText() {
        return super.getTitleContentText();
    }

    /**
     * 跳转发券页面
     */
    public final void navigateToCoupons() {
        // When the page was opened from "coupon", it closes to go back instead of opening another
        // coupons page.
        if ("coupon".equals(fromPage)) {
            finish();
            ActivityUtils.exitWithTransition(this);
        } else {
            Map<String, String> params = new HashMap<>();
            // The key is "fromPager", spelled as written here.
            params.put("fromPager", "couponsCenter");
            String url = HCApplicationCenter.getInstance().openPage("coupons", params);
            // A signed-in user goes straight to the coupons URL; otherwise the URL is wrapped in a
            // login link that carries it as targetSchema.
            if (UserDataCenter.getInstance().isLoggedIn()) {
                Router.getInstance().openUrl(url);
            } else {
                String jump = "";
                try {
                    // The target URL is UTF-8 URL-encoded so that its own "?" and "&" stay inside
                    // the targetSchema value and are not read as parameters of the login link.
                    jump = "hcloud://cloudapp/login?targetSchema=" + URLEncoder.encode(url, "UTF-8") + "&sourceTrack=coupons";
                } catch (UnsupportedEncodingException e) {
                    HCLog.e(TAG, "encode url occurs exception");
                }
                Router.getInstance().openUrl(jump);
            }
        }
    }

    /**
     * 初始化空页面
     */
    public final void initExceptionViewLayout() {
        // This builds the empty-state view with the no-content icon and the localized "no data
        // available" text, plus an empty third argument.
        ExceptionView exceptionView = new ExceptionView();
        exceptionView.createView(this);
        exceptionView.setContent(R.mipmap.icon_no_content,
                HCLanguage.getString("m_console_no_data_available"), "");
    }
}
