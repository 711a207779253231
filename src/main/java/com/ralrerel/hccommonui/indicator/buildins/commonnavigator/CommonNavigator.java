/*
 * Builds, in init, a content frame with a horizontal title row and an indicator layer on top,
 * wrapped in a HorizontalScrollView unless adjust mode is on. Titles and the indicator come from
 * the adapter; init runs again on adapter change, on adapter data change through the observer, and
 * when attached to a MagicIndicator. After each layout onLayout records every title's bounds and
 * hands them to the indicator. Pager events update the titles' animation and selection, scroll the
 * row, and reach the indicator last.
 */
package com.ralrerel.hccommonui.indicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimationListener2;
import unnamed.CommonNavigatorAdapter;
import unnamed.ContentBoundsListener;
import unnamed.ItemBounds;
import unnamed.PagerListener;

/**
 * The usual navigator of a MagicIndicator: a row of tab titles from its adapter with the adapter's
 * indicator drawn over them. In adjust mode the titles share the width; otherwise the row scrolls.
 */
public class CommonNavigator extends FrameLayout {
    public CommonNavigatorAdapter adapter;
    public LinearLayout titleContainer;
    public FrameLayout indicatorContainer;
    public HorizontalScrollView scrollView;
    public PagerListener indicator;
    /**
     * Read only by init, so a change takes effect at the next rebuild.
     */
    public boolean adjustMode;
    /**
     * -1 means no selection; init resets it, then selects 0 when there are titles.
     */
    public int selectedIndex = -1;
    /**
     * One entry per title child, rebuilt on each layout; the indicator is handed this same list,
     * not a copy.
     */
    public final List<ItemBounds> positions = new ArrayList<>();

    /**
     * Any data change reported by the adapter rebuilds all views through init.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    /**
     * The observer moves from the old adapter to the new one, so only the current adapter triggers
     * rebuilds. init runs even for null, leaving empty containers.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        init();
    }

    /**
     * Goes through the adapter so the registered observer runs init; without an adapter nothing
     * happens.
     */
    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    public void onAttachToMagicIndicator() {
        init();
    }

    public void onDetachFromMagicIndicator() {
    }

    public final void init() {
        // Title and indicator views are asked from the adapter again on every rebuild.
        removeAllViews();
        selectedIndex = -1;
        FrameLayout content = new FrameLayout(getContext());
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer = new FrameLayout(getContext());
        if (adjustMode) {
            scrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            // Stretches the content to at least the scroll view's width when the titles are
            // narrower.
            scrollView.setFillViewport(true);
            scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        content.addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added after the title row, so the indicator draws on top of the titles.
        content.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Cleared before the adapter check, so a rebuild with no adapter keeps no old indicator.
        indicator = null;
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            AnimationListener2 title = adapter.getTitleView(getContext(), i);
            // Titles that are not Views are skipped; a child index then no longer matches the
            // adapter position.
            if (title instanceof View) {
                // In adjust mode each title gets weight 1 and width 0: four titles in 1080 px get
                // 270 px each.
                LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                titleContainer.addView((View) title, lp);
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // positions still holds the previous layout's bounds until the next onLayout.
        if (count > 0) {
            onPageSelected(0);
        }
    }

    /**
     * Bounds are relative to the title row. A title that implements ContentBoundsListener supplies
     * its content bounds; for others the content bounds equal the full bounds.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null || titleContainer == null) {
            return;
        }
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View child = titleContainer.getChildAt(i);
            ItemBounds bounds = new ItemBounds();
            bounds.left = child.getLeft();
            bounds.top = child.getTop();
            bounds.right = child.getRight();
            bounds.bottom = child.getBottom();
            if (child instanceof ContentBoundsListener) {
                ContentBoundsListener measurable = (ContentBoundsListener) child;
                bounds.contentLeft = measurable.getContentLeft();
                bounds.contentTop = measurable.getContentTop();
                bounds.contentRight = measurable.getContentRight();
                bounds.contentBottom = measurable.getContentBottom();
            } else {
                bounds.contentLeft = bounds.left;
                bounds.contentTop = bounds.top;
                bounds.contentRight = bounds.right;
                bounds.contentBottom = bounds.bottom;
            }
            positions.add(bounds);
        }
        if (indicator != null) {
            // The indicator gets the list after every layout, even when nothing moved.
            indicator.onPagesChanged(positions);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (adapter == null) {
            return;
        }
        // titleContainer exists whenever adapter is set, because setAdapter runs init.
        int count = titleContainer.getChildCount();
        // Example: position 2, offset 0.25, five titles: title 2 leaves and title 3 enters. At
        // offset 0 nothing is sent, and the last title has no next one.
        if (positionOffset > 0 && position + 1 < count) {
            notifyLeaveEnter(position, 1 - positionOffset, position + 1, positionOffset, count);
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    /**
     * leavePercent is passed on as 1 - leavePercent, so in the example both calls get 0.25, the
     * pager offset.
     */
    private void notifyLeaveEnter(int leaving, float leavePercent, int entering, float enterPercent, int count) {
        View leave = titleContainer.getChildAt(leaving);
        View enter = titleContainer.getChildAt(entering);
        if (leave instanceof AnimationListener2) {
            ((AnimationListener2) leave).onLeave(leaving, count, 1 - leavePercent, true);
        }
        if (enter instanceof AnimationListener2) {
            ((AnimationListener2) enter).onEnter(entering, count, enterPercent, true);
        }
    }

    public void onPageSelected(int position) {
        if (adapter == null || titleContainer == null) {
            return;
        }
        selectedIndex = position;
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = titleContainer.getChildAt(i);
            if (!(child instanceof AnimationListener2)) {
                continue;
            }
            // Each title gets one callback per call, including titles whose state does not change.
            if (i == position) {
                ((AnimationListener2) child).onSelected(i, count);
            } else {
                ((AnimationListener2) child).onDeselected(i, count);
            }
        }
        if (scrollView != null && position < count) {
            View child = titleContainer.getChildAt(position);
            // Centers the title: scroll width 1000, title left 1200 and width 200 give 1200 - 400
            // = 800, putting the title at 400 to 600; the scroll view keeps the target within its
            // range.
            scrollView.smoothScrollTo(child.getLeft() - (scrollView.getWidth() - child.getWidth()) / 2, 0);
        }
        if (indicator != null) {
            // The indicator is told after the titles and the scroll.
            indicator.onPageSelected(position);
        }
    }

    /**
     * Passed only to the indicator; titles are not told of scroll state.
     */
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
