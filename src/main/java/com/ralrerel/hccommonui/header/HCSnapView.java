/*
 * Shifts and fades its first child as an enclosing HCHeaderView scrolls. onFinishInflate captures
 * that child and wraps it in an OffsetHelper. Attaching to a direct HCHeaderView parent registers
 * an OffsetListener that forwards each header offset to applyOffset; detaching unregisters it.
 * applyOffset needs the helper built in onFinishInflate.
 */
package com.ralrerel.hccommonui.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;

import unnamed.ClampUtils;
import unnamed.OffsetHelper;

public class HCSnapView extends RelativeLayout {

    public View target;
    public OffsetHelper viewOffsetHelper;
    public HCHeaderView.OffsetChangeListener offsetListener;

    public HCSnapView(Context context) {
        super(context);
    }

    public HCSnapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HCSnapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Requires at least one child at inflation time.
        target = getChildAt(0);
        viewOffsetHelper = new OffsetHelper(target);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        if (parent != null && parent instanceof HCHeaderView) {
            HCHeaderView hcHeaderView = (HCHeaderView) parent;
            // The listener is created once and reused, so the removal on detach gets the same
            // instance that was added.
            if (offsetListener == null) {
                offsetListener = new OffsetListener(this);
            }
            hcHeaderView.addOnOffsetChangeListener(offsetListener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ViewParent parent = getParent();
        if (parent instanceof HCHeaderView) {
            HCHeaderView hcHeaderView = (HCHeaderView) parent;
            if (offsetListener != null) {
                hcHeaderView.removeOnOffsetChangeListener(offsetListener);
            }
        }
    }

    /**
     * 执行位移变换
     *
     * @param verticalOffset HCHeaderView当前头部偏移量
     */
    public void applyOffset(int verticalOffset) {
        int viewHeight = getHeight();
        // Before layout the height is 0; returning here avoids dividing by zero below.
        if (viewHeight == 0) {
            return;
        }
        // Alpha falls linearly to 0 over 80% of the height. With height 500, offset -200 gives 1 -
        // 200/400 = 0.5, and -400 or beyond gives 0.
        float progress = ClampUtils.clamp(1 - Math.abs(verticalOffset) * 1f / (viewHeight * 0.8f), 0, 1);

        if (verticalOffset < -getHeight()) {
            verticalOffset = -getHeight();
        } else if (verticalOffset > 0) {
            verticalOffset = 0;
        }
        // After clamping to [-height, 0], the child moves down by half the header's scroll. With
        // height 500 and offset -200 it shifts 100 px, and at most 250.
        int targetOffsetY = (int) (-verticalOffset * 0.5f);
        viewOffsetHelper.setTopAndBottomOffset(targetOffsetY);
        getChildAt(0).setAlpha(progress);
    }

    /**
     * HCHeaderView的偏移量变化监听
     */
    public static class OffsetListener implements HCHeaderView.OffsetChangeListener {

        /**
         * 弱引用持有的视图，防止内存泄露
         */
        public WeakReference<HCSnapView> viewRef;

        public OffsetListener(HCSnapView view) {
            this.viewRef = new WeakReference<>(view);
        }

        /**
         * 监听HCHeaderView头部偏移量变化，更新视图位移与透明度
         *
         * @param verticalOffset HCHeaderView当前头部偏移量
         */
        @Override
        public void onOffsetChanged(HCHeaderView view, int verticalOffset) {
            // get returns null once the view has been collected, and the update is then dropped.
            HCSnapView snapView = viewRef.get();
            if (snapView != null) {
                snapView.applyOffset(verticalOffset);
            }
        }
    }
}
