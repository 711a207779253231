/*
 * Wraps another refresh header (a CloudHeader unless one is inflated as a child or set) and adds a
 * two-level stage that is reached by pulling past floorRate. onHorizontalDrag forwards each drag
 * to the wrapped header, moves its view, and turns threshold crossings of the drag percent into
 * kernel state changes. onStateChanged forwards states and fades the wrapped view out and back in
 * around opening and closing the two-level stage. onReleasing applies the max drag rate and stores
 * the kernel, and until that first call the state transitions and closeTwoLevel do nothing. Nested
 * scrolls are all accepted, and only their axes are recorded.
 */
package com.ralrerel.hccommonui.refresh.header;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.ViewCompat;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.refresh.constant.RefreshState;
import com.ralrerel.hccommonui.refresh.internal.ComponentAbstract;

import java.util.Objects;

import unnamed.ConnectionMode;
import unnamed.PredicateFilter;
import unnamed.RefreshComponent;
import unnamed.RefreshEvent;
import unnamed.RefreshHeader;
import unnamed.RefreshKernel;

public class TwoLevelHeader extends ComponentAbstract implements RefreshHeader, NestedScrollingParent2 {
    private static final String TAG = "TwoLevelHeader";

    /**
     * Percent from the previous dragging callback; a transition fires only when the percent
     * crosses a threshold between two callbacks.
     */
    public float lastPercent = 0;

    /**
     * Max drag rate pushed to the layout in onReleasing when the current ratio differs from it.
     */
    public float maxRate = 2.5f;

    /**
     * Dragging to this percent or beyond switches the state to ReleaseToTwoLevel.
     */
    public float floorRate = 1.9f;

    /**
     * Falling below this percent after being at or past floorRate returns the state to
     * PullDownToRefresh.
     */
    public float refreshRate = 1f;

    public float bottomCloseRate = 1 / 6f;

    /**
     * Last offset applied by setHeaderTranslation; an equal offset is skipped.
     */
    public int headerOffset;

    /**
     * Zero until the first onReleasing, which lets the drag-rate adjustment run once.
     */
    public int lastPullDistance;

    /**
     * Given to the kernel and halved for the fades, so 1000 gives 500ms fades.
     */
    public int floorDuration = 1000;

    public boolean enableRefresh = true;

    public boolean enableTwoLevel = true;

    public boolean enablePullToClose = true;

    public int nestedScrollAxes = ViewCompat.SCROLL_AXIS_NONE;

    /**
     * Null until the first onReleasing.
     */
    public RefreshKernel refreshKernel;

    public RefreshComponent refreshHeader;

    /**
     * Optional; when null, startTwoLevel always receives true.
     */
    public PredicateFilter twoLevelGuard;

    public TwoLevelHeader(Context context) {
        this(context, null);
    }

    public TwoLevelHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        // Stays DISABLED until the view is attached; the attach and detach callbacks switch it
        // between ENABLED and DISABLED.
        spinnerStyle = ConnectionMode.DISABLED;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TwoLevelHeader);
        maxRate = ta.getFloat(R.styleable.TwoLevelHeader_hcrlMaxRate, maxRate);
        floorRate = ta.getFloat(R.styleable.TwoLevelHeader_hcrlFloorRate, floorRate);
        refreshRate = ta.getFloat(R.styleable.TwoLevelHeader_hcrlRefreshRate, refreshRate);
        floorDuration = ta.getInt(R.styleable.TwoLevelHeader_hcrlFloorDuration, floorDuration);
        enableRefresh = ta.getBoolean(R.styleable.TwoLevelHeader_hcrlEnableRefresh, enableRefresh);
        enableTwoLevel = ta.getBoolean(R.styleable.TwoLevelHeader_hcrlEnableTwoLevel, enableTwoLevel);
        bottomCloseRate = ta.getFloat(R.styleable.TwoLevelHeader_hcrlBottomPullUpToCloseRate, bottomCloseRate);
        enablePullToClose = ta.getBoolean(R.styleable.TwoLevelHeader_hcrlEnablePullToCloseTwoLevel, enablePullToClose);
        ta.recycle();
    }

    @Override
    public void onStateChanged(@NonNull RefreshEvent event, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        HCLog.d(TAG, "onStateChanged newState = " + newState);
        if (null == refreshHeader) {
            return;
        }
        // With refresh disabled, ReleaseToRefresh is downgraded before forwarding, so both the
        // wrapped header and the switch below see PullDownToRefresh.
        if (newState == RefreshState.ReleaseToRefresh && !enableRefresh) {
            newState = RefreshState.PullDownToRefresh;
        }
        refreshHeader.onStateChanged(event, oldState, newState);
        switch (newState) {
            case TwoLevelReleased:
                if (refreshHeader.getView() != this) {
                    // The fade is skipped when the wrapped view is this view itself; it runs over
                    // half of floorDuration.
                    refreshHeader.getView().animate().alpha(0).setDuration(floorDuration / 2);
                }
                if (null != refreshKernel) {
                    refreshKernel.startTwoLevel(twoLevelGuard == null || twoLevelGuard.accepts(event));
                }
                break;
            case TwoLevelFinish:
                if (refreshHeader.getView() != this) {
                    refreshHeader.getView().animate().alpha(1f).setDuration(floorDuration / 2);
                }
                break;
            case PullDownToRefresh:
                // If an earlier fade left the view fully transparent, pulling down again restores
                // it at once rather than by animation.
                if (refreshHeader.getView().getAlpha() == 0 && refreshHeader.getView() != this) {
                    refreshHeader.getView().setAlpha(1f);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onReleasing(@NonNull RefreshKernel kernel, int maxDragHeight, int extendHeight) {
        RefreshComponent header = refreshHeader;
        if (header == null) {
            return;
        }
        // Header is detached while the max drag rate is applied, then restored
        if ((Math.abs(maxRate - (maxDragHeight + extendHeight) * 1.0f / maxDragHeight) > 0.000001) && (lastPullDistance == 0)) {
            lastPullDistance = maxDragHeight;
            refreshHeader = null;
            kernel.getRefreshLayout().setHeaderMaxDragRate(maxRate);
            refreshHeader = header;
        }
        // Only on the first release, and never in the layout editor, a DEFAULT-style wrapped
        // header is shifted up by maxDragHeight through its top margin.
        if (refreshKernel == null && header.getSpinnerStyle() == ConnectionMode.DEFAULT && !isInEditMode()) {
            ViewGroup.MarginLayoutParams lpHeader = (ViewGroup.MarginLayoutParams) refreshHeader.getView().getLayoutParams();
            lpHeader.topMargin -= maxDragHeight;
            refreshHeader.getView().setLayoutParams(lpHeader);
        }
        lastPullDistance = maxDragHeight;
        refreshKernel = kernel;
        kernel.setFloorDuration(floorDuration);
        kernel.setBottomPullUpToCloseRate(bottomCloseRate);
        kernel.requestNeedTouchEvent(this, !enablePullToClose);
        // Forwarded last, so the wrapped header receives a kernel that is already configured.
        header.onReleasing(kernel, maxDragHeight, extendHeight);
    }

    @Override
    public boolean equals(Object obj) {
        // Also reports equality with the wrapped header, so a lookup for the wrapped header
        // matches this wrapper.
        return (refreshHeader != null && refreshHeader.equals(obj)) || super.equals(obj);
    }

    @Override
    public int getNestedScrollAxes() {
        return nestedScrollAxes;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        spinnerStyle = ConnectionMode.ENABLED;
        HCLog.d(TAG, "onAttachedToWindow mRefreshHeader = " + refreshHeader);
        if (refreshHeader == null) {
            // Fallback for when no header was inflated or set before attachment.
            setRefreshHeader(new CloudHeader(getContext()));
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        spinnerStyle = ConnectionMode.DISABLED;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        int childCount = getChildCount();
        // The first child that implements RefreshHeader becomes the wrapped header and is brought
        // to the front, so it draws above its siblings.
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof RefreshHeader) {
                refreshHeader = (RefreshHeader) childAt;
                wrappedComponent = (RefreshComponent) childAt;
                this.bringChildToFront(childAt);
                break;
            }
        }
        HCLog.d(TAG, "onFinishInflate mRefreshHeader = " + refreshHeader);
        if (refreshHeader == null) {
            setRefreshHeader(new CloudHeader(getContext()));
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        RefreshComponent header = refreshHeader;
        // Under an AT_MOST height, this view takes exactly the wrapped header's measured height,
        // and its width comes from the suggested minimum.
        if (header != null && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            header.getView().measure(widthMeasureSpec, heightMeasureSpec);
            int height = header.getView().getMeasuredHeight();
            super.setMeasuredDimension(View.resolveSize(super.getSuggestedMinimumWidth(), widthMeasureSpec), height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        // Flings are never consumed here.
        return false;
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes) {
        // Only the axes are recorded, for getNestedScrollAxes.
        nestedScrollAxes = axes;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        nestedScrollAxes = axes;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        // Every nested scroll is accepted, whatever its axes.
        return true;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return true;
    }

    @Override
    public void onStopNestedScroll(@NonNull View target) {
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
    }

    @Override
    public void onHorizontalDrag(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
        // The view is moved before any kernel is known, so translation works even before the first
        // release.
        setHeaderTranslation(offset);
        RefreshComponent header = refreshHeader;
        RefreshKernel kernel = refreshKernel;
        if (header != null) {
            header.onHorizontalDrag(isDragging, percent, offset, headerHeight, maxDragHeight);
        }
        if (isDragging) {
            if (kernel != null) {
                // With floorRate 1.9 and refreshRate 1: going from 1.8 to 1.95 gives
                // ReleaseToTwoLevel, 2.0 to 0.8 gives PullDownToRefresh, and 2.0 to 1.5 gives
                // ReleaseToRefresh. The last branch keeps forcing PullDownToRefresh on every drag
                // while refresh is disabled, unless the layout is already in ReleaseToTwoLevel.
                if (lastPercent < floorRate && percent >= floorRate && enableTwoLevel) {
                    kernel.setState(RefreshState.ReleaseToTwoLevel);
                } else if (lastPercent >= floorRate && percent < refreshRate) {
                    kernel.setState(RefreshState.PullDownToRefresh);
                } else if (lastPercent >= floorRate && percent < floorRate && enableRefresh) {
                    kernel.setState(RefreshState.ReleaseToRefresh);
                } else if (!enableRefresh && kernel.getRefreshLayout().getState() != RefreshState.ReleaseToTwoLevel) {
                    kernel.setState(RefreshState.PullDownToRefresh);
                }
            }
            // Updated only while dragging, so the percentages reported during release and
            // bounce-back are never counted as crossings.
            lastPercent = percent;
        }
    }

    public TwoLevelHeader closeTwoLevel() {
        RefreshKernel kernel = refreshKernel;
        if (kernel != null) {
            // Does nothing until onReleasing has stored a kernel.
            kernel.finishTwoLevel();
        }
        return this;
    }

    public void setHeaderTranslation(int dragYOffset) {
        RefreshComponent header = refreshHeader;
        if (headerOffset != dragYOffset && null != header) {
            headerOffset = dragYOffset;
            ConnectionMode style = header.getSpinnerStyle();

            if (style == ConnectionMode.DEFAULT) {
                // A DEFAULT-style header moves by translation. Styles whose secure flag is set are
                // resized instead, with the bottom at top + offset clamped to at least zero, so an
                // offset of −20 gives a height of 0.
                header.getView().setTranslationY(dragYOffset);
            } else if (style.secure) {
                View headerView = header.getView();
                headerView.layout(headerView.getLeft(), headerView.getTop(), headerView.getRight(), headerView.getTop() + Math.max(0, dragYOffset));
            }
        }
    }

    public TwoLevelHeader setTwoLevelListener(PredicateFilter listener) {
        // Consulted when the state becomes TwoLevelReleased.
        twoLevelGuard = listener;
        return this;
    }

    public TwoLevelHeader setRefreshHeader(RefreshHeader header) {
        return setRefreshHeaderWithLayout(header, 0, 0);
    }

    public TwoLevelHeader setRefreshHeaderWithLayout(RefreshHeader header, int width, int height) {
        if (null == header) {
            return this;
        }
        // A width or height of 0 means the default: MATCH_PARENT for width and WRAP_CONTENT for
        // height.
        if (width == 0) {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (height == 0) {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        {
            ViewGroup.LayoutParams lpOld = header.getView().getLayoutParams();
            // Existing RelativeLayout params on the view replace the width and height arguments
            // completely.
            if (lpOld instanceof RelativeLayout.LayoutParams) {
                lp = (RelativeLayout.LayoutParams) lpOld;
            }
        }

        if (null != refreshHeader) {
            // The previous wrapped view is removed before the new one is added.
            removeView(refreshHeader.getView());
        }

        // A DISABLED-style header goes to index 0 and draws behind its siblings; any other style
        // is appended on top.
        if (header.getSpinnerStyle() == ConnectionMode.DISABLED) {
            addView(header.getView(), 0, lp);
        } else {
            addView(header.getView(), getChildCount(), lp);
        }

        // Both the local field and the inherited wrapped component now point at the new header.
        this.refreshHeader = header;
        this.wrappedComponent = header;

        return this;
    }
}
