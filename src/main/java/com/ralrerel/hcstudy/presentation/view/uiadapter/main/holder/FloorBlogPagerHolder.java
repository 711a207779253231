/*
 * Renders a floor as a tab strip over a ViewPager of blog fragments, one page per titled content
 * item. It relays blog loads, blog taps and scroll resets between the pages and the floor event
 * listener. initView binds the layout, and initListeners then creates the pager adapter and
 * navigator and links the tab strip to the pager. renderFloor extracts titles, builds one fragment
 * per title and calls setupPager. That installs a navigator adapter whose count and title views
 * read the titles field.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.CommonNavigator;
import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.ralrerel.hccommonui.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcstudy.R;
import com.ralrerel.hcstudy.databinding.ItemStudyFloorBlogPagerBinding;
import com.ralrerel.hcstudy.domain.model.entity.BlogDO;
import com.ralrerel.hcstudy.presentation.view.BaseBlogContentFragment;
import com.ralrerel.hcstudy.presentation.view.HCBlogContentFragment;
import com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.base.BaseFloorHolder;
import com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.blog.FloorBlogPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.BlogCallback;
import unnamed.CollectionUtils;
import unnamed.CommonNavigatorAdapter;
import unnamed.FloorEventListener;
import unnamed.FontUtil;
import unnamed.NestedChildBinder;
import unnamed.PagerListener;
import unnamed.ResourceSafeUtils;
import unnamed.SafeListUtils;
import unnamed.StickyItemListener;
import unnamed.ViewPagerIndicatorBinder;
import unnamed.AnimationListener2;

/**
 * 博客控件类
 */
public class FloorBlogPagerHolder extends BaseFloorHolder implements BlogCallback, StickyItemListener {

    private static final String TAG = "STUDY_FloorBlogPagerHolder";
    public FloorBlogPagerAdapter pagerAdapter;
    public List<String> titles;
    public List<BaseBlogContentFragment> fragments;
    public CommonNavigator navigator;
    public ItemStudyFloorBlogPagerBinding binding;

    /**
     * Passed to each fragment that createFragments builds, so bindFloorWithListener stores it
     * before delegating to bindFloor.
     */
    public NestedChildBinder fragmentListener;

    public FloorBlogPagerHolder(@NonNull View itemView, FloorEventListener listener) {
        super(itemView, listener);
    }

    /**
     * Called from a title tab's click listener. The clicked view is unused, and only the captured
     * index moves the pager.
     */
    private void selectPage(int index, View view) {
        binding.viewPager.setCurrentItem(index);
    }

    /**
     * Clears the adapter of the fragment on the visible page only. When getItemAt yields no
     * fragment for the current position, nothing happens.
     */
    public void notifyCurrentFragment() {
        int currentPosition = binding.viewPager.getCurrentItem();
        BaseBlogContentFragment fragment = SafeListUtils.getItemAt(fragments, currentPosition);
        if (fragment == null) {
            return;
        }
        fragment.clearAdapter();
    }

    /**
     * Needs initListeners to have created both the pager adapter and the navigator. If the context
     * was not a FragmentActivity, they stay null and this only logs. Setting item 0 returns the
     * pager to the first tab after every render.
     */
    public final void setupPager() {
        if (pagerAdapter == null || navigator == null) {
            HCLog.e(TAG, "pager not initialized");
            return;
        }
        pagerAdapter.refresh(fragments);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return SafeListUtils.size(titles);
            }

            @Override
            public PagerListener getIndicator(Context context) {
                return FloorBlogPagerHolder.this.createIndicator(context);
            }

            @Override
            public AnimationListener2 getTitleView(Context context, int index) {
                return FloorBlogPagerHolder.this.createTitleView(context, index);
            }

        });
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * Registered with the sticky layout in initListeners. Every fragment is asked to scroll to its
     * top, not only the visible one.
     */
    @Override
    public void onScrollFromTop() {
        HCLog.i(TAG, "reset recycler view offset");
        for (BaseBlogContentFragment fragment : fragments) {
            fragment.scrollToTopDelayed();
        }
    }

    @Override
    public void onBlogsLoaded(int index, List<BlogDO> blogs) {
        if (listener != null) {
            listener.onBlogsLoaded(floorModel, index, blogs);
        }
    }

    @Override
    public void onBlogSelected(int index, BlogDO blog) {
        if (listener != null) {
            listener.onBlogClicked(floorModel, index, blog);
        }
    }

    @Override
    public void initListeners() {
        binding.layout.setStickyItemListener(this);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Uses position as a direct index into fragments, so the fragment list has to
                // match the pager adapter's pages.
                fragments.get(position).refreshIfCurrent();
            }
        });
        // The fragment manager comes from the hosting activity. When the context is not a
        // FragmentActivity, pagerAdapter and navigator stay null and setupPager only logs.
        if (!(itemView.getContext() instanceof FragmentActivity)) {
            HCLog.e(TAG, "no fragment activity");
            return;
        }
        FragmentActivity activity = (FragmentActivity) itemView.getContext();
        pagerAdapter = new FloorBlogPagerAdapter(activity.getSupportFragmentManager(), fragments);
        binding.viewPager.setId(2001);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOffscreenPageLimit(1);
        navigator = new CommonNavigator(itemView.getContext());
        navigator.setAdjustMode(false);
        binding.magicTab.setNavigator(navigator);
        ViewPagerIndicatorBinder.bindIndicatorToPager(binding.magicTab, binding.viewPager);
    }

    @Override
    public void initView(View itemView) {
        binding = ItemStudyFloorBlogPagerBinding.bind(itemView);
    }

    @Override
    public void renderFloor(HCFloorModel floorModel) {
        if (floorModel == null) {
            HCLog.e(TAG, "no floor");
            return;
        }
        List<HCContentModel> contentModels = floorModel.getContentList();
        // A floor with no content items leaves titles, fragments and the pager from any earlier
        // render untouched.
        if (CollectionUtils.isEmpty(contentModels)) {
            HCLog.e(TAG, "no blog contents");
            return;
        }
        // Titles are extracted first because fragments are built per title, not per content item.
        // Null items are skipped, so contents [A, null, B] give two titles and two fragments,
        // indexed 0 and 1.
        titles = extractTitles(contentModels);
        fragments = createFragments(titles);
        setupPager();
    }

    public void bindFloorWithListener(HCFloorModel floorModel, NestedChildBinder fragmentListener) {
        this.fragmentListener = fragmentListener;
        super.bindFloor(floorModel);
    }

    /**
     * Builds the line under the selected tab. Its height, corner radius and bottom padding come
     * from dimension resources, with pixel fallbacks of 2, 1 and 6.
     */
    public final PagerListener createIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setLineHeight(ResourceSafeUtils.getDimensionPixelSizeSafe(itemView.getContext(), R.dimen.study_floor_blog_indicator_line_height, 2));
        indicator.setRoundRadius(ResourceSafeUtils.getDimensionPixelSizeSafe(itemView.getContext(), R.dimen.study_floor_blog_indicator_round_radius, 1));
        indicator.setMode(1);
        indicator.setColors(itemView.getContext().getColor(R.color.hc_color_c0));
        indicator.setPadding(0, 0, 0, ResourceSafeUtils.getDimensionPixelSizeSafe(itemView.getContext(), R.dimen.study_floor_blog_indicator_margin_bottom, 6));
        return indicator;
    }

    /**
     * Builds the tab at position index with the medium typeface, switching between the normal and
     * selected colours. Text size is set in pixels from a dimension with a fallback of 16. Tapping
     * the tab selects the same index in the pager.
     */
    public final AnimationListener2 createTitleView(Context context, int index) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setTextColor(itemView.getContext().getColor(R.color.study_content_blog_indicator_normal_color));
        titleView.setTypeface(FontUtil.loadMediumTypeface(itemView.getContext()));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceSafeUtils.getDimensionSafe(itemView.getContext(), R.dimen.study_content_blog_indicator_text_size, 16.0F));
        titleView.setText(SafeListUtils.getItemAt(titles, index));
        titleView.setNormalColor(itemView.getContext().getColor(R.color.study_content_blog_indicator_normal_color));
        titleView.setSelectedColor(itemView.getContext().getColor(R.color.study_content_blog_indicator_selected_color));
        titleView.setSelectedTypeFace(FontUtil.loadMediumTypeface(itemView.getContext()));
        int edgePadding = ResourceSafeUtils.getDimensionPixelSizeSafe(itemView.getContext(), R.dimen.study_content_blog_indicator_padding_edge, 7);
        titleView.setPadding(
                edgePadding,
                ResourceSafeUtils.getDimensionPixelSizeSafe(itemView.getContext(), R.dimen.study_content_blog_indicator_padding_top, 17),
                edgePadding,
                0
        );
        titleView.setOnClickListener(view -> selectPage(index, view));
        return titleView;
    }

    /**
     * The running index gives each fragment its page position, so fragment i matches titles[i].
     * This holder is passed as the blog callback, which routes loads and taps into onBlogsLoaded
     * and onBlogSelected.
     */
    public final List<BaseBlogContentFragment> createFragments(List<String> titles) {
        List<BaseBlogContentFragment> fragments = new ArrayList<>();
        int index = 0;
        for (String title : titles) {
            fragments.add(HCBlogContentFragment.newInstance(title, index++, fragmentListener, this));
        }
        return fragments;
    }

    /**
     * Null content models are logged and dropped. A non-null model adds its title as it is, even
     * when that title is null.
     */
    public final List<String> extractTitles(List<HCContentModel> contentModels) {
        List<String> titles = new ArrayList<>();
        for (HCContentModel model : contentModels) {
            if (model == null) {
                HCLog.e(TAG, "invalid content");
                continue;
            }
            titles.add(model.getTitle());
        }
        return titles;
    }

}
