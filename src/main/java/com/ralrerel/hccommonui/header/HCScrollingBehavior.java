/*
 * CoordinatorLayout behavior that keeps a child directly below an HCHeaderView sibling. It
 * collapses the header when the child asks to show a rectangle lying outside the parent.
 * layoutDependsOn marks every HCHeaderView as a dependency, so the parent calls
 * onDependentViewChanged when one moves. The other methods find the header with
 * findFirstDependency over the child's dependencies.
 */
package com.ralrerel.hccommonui.header;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.ralrerel.hccommonui.coordinator.CoordinatorLayout;
import com.ralrerel.hccommonui.header.support.HCHeaderScrollingViewBehavior;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HCScrollingBehavior extends HCHeaderScrollingViewBehavior {

    public HCScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getScrollRange(View dependency) {
        if (dependency instanceof HCHeaderView) {
            // The header supplies its own range; any other dependency uses the superclass
            // calculation.
            return ((HCHeaderView)dependency).getScrollRange();
        }
        return super.getScrollRange(dependency);
    }

    @Override
    public HCHeaderView findFirstDependency(List<View> views) {
        final int count = views.size();
        for (int i = 0; i < count; i++) {
            final View view = views.get(i);
            if (view instanceof HCHeaderView) {
                return (HCHeaderView) view;
            }
        }
        // Null when no dependency is an HCHeaderView; callers then skip all header-specific work.
        return null;
    }

    @Override
    public boolean layoutDependsOn(@NotNull CoordinatorLayout parent, @NotNull View child, @NotNull View dependency) {
        return dependency instanceof HCHeaderView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, @NotNull View child, @NotNull View dependency) {
        HCHeaderView header = findFirstDependency(parent.getDependencies(child));
        if (header != null) {
            CoordinatorLayout.Behavior behavior =
                    ((CoordinatorLayout.LayoutParams)header.getLayoutParams()).getBehavior();
            // Only a header whose behavior is HCHeaderView.Behavior gets synced and the child
            // repositioned; otherwise the child is left in place.
            if (behavior instanceof HCHeaderView.Behavior) {
                ((HCHeaderView.Behavior)behavior).syncOffset();
                // Moves the child by the gap from its top to the dependency's bottom. For example,
                // bottom 300 and top 250 gives +50, so the top lands at 300.
                ViewCompat.offsetTopAndBottom(child, dependency.getBottom() - child.getTop());
            }
        }
        return super.onDependentViewChanged(parent, child, dependency);
    }

    @Override
    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout parent, @NotNull final View child, @NotNull Rect rectangle, boolean immediate) {
        final HCHeaderView header = findFirstDependency(parent.getDependencies(child));
        if (header != null) {
            // Converts the rectangle from child to parent coordinates, changing the caller's Rect
            // in place. With child top 400, a rectangle at y 1600–1700 becomes 2000–2100, which
            // lies outside a 1920-high parent, so the header collapses.
            rectangle.offset(child.getLeft(), child.getTop());

            Rect tempRect = this.tempRect1;
            tempRect.set(0, 0, parent.getWidth(), parent.getHeight());

            if (!tempRect.contains(rectangle)) {
                header.setExpanded(false);
                return true;
            }
        }
        // Returned when there is no header, or the rectangle already lies inside the parent.
        return false;
    }
}
