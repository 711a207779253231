/*
 * Hosts the console's tab strip and its ViewPager. updateUi drives the setup in a fixed order: it
 * stores the tab names, builds and measures the title views, creates one fragment per floor and
 * attaches the pager adapter (only inside a FragmentActivity), then binds a CommonNavigator to the
 * pager. initAdapter lets that navigator pull indicators and the prebuilt title views on demand.
 * On every page selection the page's fragment refreshes its list, and a logged-out user is sent
 * back to page 0 and to login. Sticky-scroll callbacks are passed on to all fragments.
 */
package com.ralrerel.hcconsole.console.holder;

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
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.console.ConsoleOverallFloorModel;
import com.ralrerel.hcconsole.console.adapter.ConsoleTabPagerAdapter;
import com.ralrerel.hcconsole.console.fragment.HCTabListContentFragment;
import com.ralrerel.hcconsole.databinding.ViewTabListBinding;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleFloorModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimationListener2;
import unnamed.CommonNavigatorAdapter;
import unnamed.EventReporter;
import unnamed.FontUtil;
import unnamed.NestedConsoleHost;
import unnamed.PagerListener;
import unnamed.ResourceSafeUtils;
import unnamed.Router;
import unnamed.SafeListUtils;
import unnamed.DensityUtils;
import unnamed.StickyItemListener;
import unnamed.UserDataCenter;
import unnamed.ViewPagerIndicatorBinder;

/**
 * 处理总览/运维/成本/安全 等页签 item
 */
public class ConsoleTabHolder extends RecyclerView.ViewHolder implements StickyItemListener {
    private static final String TAG = "ConsoleTabHolder";

    public ViewTabListBinding binding;

    /**
     * 页签名称列表
     */
    public List<String> tabNames;

    /**
     * 标题头的自定义 view ,供切换页签时的动画,比如颜色渐变使用
     */
    public List<ColorTransitionPagerTitleView> titleViews;

    /**
     * 总览/运维/成本/安全 等每一个页签，需要有它们自己的 fragment 来展示内容
     */
    public List<HCTabListContentFragment> fragments;




    /**
     * title 和 title 之间的间距值
     */
    public int itemPadding;

    /**
     * Both values are computed once in the constructor, and initTitles uses them to spread the
     * titles across the width.
     */
    public int screenWidth;
    public int horizontalPadding;

    /**
     * 首页的回调，传递给各页签 fragment
     */
    public NestedConsoleHost callback;

    /**
     * 是否允许吸顶
     */
    public boolean stickyEnabled;

    public CommonNavigator navigator;

    /**
     * True while a page change made by redirectToLoginIfNeeded is being delivered.
     */
    private boolean redirecting;

    public ConsoleTabHolder(@NonNull View itemView, NestedConsoleHost callback) {
        super(itemView);
        screenWidth = DensityUtils.getScreenWidth(itemView.getContext());
        // The 32 dp are converted to pixels for the current density, then subtracted from the
        // screen width when itemPadding is computed.
        horizontalPadding = DensityUtils.dpToPx(itemView.getContext(), 32);

        binding = ViewTabListBinding.bind(itemView);
        // Registers this holder so that onScrollFromTop receives the container's sticky-scroll
        // callbacks.
        binding.containerLayout.setStickyItemListener(this);

        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // fragments must be set by updateUi before any page is selected. Page position
                // equals list index because this same list feeds the pager adapter.
                fragments.get(position).refreshChildRecyclerView();
                // redirectToLoginIfNeeded calls setCurrentItem(0), which can re-enter
                // onPageSelected. The flag stops the nested call from redirecting again and
                // opening login twice, and finally clears it even if an exception is thrown. For
                // example, a logged-out user selects page 2: fragment 2 refreshes, the pager jumps
                // to 0, the nested call refreshes fragment 0 and skips the redirect, and login
                // then opens once.
                if (!redirecting) {
                    redirecting = true;
                    try {
                        redirectToLoginIfNeeded();
                    } finally {
                        redirecting = false;
                    }
                }
            }

        });

        // createFragments passes callback on to every fragment, so it must be stored before
        // updateUi runs.
        this.callback = callback;

    }


    /**
     * The navigator calls this through initAdapter's getIndicator. Height, corner radius and
     * bottom padding come from dimension resources.
     */
    public final PagerListener buildIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setLineHeight(ResourceSafeUtils.getDimensionPixelSizeSafe(itemView.getContext(), R.dimen.console_common_H2, 2));
        indicator.setRoundRadius(ResourceSafeUtils.getDimensionPixelSizeSafe(itemView.getContext(), R.dimen.console_common_H1, 1));
        indicator.setMode(1);
        indicator.setColors(itemView.getContext().getColor(R.color.console_tab_content_indicator_select_color));
        indicator.setPadding(0, 0, 0, ResourceSafeUtils.getDimensionPixelSizeSafe(itemView.getContext(), R.dimen.console_common_H6, 6));
        return indicator;
    }

    private void onTabClick(int index, View view) {
        // The click is reported before the page switch, so tapping the already selected tab is
        // still reported.
        reportTabClick(index);
        binding.viewPager.setCurrentItem(index);
    }

    public final AnimationListener2 buildTitleView(final int index) {
        // Reuses the view built by initTitles rather than creating one. Every index the navigator
        // requests must have a view, which holds because getCount and initTitles both read
        // tabNames. Each title gets itemPadding on both sides and top padding only.
        final ColorTransitionPagerTitleView titleView = SafeListUtils.getItemAt(titleViews, index);
        int verticalPadding = ResourceSafeUtils.getDimensionPixelSizeSafe(itemView.getContext(), R.dimen.console_common_H12, 12);
        titleView.setPadding(itemPadding, verticalPadding, itemPadding, 0);
        titleView.setOnClickListener(view -> {
            onTabClick(index, view);
        });

        return titleView;
    }

    public final void initTitles() {
        // Recreated on every update so old title views do not pile up. With no tab names the list
        // stays empty and itemPadding keeps its previous value.
        titleViews = new ArrayList<>();
        if (SafeListUtils.isEmpty(tabNames)) {
            return;
        }
        float totalWidth = 0;
        for (int i = 0; i < tabNames.size(); i++) {
            String tab = tabNames.get(i);
            ColorTransitionPagerTitleView wrapper = new ColorTransitionPagerTitleView(itemView.getContext());
            wrapper.setTextColor(itemView.getContext().getColor(R.color.console_tab_content_indicator_select_color));
            wrapper.setTypeface(FontUtil.loadMediumTypeface(itemView.getContext()));
            wrapper.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceSafeUtils.getDimensionSafe(itemView.getContext(),
                    R.dimen.console_tab_item_indicator_text_size, 16.0F));
            wrapper.setText(tab);
            wrapper.setPadding(0, 0, 0, 0);
            // Measured after the text size and typeface are set, so the width reflects the
            // rendered font. Padding is zeroed so only the text itself is measured.
            totalWidth += wrapper.getPaint().measureText(tab);
            wrapper.setNormalColor(itemView.getContext().getColor(R.color.console_tab_content_indicator_select_color));
            wrapper.setSelectedColor(itemView.getContext().getColor(R.color.console_tab_content_indicator_select_color));
            wrapper.setSelectedTypeFace(FontUtil.loadMediumTypeface(itemView.getContext()));
            titleViews.add(wrapper);
        }

        // The free width is split into two halves per tab. For example, screenWidth 1080, text
        // total 400, horizontalPadding 96 and 4 tabs give (1080-400-96)/8 = 73 px on each side.
        // The float result is truncated to an int.
        itemPadding = (int)((screenWidth - totalWidth - horizontalPadding) / (tabNames.size() * 2));
    }


    /**
     * Fragment i is built from floor i with index i, so fragment order matches page order.
     * stickyEnabled must already be set, which updateUi does before calling this.
     */
    public final List<HCTabListContentFragment> createFragments(List<HCConsoleFloorModel> floors) {
        // 每一个floorModel，创建出一个 fragment 页面
        List<HCTabListContentFragment> fragmentList = new ArrayList<>();
        int index = 0;
        for (HCConsoleFloorModel model : floors) {
            fragmentList.add(HCTabListContentFragment.newInstance(model.getTabName(), index++, callback, model, stickyEnabled));
        }
        return fragmentList;
    }


    /**
     * Returns true when it redirects: it jumps to page 0, then opens the login page. Logged-in
     * users are left where they are.
     */
    public final boolean redirectToLoginIfNeeded() {
        if (UserDataCenter.getInstance().isLoggedIn()) {
            return false;
        }

        // login
        binding.viewPager.setCurrentItem(0);

        Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPageById("login"));

        return true;
    }


    public final void initAdapter() {
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from tabNames, the same list initTitles used to build
                // titleViews.
                return SafeListUtils.size(tabNames);
            }

            @Override
            public PagerListener getIndicator(Context context) {
                return buildIndicator(context);
            }

            @Override
            public AnimationListener2 getTitleView(Context context, int index) {
                return buildTitleView(index);
            }
        });

        // Each adapter rebuild resets the pager to the first tab.
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * tab点击上报事件
     * @param index tab位置
     */
    public final void reportTabClick(int index) {
        // An index outside 0 to 3 leaves all three strings empty, and a report is still sent with
        // those empty values.
        String eventId = "";
        String module = "";
        String actLabel = "";
        switch (index) {
            case 0:
                eventId = "HCApp.Console.Overview.001";
                module = "overview";
                actLabel = "总览页签";
                break;
            case 1:
                eventId = "HCApp.Console.OAMM.001";
                module = "OAMM";
                actLabel = "运维监控页签";
                break;
            case 2:
                eventId = "HCApp.Console.cost.001";
                module = "cost";
                actLabel = "成本页签";
                break;
            case 3:
                eventId = "HCApp.Console.security.001";
                module = "security";
                actLabel = "安全页签";
                break;
            default:
                break;
        }
        EventReporter.getInstance().report(eventId, module, "click", actLabel, null);
    }

    /**
     * 刷新页面
     * @param consoleOverallFloorModel  总览页面 model
     */
    public void updateUi(ConsoleOverallFloorModel consoleOverallFloorModel, boolean stickyEnabled) {
        // 拿到页签名称信息
        tabNames = consoleOverallFloorModel.getTabNames();
        // 是否允许吸顶
        this.stickyEnabled = stickyEnabled;
        // 构造页签标题 view
        initTitles();

        final List<HCConsoleFloorModel> floorList = consoleOverallFloorModel.getFloorModelList();
        // 页签楼层数据为空
        if (SafeListUtils.isEmpty(floorList)) {
            // This only logs: an empty list still gets a pager adapter, just with no pages.
            HCLog.e(TAG, "ConsoleTabHolder  updateUi floorList is empty !!!");
        }

        // A null floor list becomes an empty list, so fragments is never null after this line and
        // onScrollFromTop can iterate it.
        fragments = createFragments(floorList == null ? new ArrayList<HCConsoleFloorModel>() : floorList);

        if (itemView.getContext() instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity)itemView.getContext();
            binding.viewPager.setId(1001);
            binding.viewPager.setAdapter(new ConsoleTabPagerAdapter(activity.getSupportFragmentManager(), fragments));
        }else {
            HCLog.e(TAG, "not fragmentActivity !!!!! ");
            // Returning here skips the navigator setup, so navigator keeps its previous value and
            // no indicator is bound for this update.
            return;
        }

        navigator = new CommonNavigator(itemView.getContext());
        navigator.setAdjustMode(true);
        // The navigator is attached to the indicator view before binding to the pager and before
        // initAdapter supplies its adapter.
        binding.magicIndicator.setNavigator(navigator);
        // Links the indicator to the pager's page changes, so tab selection and swiping stay in
        // sync.
        ViewPagerIndicatorBinder.bindIndicatorToPager(this.binding.magicIndicator, this.binding.viewPager);
        initAdapter();

    }

    @Override
    public void onScrollFromTop() {
        // Passes the sticky-top event to every fragment, which schedules its own scroll to top.
        // This requires updateUi to have set fragments first.
        for (HCTabListContentFragment fragment : fragments) {
            fragment.scheduleScrollToTop();
        }
    }

}
