/*
 * Passes the scroll offset of an enclosing HCHeaderView on to a BarHelper. Attaching to a window
 * creates the helper once and, if the direct parent is an HCHeaderView, registers a listener on
 * it; detaching removes that listener, and every layout pass notifies the helper. The listener
 * holds the bar weakly and forwards the negated offset, doing nothing once the bar is gone or has
 * no helper. Offsets and layouts only reach the helper after the first attach.
 */
package com.ralrerel.hccommonui.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.ui.header.offset.helper.BarHelper;

import java.lang.ref.WeakReference;

public class HCBarView extends FrameLayout {

    public BarHelper barHelper;

    /**
     * Static accessor that the nested listener uses to read the helper of the view it holds.
     */
    public static BarHelper getBarHelper(HCBarView barView) {
        return barView.barHelper;
    }

    public HCBarView(@NonNull Context context) {
        super(context);
    }

    public HCBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HCBarView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    public static class BarOffsetListener implements HCHeaderView.OffsetChangeListener {

        /**
         * A weak reference, so being registered on the header does not by itself keep this bar
         * reachable.
         */
        public WeakReference<HCBarView> viewRef;

        public BarOffsetListener(HCBarView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onOffsetChanged(HCHeaderView headerView, int verticalOffset) {
            HCBarView hcBarView = viewRef.get();
            if (hcBarView == null || getBarHelper(hcBarView) == null) {
                return;
            }
            // The sign is flipped before it is forwarded: a header offset of -40 becomes 40 for
            // the helper.
            getBarHelper(hcBarView).setVerticalOffset(-verticalOffset);
        }
    }

    /**
     * Created on the first attach and reused afterwards, so repeated attach and detach cycles add
     * and remove the same listener instance.
     */
    public HCHeaderView.OffsetChangeListener offsetListener;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (barHelper == null) {
            barHelper = new BarHelper(this);
        }

        ViewParent parent = getParent();
        // Only the direct parent is checked; a header higher up the hierarchy leaves the bar
        // without offset updates.
        if (parent == null || !(parent instanceof HCHeaderView)) {
            return;
        }

        HCHeaderView headerView = (HCHeaderView) parent;
        if (offsetListener == null) {
            offsetListener = new BarOffsetListener(this);
        }
        headerView.addOnOffsetChangeListener(offsetListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ViewParent parent = getParent();
        // The listener is removed only if the bar is still under a header; the helper is kept for
        // a later attach.
        if (parent != null && (parent instanceof HCHeaderView)) {
            HCHeaderView headerView = (HCHeaderView) parent;
            if (offsetListener != null) {
                headerView.removeOnOffsetChangeListener(offsetListener);
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The helper is null until the first attach, so a layout pass that runs before it is
        // skipped.
        if (barHelper == null) {
            return;
        }
        barHelper.onViewLayout();
    }
}
