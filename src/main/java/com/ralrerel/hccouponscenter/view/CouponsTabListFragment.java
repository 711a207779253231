/*
 * Shows one tab of the coupon center as a paged list and handles the claim/use button on each
 * coupon. newInstance puts the tab name, tag id and index into the arguments, and initData reads
 * them back, resets paging and requests page 1 through CouponsDataManager. Scrolling to the last
 * item requests the next page while no load-more is in flight and pages remain. Results are
 * appended to contentList, and a failed load-more rolls the page number back. A button click sends
 * signed-out users to login, opens owned coupons, and claims the rest through CouponsApi, using
 * the host activity's loading view. On resume, the fragment hands its RecyclerView to the host
 * only when it is the ViewPager's current page.
 */
package com.ralrerel.hccouponscenter.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccouponscenter.R;
import com.ralrerel.hccouponscenter.adapter.CouponsTabListAdapter;
import com.ralrerel.hccouponscenter.databinding.FragmentCouponsTabListBinding;
import com.ralrerel.hccouponscenter.datamodel.HCCouponsCenterFloorContentModel;
import com.ralrerel.hccouponscenter.datamodel.HCCouponsCenterFloorModel;
import com.ralrerel.hccouponscenter.datamodel.HCCouponsCenterTabModel;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.CouponCallback;
import unnamed.CouponDialogs;
import unnamed.CouponListHost;
import unnamed.CouponsApi;
import unnamed.CouponsDataManager;
import unnamed.ActivityUtils2;
import unnamed.EventReporter;
import unnamed.NumberUtils;
import unnamed.Router;
import unnamed.SafeListUtils;
import unnamed.UserDataCenter;

/**
 * 优惠券中心Tab列表fragment
 */
public class CouponsTabListFragment extends BaseCouponsTabListFragment {
    private static final String TAG = "CouponsTabListFragment";

    public CouponsTabListAdapter listAdapter;

    public FragmentCouponsTabListBinding binding;

    /**
     * This is the page position in the ViewPager; isCurrentFragment compares it with the pager's
     * current item.
     */
    public int fragmentIndex;

    /**
     * Holds every page loaded so far, in order. Adapter positions index into it when a coupon is
     * claimed.
     */
    public List<HCCouponsCenterFloorContentModel> contentList;

    public HCCouponsCenterFloorModel floorModel;

    /**
     * Comes from the latest successful response. It stays 0 until then, so hasMorePages is false
     * before the first page arrives.
     */
    public int totalPage;

    /**
     * The page most recently requested. The scroll listener increments it before fetching, and the
     * failure callback decrements it again after a failed load-more.
     */
    public int currentPage = 1;

    public boolean hasMore = true;

    /**
     * Only the scroll listener sets this to true. The first-page request from initData leaves it
     * false.
     */
    public boolean loading;

    public String tagId;

    public String tabName;

    public LinearLayoutManager layoutManager;

    /**
     * Assigned only in newInstance, so registerChildRecyclerView does nothing when it is null.
     */
    public CouponListHost recyclerHost;

    /**
     * Stays null when the hosting activity is not a CouponsCenterActivity; showLoading and
     * dismissActivityLoading check it through isActivityAlive.
     */
    public CouponsCenterActivity hostActivity;

    /**
     * newInstance 初始化
     *
     * @param floorModel   HCCouponsCenterFloorModel
     * @param fragmentIndex   fragmentIndex
     * @param host        CouponListHost
     * @param model   HCCouponsCenterTabModel
     * @return CouponsTabListFragment
     */
    public static CouponsTabListFragment newInstance(HCCouponsCenterFloorModel floorModel, final int fragmentIndex,
                                                     CouponListHost host, HCCouponsCenterTabModel model) {
        // Tab name, tag id and index go into the arguments. Host and floor are set on this
        // instance only, so a fragment the system re-creates from arguments will not have them.
        CouponsTabListFragment fragment = new CouponsTabListFragment();
        Bundle args = new Bundle();
        args.putString("coupons_tag_name", model.getName());
        args.putString("coupons_tag_id", model.getTagId());
        args.putInt("coupons_fragment_index", fragmentIndex);
        fragment.setArguments(args);
        fragment.fragmentIndex = fragmentIndex;
        fragment.recyclerHost = host;
        fragment.tabName = model.getName();
        fragment.tagId = model.getTagId();
        fragment.floorModel = floorModel;
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_coupons_tab_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        HCLog.i(TAG, "initData !!");
        Bundle args = getArguments();
        if (args != null) {
            // The current field values are the defaults, so values set by newInstance survive if a
            // key is missing.
            tabName = args.getString("coupons_tag_name", tabName);
            tagId = args.getString("coupons_tag_id", tagId);
            fragmentIndex = args.getInt("coupons_fragment_index", fragmentIndex);
        }
        // Paging starts over with a new empty list, so a repeated initData does not append to old
        // pages.
        hasMore = true;
        currentPage = 1;
        contentList = new ArrayList<>();
        fetchTabList();
    }

    public final void fetchTabList() {
        // The request uses the value of currentPage at the time of the call, so callers set the
        // page first.
        CouponsDataManager.getInstance().queryTabList(getContext(), tagId, currentPage, new CouponCallback() {

            @Override
            public void onSuccess(Object response) {
                onTabListLoaded(response);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                HCLog.d(TAG, "getChangeTabsListData failed");
                // Only a load-more sets loading, so only then is the page rolled back. For
                // example, a failed page 3 returns currentPage to 2, and the next scroll to the
                // bottom asks for page 3 again. A failed first page leaves currentPage at 1.
                if (loading) {
                    currentPage--;
                }
                loading = false;
                binding.footer.stopAnimator();
                // The list is redrawn with the items already loaded.
                listAdapter.updateData(contentList, tabName);
            }
        });
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        binding = FragmentCouponsTabListBinding.bind(rootView);
        FragmentActivity activity = getActivity();
        if(activity instanceof CouponsCenterActivity){
            hostActivity = (CouponsCenterActivity) activity;
        }
        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        HCLog.i(TAG, "initViewAndEventListeners !!!! fragmentIndex = " + fragmentIndex);
        listAdapter = new CouponsTabListAdapter();
        binding.footer.setNoMoreData(false);
        binding.footer.setNoMoreData(true);
        binding.recyclerView.setAdapter(listAdapter);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Adds bottom spacing under the last item only.
        binding.recyclerView.addItemDecoration(new LastContentDecoration(getContext()));
        listAdapter.setButtonClickListener(this::handleButtonClick);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                // For example, with 10 items, last visible position 9, no request in flight,
                // currentPage 1 and totalPage 3, the next request is page 2. The loading check
                // stops further scroll events from sending duplicate requests.
                if (totalItemCount > 0 && lastVisibleItemPosition == totalItemCount - 1 &&
                        !loading && hasMorePages()) {
                    currentPage++;
                    binding.footer.startAnimator();
                    loading = true;
                    fetchTabList();
                }
            }
        });
    }

    public final boolean hasMorePages() {
        // For example, currentPage 3 and totalPage 3 give false, which ends paging.
        return currentPage < totalPage;
    }

    private void handleButtonClick(HCCouponsCenterFloorContentModel couponInfo, int position){
        // The login check comes first, so isHave is read only for signed-in users.
        if(!UserDataCenter.getInstance().isLoggedIn()){
            Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPageById("login"));
        } else if (couponInfo.getIsHave()) {
            useCoupon(couponInfo, position);
        } else {
            claimCoupon(couponInfo, position);
        }
    }

    public final void claimCoupon(final HCCouponsCenterFloorContentModel couponInfo, final int pos) {
        // Both callbacks hide this loading view again, through onCouponClaimed or
        // onCouponClaimFailed.
        showLoading();
        CouponsApi.applyCoupon(hostActivity, couponInfo.getPromotionId(), couponInfo.getPromotionPlanId(),
                new CouponCallback() {

            @Override
            public void onSuccess(Object response) {
                onCouponClaimed(couponInfo, pos);
                HCLog.d(TAG, "get coupons success !!!");
            }

            @Override
            public void onFailure(String errorCode, String message) {
                HCLog.d(TAG, "get coupons failed !!!");
                onCouponClaimFailed(couponInfo, pos, errorCode, message);
            }
        });
    }

    public final void showLoading() {
        if(ActivityUtils2.isActivityAlive(hostActivity)){
            hostActivity.showLoadingView();
        }
    }

    public final void dismissActivityLoading(){
        if(ActivityUtils2.isActivityAlive(hostActivity)){
            hostActivity.hideLoadingView();
        }
    }

    public final void useCoupon(HCCouponsCenterFloorContentModel couponInfo, int pos){
        HCApplicationInfo applicationInfo = couponInfo.getApplicationInfo();
        String resultMessage = "";
        if(applicationInfo != null && applicationInfo.getParams() != null) {
            // The "requestUrl" parameter, when present, is sent as the last value of the click
            // event.
            resultMessage = applicationInfo.getParams().get("requestUrl");
        }
        // 优惠券使用埋点
        String tagDetailName = "HCApp.CouponsCenter.CouponsTags." + NumberUtils.formatNumber(pos + 1);
        String useCouponsTitle = tabName + "_" + couponInfo.getName() + "_" +
                couponInfo.getUseLimitDesc() + "_" + couponInfo.getFaceValue();
        EventReporter.getInstance().report(tagDetailName, "CouponsCenter_coupons_tags_detail_use", "click", useCouponsTitle, resultMessage);
        // The coupon's application info is resolved to a scheme and opened through the router.
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().resolveApplicationScheme(applicationInfo));
    }

    public final void onCouponClaimFailed(HCCouponsCenterFloorContentModel couponInfo, int pos, String errorCode,String message){
        dismissActivityLoading();
        CouponDialogs.showReceiveFailedDialog(hostActivity, message);
        // The result text is "failure" joined directly to the error code; for example, errorCode
        // "E1" gives "failureE1".
        trackClaimResult(couponInfo, pos, "failure" + errorCode);
    }

    public final void onCouponClaimed(final HCCouponsCenterFloorContentModel couponInfo, int pos){
        dismissActivityLoading();
        // The item is marked as owned in contentList itself, so after the redraw its button goes
        // to useCoupon. A position outside the list leaves the list unchanged.
        HCCouponsCenterFloorContentModel item = SafeListUtils.getItemAt(contentList, pos);
        if(item != null){
            item.setIsHave(true);
        }
        listAdapter.updateData(contentList, tabName);
        // 优惠券领取成功dialog
        CouponDialogs.showReceiveSuccessDialog(hostActivity, couponInfo.getApplicationInfo());
        // 优惠券领取成功埋点
        String useCouponsTitle = tabName + "_" + couponInfo.getName() + "_" +
                couponInfo.getUseLimitDesc() + "_" + couponInfo.getFaceValue();
        String tagDetailName = "HCApp.CouponsCenter.CouponsTags." + NumberUtils.formatNumber(pos + 1);
        EventReporter.getInstance().report(tagDetailName, "CouponsCenter_coupons_tags_detail_gain", "click", useCouponsTitle, "success");
        trackClaimResult(couponInfo, pos, "success");
    }

    public final void trackClaimResult(HCCouponsCenterFloorContentModel couponInfo, int pos, String result){
        // The title joins tab name, coupon name, use-limit text and face value with "_"; for
        // example, "Daily_Discount_over100_10".
        String useCouponsTitle = tabName + "_" + couponInfo.getName() + "_" +
                couponInfo.getUseLimitDesc() + "_" + couponInfo.getFaceValue();
        String tagDetailName = "HCApp.CouponsCenter.CouponsTags." + NumberUtils.formatNumber(pos + 1);
        EventReporter.getInstance().report(tagDetailName, "CouponsCenter_coupons_tags_detail_gain", "click", useCouponsTitle, result);
    }

    public final void onTabListLoaded(Object response){
        binding.footer.stopAnimator();
        loading = false;
        // A null response leaves the list and page count unchanged, but the adapter is still
        // redrawn. A non-null response is cast to HCCouponsCenterFloorModel.
        if (response != null) {
            HCCouponsCenterFloorModel model = (HCCouponsCenterFloorModel) response;
            contentList.addAll(model.getContentList());
            totalPage = model.getTotalPage();
            hasMore = hasMorePages();
            // Once the last page is reached, the footer switches to its no-more-data state.
            if (!hasMore) {
                binding.footer.setNoMoreData(true);
            }
            HCLog.d(TAG, "getChangeTabsListData success");
        }
        listAdapter.updateData(contentList, tabName);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to a page hands its list to the host again.
        registerChildRecyclerView();
    }

    /**
     * 注册子列表
     */
    public void registerChildRecyclerView() {
        // Only the page the ViewPager is showing hands its RecyclerView to the host; hidden pages
        // that resume return here.
        if (!isCurrentFragment()) {
            HCLog.i(TAG, "not current fragment");
            return;
        }
        if (recyclerHost != null) {
            recyclerHost.setChildRecyclerView(binding.recyclerView);
        }
    }

    public final boolean isCurrentFragment() {
        // Returns false before the view is created and when it has no parent view.
        if (getView() == null || !(getView().getParent() instanceof View)) {
            return false;
        }
        View parentView = (View) getView().getParent();
        if (!(parentView instanceof ViewPager)) {
            return false;
        }
        ViewPager rootViewPager = (ViewPager) parentView;
        // The fragment counts as current when the pager's current item equals fragmentIndex.
        return rootViewPager.getCurrentItem() == fragmentIndex;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }
}
