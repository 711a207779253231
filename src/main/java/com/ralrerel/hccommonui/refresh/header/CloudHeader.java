/*
 * Draws a pull-to-refresh header directly on its canvas: a bitmap icon that spins while
 * refreshing, plus a label chosen by the current refresh state, both placed relative to the
 * current drag offset. The refresh framework drives it. onStateChanged records the state and
 * starts or ends the spin animator, and onHorizontalDrag stores the drag percent and offset.
 * dispatchDraw then paints from those stored values before drawing any children. The animator's
 * update listener writes the rotation angle and invalidates the view, so each frame redraws the
 * icon at its new angle. Styled attributes choose the icon, the text colour and size, and the
 * delay that onFinish returns.
 */
package com.ralrerel.hccommonui.refresh.header;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.refresh.constant.RefreshState;
import com.ralrerel.hccommonui.refresh.internal.ComponentAbstract;

import unnamed.BitmapLoader;
import unnamed.ConnectionMode;
import unnamed.RefreshEvent;
import unnamed.RefreshHeader;
import unnamed.DensityUtils;
import unnamed.StringUtils;

public class CloudHeader extends ComponentAbstract implements RefreshHeader {
    private static final String TAG = "CloudHeader";

    /**
     * One full 0–360° turn of the icon takes this many milliseconds, and the animator repeats it
     * without end.
     */
    private static final int ROTATING_DURATION = 2500;

    public final Bitmap icon;

    public final Matrix matrix;

    public final int textColor;

    public final int textSize;

    public final Paint paint;

    public ValueAnimator animator;

    /**
     * Current icon angle in degrees; the animator listener writes it and drawRefreshState reads
     * it.
     */
    public float rotation;

    /**
     * Last drag percent from onHorizontalDrag; createTextPaint turns it into the label's alpha.
     */
    public float percent;

    /**
     * Last state passed to onStateChanged; it is null before the first call, and then
     * drawRefreshState matches no branch and draws the icon without a label.
     */
    public RefreshState state;

    /**
     * Milliseconds returned from onFinish; the 400 default can be replaced by the
     * delayFinishDuration attribute.
     */
    public int finishDelayDuration = 400;

    /**
     * Drag offset in pixels, passed to drawRefreshState as the bottom edge, so the icon and label
     * move down with the pull.
     */
    public int offset = 0;

    public CloudHeader(Context context) {
        this(context, null);
    }

    public CloudHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloudHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        spinnerStyle = ConnectionMode.LEGACY;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(DensityUtils.dpToPx(getContext(), 3));

        // The header is at least 106dp tall whatever its content.
        setMinimumHeight(DensityUtils.dpToPx(getContext(), 106));

        matrix = new Matrix();

        initAnimator();

        // The two-argument constructor can pass null attrs, in which case every getter below
        // returns its fallback value.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CloudHeader);
        int idRefreshIcon = ta.getResourceId(R.styleable.CloudHeader_refreshIcon, R.drawable.svg_loading_gear_black);
        icon = BitmapLoader.getBitmap(getContext(), idRefreshIcon);
        textColor = ta.getColor(R.styleable.CloudHeader_refreshTextColor, Color.WHITE);
        // The fallback of 30 is returned as raw pixels, with no dp conversion.
        textSize = ta.getDimensionPixelSize(R.styleable.CloudHeader_refreshTextSize, 30);
        finishDelayDuration = ta.getInt(R.styleable.CloudHeader_delayFinishDuration, finishDelayDuration);
        ta.recycle();
    }

    @Override
    public void onStateChanged(@NonNull RefreshEvent event, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        HCLog.d(TAG, "onStateChanged newState = " + newState);
        state = newState;
        // The spin starts on release and ends only when the state returns to None, so it keeps
        // running through Refreshing and RefreshFinish.
        if (newState == RefreshState.RefreshReleased) {
            startAnimator();
        }
        if (newState == RefreshState.None) {
            stopAnimator();
        }
    }

    @Override
    public void onPulling(float percent, int offset, int height) {
        // Only schedules a redraw; the values drawn come from onHorizontalDrag, not from these
        // parameters.
        postInvalidateOnAnimation();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        var width = this.getWidth();
        // The drag offset is passed as the height, so with an offset of 300px the icon's bottom
        // sits 30dp above y=300.
        drawRefreshState(canvas, width, offset);
        // The header artwork is drawn first, so any child views appear on top of it.
        super.dispatchDraw(canvas);
    }

    @Override
    public int onFinish(@NonNull RefreshEvent event, boolean success) {
        return finishDelayDuration;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshEvent event, int height, int maxDragHeight) {
        HCLog.d(TAG, "onReleased");
    }

    @Override
    public void onHorizontalDrag(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
        this.percent = percent;
        this.offset = offset;
    }

    /**
     * PullDownCanceled and TwoLevelReleased draw nothing, ReleaseToTwoLevel draws only the
     * two-line prompt, and the refreshing states, pull-down state and release state each pick a
     * label. Any other state draws the icon alone.
     */
    public void drawRefreshState(Canvas canvas, int width, int height) {
        // The shared paint is reset on every call, so settings from an earlier frame never carry
        // over.
        paint.reset();
        String text = "";
        if (state == RefreshState.PullDownToRefresh) {
            text = "下拉刷新";
        } else if (state == RefreshState.ReleaseToRefresh) {
            text = "松开刷新";
        } else if (state == RefreshState.Refreshing || state == RefreshState.RefreshFinish || state == RefreshState.RefreshReleased) {
            text = "正在刷新";
        } else if (state == RefreshState.PullDownCanceled) {
            return;
        } else if (state == RefreshState.TwoLevelReleased) {
            return;
        } else if (state == RefreshState.ReleaseToTwoLevel) {
            drawReleaseToTwoLevel(canvas, width, height);
            return;
        }
        matrix.reset();
        // Rotates about the icon's centre first and then moves it. With width 1080 and a 60px
        // icon, x = 540 − 30 = 510, and the icon's bottom lands 30dp above height.
        matrix.postRotate(rotation, icon.getWidth() >> 1, icon.getHeight() >> 1);
        matrix.postTranslate((width >> 1) - (icon.getWidth() >> 1), height - DensityUtils.dpToPx(getContext(), 30) - icon.getHeight());
        canvas.drawBitmap(icon, matrix, paint);
        if (StringUtils.isEmpty(text)) {
            return;
        }
        Paint textPaint = createTextPaint();
        // The baseline sits 14dp above height, and the text paint's CENTER alignment centres it on
        // width/2.
        canvas.drawText(text, width >> 1, height - DensityUtils.dpToPx(getContext(), 14), textPaint);
    }

    /**
     * Draws two centred lines with no icon: a larger tinted line at the height of the icon's top,
     * and a smaller gray line at the normal label baseline.
     */
    public void drawReleaseToTwoLevel(Canvas canvas, int width, int height) {
        HCLog.d(TAG, "drawReleaseToTwoLevel width = " + width + ", height = " + height);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.hc_color_c2));
        paint.setTextSize(50f);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("继续下拉有惊喜", width >> 1, height - DensityUtils.dpToPx(getContext(), 30) - icon.getHeight(), paint);

        paint.setColor(Color.GRAY);
        paint.setTextSize(30f);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("请下拉访问", width >> 1, height - DensityUtils.dpToPx(getContext(), 14), paint);
    }

    public void initAnimator() {
        HCLog.d(TAG, "initAnimator");
        // A repeat call keeps the existing animator instead of creating a second one.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The value rises linearly from 0 to 360 over ROTATING_DURATION, then restarts at
                // 0.
                rotation = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(ROTATING_DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    public final Paint createTextPaint() {
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setStyle(Paint.Style.FILL);
        // Alpha follows the percent: 0.5 gives (int)(127.5) = 127, anything above 1 gives 255, and
        // 0 or below gives 0. The label therefore fades in as the percent rises to 1.
        textPaint.setAlpha(percent > 0 && percent <= 1 ? (int) (255 * percent) : percent > 1 ? 255 : 0);
        textPaint.setTextAlign(Paint.Align.CENTER);
        return textPaint;
    }

    public void startAnimator() {
        // The isStarted check keeps a repeated RefreshReleased from restarting the spin midway.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    public void stopAnimator() {
        if (animator != null) {
            animator.end();
        }
    }

}
