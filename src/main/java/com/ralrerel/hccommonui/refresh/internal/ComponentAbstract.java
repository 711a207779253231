package com.ralrerel.hccommonui.refresh.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrerel.hccommonui.refresh.constant.RefreshState;

import unnamed.ConnectionMode;
import unnamed.RefreshComponent;
import unnamed.RefreshEvent;
import unnamed.RefreshFooter;
import unnamed.RefreshHeader;
import unnamed.RefreshKernel;

/**
 * Base of the refresh headers and footers. A component that wraps another one (TwoLevelHeader)
 * sets wrappedComponent, and every callback it does not handle itself goes on to that one.
 */
public abstract class ComponentAbstract extends android.widget.RelativeLayout implements RefreshComponent {
    /**
     * How the layout moves this component; when null the wrapped component's style is used.
     */
    protected ConnectionMode spinnerStyle;

    protected RefreshComponent wrappedComponent;

    protected ComponentAbstract(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public ConnectionMode getSpinnerStyle() {
        if (spinnerStyle != null) {
            return spinnerStyle;
        }
        if (wrappedComponent != null && wrappedComponent != this) {
            return wrappedComponent.getSpinnerStyle();
        }
        return ConnectionMode.DEFAULT;
    }

    @Override
    public void setPrimaryColors(int... primaryColors) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.setPrimaryColors(primaryColors);
        }
    }

    @Override
    public void onReleasing(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onReleasing(kernel, height, maxDragHeight);
        }
    }

    /**
     * The header form of the release callback; nothing to do unless a subclass needs it.
     */
    public void onReleasing(@NonNull RefreshEvent refreshEvent, int offset, int maxOffset) {
    }

    /**
     * Called while the header is pulled; a subclass redraws here.
     */
    public void onPulling(float percent, int offset, int maxOffset) {
    }

    @Override
    public void onHorizontalDrag(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onHorizontalDrag(isDragging, percent, offset, height, maxDragHeight);
        }
    }

    @Override
    public void onReleased(@NonNull RefreshEvent refreshLayout, int height, int maxDragHeight) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onReleased(refreshLayout, height, maxDragHeight);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshEvent refreshLayout, int height, int maxDragHeight) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onStartAnimator(refreshLayout, height, maxDragHeight);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshEvent refreshLayout, boolean success) {
        if (wrappedComponent != null && wrappedComponent != this) {
            return wrappedComponent.onFinish(refreshLayout, success);
        }
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return wrappedComponent != null && wrappedComponent != this && wrappedComponent.isSupportHorizontalDrag();
    }

    @Override
    public void onStateChanged(@NonNull RefreshEvent refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onStateChanged(refreshLayout, oldState, newState);
        }
    }

    /**
     * Footers show "no more data" through the wrapped footer, when there is one.
     */
    public boolean setNoMoreData(boolean noMoreData) {
        return wrappedComponent instanceof RefreshFooter && wrappedComponent != this
                && ((RefreshFooter) wrappedComponent).setNoMoreData(noMoreData);
    }
}
