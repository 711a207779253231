/*
 * Builds a sticky tab strip over a ViewPager of coupon list fragments, one tab and one fragment
 * per tag of a floor model. The constructor measures screen width and spacing, wires the navigator
 * to the indicator view, and creates the pager adapter only when the context is a live
 * FragmentActivity. updateUi first runs buildTitles, which prebuilds every title view and computes
 * the horizontal tab margin. It then builds fragments, installs a navigator adapter that hands out
 * those prebuilt views, and links indicator and pager. Selecting a page toggles the edge fade
 * overlays when tabs overflow and registers the selected fragment's child list.
 */
package com.ralrerel.hccouponscenter.holder;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.CommonNavigator;
import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.ralrerel.hccouponscenter.R;
import com.ralrerel.hccouponscenter.adapter.CouponsTabPagerAdapter;
import com.ralrerel.hccouponscenter.databinding.ViewCouponsTabBinding;
import com.ralrerel.hccouponscenter.datamodel.HCCouponsCenterFloorModel;
import com.ralrerel.hccouponscenter.datamodel.HCCouponsCenterTabModel;
import com.ralrerel.hccouponscenter.view.CouponsTabListFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimationListener2;
import unnamed.CommonNavigatorAdapter;
import unnamed.CouponListHost;
import unnamed.ActivityUtils;
import unnamed.FontUtil;
import unnamed.EventReporter;
import unnamed.StickyItemListener;
import unnamed.DensityUtils;
import unnamed.StringUtils;
import unnamed.TextStyleUtils;
import unnamed.ResourceSafeUtils;
import unnamed.PagerListener;
import unnamed.ViewPagerIndicatorBinder;
import unnamed.SafeListUtils;

/**
 * ColorTransitionPagerTitleView 标签切换holder
 */
public class CouponsTabListHolder extends RecyclerView.ViewHolder implements StickyItemListener {
    public ViewCouponsTabBinding mBinding;

    /**
     * Tab names in tag order; their indexes line up with mTitleViewList and mFragments, so one
     * page position selects the matching title and fragment.
     */
    public List<String> mTabNameList;

    public List<HCCouponsCenterTabModel> mTabModelList;

    public CommonNavigator mNavigator;

    public List<ColorTransitionPagerTitleView> mTitleViewList;

    public List<CouponsTabListFragment> mFragments = new ArrayList<>();

    /**
     * Set once the tabs are too wide to fit, and never reset to false, so later binds keep the
     * fade handling.
     */
    public boolean isTabCompat = false;

    public int mWidth;

    /**
     * Horizontal space in px, converted from 32 dp, that is subtracted from the screen width
     * before the margins are spread.
     */
    public int mPlus;

    public int mDefaultMargin;

    /**
     * Gap placed on each side of every title, derived in buildTitles.
     */
    public int mMargin;

    public CouponListHost mCouponListHost;

    public CouponsTabPagerAdapter mTabPagerAdapter;

    public CouponsTabListHolder(@NonNull View itemView, CouponListHost mCouponListHost) {
        super(itemView);
        mWidth = DensityUtils.getScreenWidth(itemView.getContext());
        mPlus = DensityUtils.dpToPx(itemView.getContext(), 32);
        mDefaultMargin = DensityUtils.dpToPx(itemView.getContext(), 8);
        mBinding = ViewCouponsTabBinding.bind(itemView);
        this.mCouponListHost = mCouponListHost;
        // The container reports sticky-scroll events back to this holder through
        // StickyItemListener.
        mBinding.container.setStickyItemListener(this);

        // 导航栏初始化
        mNavigator = new CommonNavigator(itemView.getContext());
        mBinding.indicator.setNavigator(mNavigator);

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Fades only apply in overflow mode: the first page hides the left fade, the last
                // page hides the right one, and any middle page shows both.
                if (isTabCompat) {
                    if (position == 0) {
                        // 隐藏左侧渐变层
                        mBinding.viewLeftAlpha.setVisibility(View.GONE);
                        mBinding.viewRightAlpha.setVisibility(View.VISIBLE);
                    } else if (position == SafeListUtils.size(mTabNameList) - 1) {
                        // 隐藏右侧渐变层
                        mBinding.viewLeftAlpha.setVisibility(View.VISIBLE);
                        mBinding.viewRightAlpha.setVisibility(View.GONE);
                    } else {
                        mBinding.viewLeftAlpha.setVisibility(View.VISIBLE);
                        mBinding.viewRightAlpha.setVisibility(View.VISIBLE);
                    }
                }
                // mFragments has one entry per tag, the same count as the pages, so every selected
                // position has a fragment to register.
                CouponsTabListFragment couponsTabListFragment = mFragments.get(position);
                couponsTabListFragment.registerChildRecyclerView();
            }
        });

        // Without a FragmentActivity, or with a dead activity, mTabPagerAdapter stays null and
        // updateUi stops after building the titles.
        if (!(itemView.getContext() instanceof FragmentActivity)) {
            HCLog.e("CouponsTabListHolder", "not fragmentActivity !!!!! ");
            return;
        }

        FragmentActivity fragmentActivity = (FragmentActivity) itemView.getContext();
        if (!ActivityUtils.isActivityAlive(fragmentActivity)) {
            return;
        }

        mTabPagerAdapter = new CouponsTabPagerAdapter(fragmentActivity.getSupportFragmentManager());
        mBinding.viewPager.setId(3001);
        mBinding.viewPager.setAdapter(mTabPagerAdapter);
    }

    @Override
    public void onScrollFromTop() {}

    private void selectTab(int position, View view) {
        reportTagClick(position);
        // The tab name at this position is reported before the pager switches.
        mBinding.viewPager.setCurrentItem(position);
    }

    public final PagerListener createIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setLineHeight(ResourceSafeUtils.getDimensionPixelSizeSafe(
                itemView.getContext(), R.dimen.common_H2, 2));
        indicator.setRoundRadius(ResourceSafeUtils.getDimensionPixelSizeSafe(
                itemView.getContext(), R.dimen.common_H1, 1));
        indicator.setMode(1);
        indicator.setColors(itemView.getContext().getColor(R.color.hc_color_c0));
        // 横线底部留出间距
        indicator.setPadding(0, 0, 0, ResourceSafeUtils.getDimensionPixelSizeSafe(
                itemView.getContext(), R.dimen.common_H6, 6));
        return indicator;
    }

    public final AnimationListener2 createTitleView(int index) {
        HCLog.i("CouponsTabListHolder", "index = " + index);
        // Returns the prebuilt view rather than creating one, so the navigator shows the same
        // views measured in buildTitles; index must be within mTitleViewList.
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = SafeListUtils.getItemAt(mTitleViewList, index);
        int margin = ResourceSafeUtils.getDimensionPixelSizeSafe(
                itemView.getContext(), R.dimen.common_H12, 12);
        // Both sides get the computed mMargin, the top gets the H12 dimension and the bottom gets
        // none.
        colorTransitionPagerTitleView.setPadding(mMargin, margin, mMargin, 0);
        colorTransitionPagerTitleView.setOnClickListener(view -> selectTab(index, view));
        return colorTransitionPagerTitleView;
    }

    public final void buildTitles() {
        mTitleViewList = new ArrayList<>();
        mTabNameList = new ArrayList<>();
        float textWidth = 0f;

        // Each tag yields one name and one title view in matching order.
        for (HCCouponsCenterTabModel model : mTabModelList) {
            String textTitle = model.getName();
            mTabNameList.add(textTitle);
            // ColorTransitionPagerTitleView
            ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(itemView.getContext());
            //内容文本颜色，text-color
            titleView.setTextColor(TextStyleUtils.getColor("app_mine_coupons_tab_normal_tag_text_color"));
            //内容文本字号，text-size
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceSafeUtils.
                    getDimensionSafe(itemView.getContext(), R.dimen.common_H16, 16f));
            TextStyleUtils.setTextSizeFromString(titleView, "app_mine_coupons_tab_tag_text_size");
            // text
            titleView.setText(textTitle);
            titleView.setPadding(0,0,0,0);
            // Width is measured after the text size is applied, so the running total reflects the
            // final font size.
            textWidth += titleView.getPaint().measureText(textTitle);
            titleView.setNormalColor(TextStyleUtils.getColor("app_mine_coupons_tab_unselected_tag_text_color"));
            titleView.setSelectedColor(TextStyleUtils.getColor("app_mine_coupons_tab_selected_tag_text_color"));
            titleView.setSelectedTypeFace(FontUtil.loadMediumTypeface(itemView.getContext()));
            mTitleViewList.add(titleView);
        }
        // Spare width is split into two margins per tab: a width of 1080, text of 600 and mPlus of
        // 96 over 3 tabs give (1080-600-96)/6 = 64 px per side, and the int cast truncates any
        // fraction.
        mMargin = (int) ((mWidth - textWidth - mPlus) / (mTabNameList.size() * 2));
        // Zero or negative spare width means the titles overflow, so the fixed 8 dp margin is
        // used, overflow mode is turned on and the right fade is shown.
        if (mMargin <= 0) {
            mMargin = mDefaultMargin;
            isTabCompat = true;
            mBinding.viewRightAlpha.setVisibility(View.VISIBLE);
        }
    }

    public final void buildFragments(HCCouponsCenterFloorModel hcCouponsCenterFloorModel) {
        // Rebuilt from scratch on each bind, so fragments from an earlier tag list are dropped
        // from this list.
        mFragments.clear();
        for (int i = 0; i < mTabModelList.size(); i++) {
            HCCouponsCenterTabModel hcCouponsCenterTabModel = mTabModelList.get(i);
            // Each fragment gets the whole floor model, its tab index, the host and its own tag
            // model.
            mFragments.add(CouponsTabListFragment.newInstance(hcCouponsCenterFloorModel, i,
                    mCouponListHost, hcCouponsCenterTabModel));
        }
    }

    public final void setupNavigatorAdapter() {
        mNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from mTabNameList, the same source as the title views, so every
                // index passed to getTitleView has a prebuilt view.
                return SafeListUtils.size(mTabNameList);
            }

            @Override
            public PagerListener getIndicator(Context context) {
                return createIndicator(context);
            }

            @Override
            public AnimationListener2 getTitleView(Context context, int index) {
                return createTitleView(index);
            }
        });
    }

    public final void reportTagClick(int position) {
        String tagTitle = SafeListUtils.getItemAt(mTabNameList, position);
        // Empty or missing names, including out-of-range positions, send no report.
        if (!StringUtils.isEmpty(tagTitle)) {
            EventReporter.getInstance()
                    .report("", "CouponsCenter_coupons_tags", "click", tagTitle, "");
        }
    }

    /**
     * Update UI
     *
     * @param hcCouponsCenterFloorModel 请求接口返回对象
     */
    public void updateUi(HCCouponsCenterFloorModel hcCouponsCenterFloorModel) {
        HCLog.i("CouponsTabListHolder", "CouponsTabListHolder updateUi !!!");
        // Expects a non-null floor model; an empty or null tag list leaves the previous tabs and
        // fragments untouched.
        mTabModelList = hcCouponsCenterFloorModel.getTags();
        if (SafeListUtils.isEmpty(mTabModelList)) {
            HCLog.i("CouponsTabListHolder", "tabModelList  is empty !!");
            return;
        }

        // Titles are built even when the pager adapter is missing, so the margins and overflow
        // mode are still computed.
        buildTitles();
        if (mTabPagerAdapter == null) {
            HCLog.e("CouponsTabListHolder", "couponsTabPagerAdapter is null ");
            return;
        }
        // 填充数据
        buildFragments(hcCouponsCenterFloorModel);
        // The pager gets its fragments before the navigator adapter and the binder are set up, so
        // its pages exist when the indicator is linked.
        mTabPagerAdapter.setFragments(mFragments);
        // 绑定导航栏
        setupNavigatorAdapter();
        // 导航栏和ViewPager建立联系
        ViewPagerIndicatorBinder.bindIndicatorToPager(mBinding.indicator, mBinding.viewPager);
        // Every bind resets the pager to the first tab.
        mBinding.viewPager.setCurrentItem(0);
    }
}
