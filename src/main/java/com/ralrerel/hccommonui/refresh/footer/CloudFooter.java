/*
 * Footer drawn entirely in dispatchDraw. While loading, it rotates a scaled bitmap beside a text
 * label; after setNoMoreData(true), it paints a white panel with a top divider and a centred fixed
 * message. A ValueAnimator, made lazily by initAnimator and started from onStartAnimator, feeds
 * rotationAngle and invalidates every frame, and onFinish and onDetachedFromWindow end it. The
 * constructor must set loadingText before initPaints, because initPaints measures that text into
 * contentWidth.
 */
package com.ralrerel.hccommonui.refresh.footer;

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

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.refresh.internal.ComponentAbstract;

import unnamed.BitmapLoader;
import androidx.core.content.ContextCompat;
import unnamed.RefreshEvent;
import unnamed.RefreshFooter;
import unnamed.DensityUtils;

public class CloudFooter extends ComponentAbstract implements RefreshFooter {
    private final static String TAG = "CloudFooter";
    /**
     * Degrees from 0 to 360, written by onAnimatorUpdate and applied about the bitmap's centre.
     */
    public float rotationAngle;
    public Matrix matrix;
    public Paint paint;
    public Paint textPaint;
    public ValueAnimator animator;
    public boolean noMoreData;
    public Bitmap loadingBitmap;
    /**
     * Bitmap width plus a 10 dp gap plus the text width; dispatchDraw shifts both parts left by
     * half of it.
     */
    public float contentWidth;
    public String loadingText;

    /**
     * CloudFooter.
     * @param context context
     */
    public CloudFooter(@NonNull Context context) {
        this(context, null);
    }

    /**
     * CloudFooter.
     * @param context context
     * @param attrs attrs
     */
    public CloudFooter(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * CloudFooter.
     * @param context context
     * @param attrs attrs
     * @param defStyleAttr defStyleAttr
     */
    public CloudFooter(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CloudFooter);
        // Uses the styled attribute, or the resource string when the attribute is absent.
        loadingText = ta.getString(R.styleable.CloudFooter_loadingText);
        if(loadingText == null) {
            loadingText = context.getString(R.string.cloud_footer_loading_text);
        }
        // Runs after loadingText is known, since its width goes into contentWidth.
        initPaints(ta);
        ta.recycle();
    }

    private void onAnimatorUpdate(ValueAnimator valueAnimator) {
        // Each frame stores the new angle and requests a redraw, which dispatchDraw picks up.
        this.rotationAngle = (float) valueAnimator.getAnimatedValue();
        invalidate();
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // No equality check, so each call forces a redraw.
        this.noMoreData = noMoreData;
        invalidate();
        return true;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (noMoreData) {
            paint.setColor(Color.parseColor("#FFFFFF"));
            canvas.drawRect(0f, 0f, getWidth(), getHeight(), paint);
            paint.setColor(ContextCompat.getColor(getContext(), R.color.hc_color_c12));
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(DensityUtils.dpToPx(getContext(), 1));
            canvas.drawLine(0f, 0f, getWidth(), 0f, paint);
            // The reset drops the line's stroke and style, and also anti-aliasing, which is turned
            // back on just below.
            paint.reset();
            paint.setColor(ContextCompat.getColor(getContext(), R.color.hc_color_c2));
            paint.setTextSize(DensityUtils.dpToPx(getContext(), 12));
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
            // Baseline at half height plus half the 12 dp text size.
            canvas.drawText("-- 没有更多内容 --", getWidth() >> 1, (getHeight() >> 1) + (DensityUtils.dpToPx(getContext(), 12) >> 1), paint);
        } else {
            matrix.reset();
            // Rotating about the bitmap centre before translating makes it spin in place.
            matrix.postRotate(this.rotationAngle, (float) (loadingBitmap.getWidth() >> 1), (float) (loadingBitmap.getHeight() >> 1));
            // Example with a 1000 px view, a 40 px bitmap and contentWidth 140: bitmap x = 500 -
            // 20 - 70 = 410, and with 10 dp as 10 px the text starts at 500 + 20 + 10 - 70 = 460.
            matrix.postTranslate(((float) (getWidth() >> 1) - (loadingBitmap.getWidth() >> 1)) - contentWidth / 2f
                , ((float) (getHeight() >> 1) - (loadingBitmap.getHeight() >> 1)) );
            canvas.drawBitmap(this.loadingBitmap, matrix, paint);
            // Half of |ascent + descent| added to mid-height places the text's baseline so that
            // its glyphs centre vertically.
            canvas.drawText(this.loadingText,
                (getWidth() >> 1) + (float) (loadingBitmap.getWidth() >> 1) + DensityUtils.dpToPx(getContext(), 10) - contentWidth / 2f,
                ((getHeight() >> 1) + Math.abs(textPaint.ascent() + textPaint.descent()) / 2f), textPaint);
        }
        // The custom drawing comes first, so any child views draw on top.
        super.dispatchDraw(canvas);
    }

    @Override
    public int onFinish(@NonNull RefreshEvent refreshLayout, boolean success) {
        HCLog.d(TAG, "onFinish");
        // Ends the spin straight away and returns 1 whether or not loading succeeded.
        stopAnimator();
        return 1;
    }

    @Override
    public void onDetachedFromWindow() {
        HCLog.d(TAG, "onDetachedFromWindow");
        super.onDetachedFromWindow();
        // Ends the animator once detached, so it does not keep invalidating this view.
        stopAnimator();
    }

    @Override
    public void onStartAnimator(@NonNull RefreshEvent refreshLayout, int height, int maxDragHeight) {
        HCLog.d(TAG, "onStartAnimator");
        // initAnimator does nothing after the first call and startAnimator skips a running
        // animator, so repeated calls keep a single animation.
        initAnimator();
        startAnimator();
    }

    public final void initPaints(TypedArray ta) {
        HCLog.d(TAG, "init");
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.matrix = new Matrix();
        // Loaded at 80% of its drawable size through scaleBitmap.
        this.loadingBitmap = scaleBitmap(BitmapLoader.getBitmap(getContext(), R.drawable.svg_icon_loading_out_pull));
        this.textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(DensityUtils.dpToPx(getContext(), 12));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // Measured with textPaint's 12 dp size, the same paint that draws the label.
        contentWidth = textPaint.measureText(loadingText) + this.loadingBitmap.getWidth() + DensityUtils.dpToPx(getContext(), 10);
    }

    public void initAnimator() {
        HCLog.d(TAG, "initAnimator");
        // Built only once; stopAnimator ends but keeps it, so later starts reuse it.
        if (this.animator != null) {
            return;
        }
        // 0 to 360 over 2500 ms, linear, repeating without end: one turn every 2.5 s, e.g. 90
        // degrees after 625 ms.
        this.animator = ValueAnimator.ofFloat(0f, 360f);
        this.animator.addUpdateListener((valueAnimator) -> {
            this.onAnimatorUpdate(valueAnimator);
        });
        this.animator.setDuration(2500L);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.setRepeatMode(ValueAnimator.RESTART);
    }

    public final Bitmap scaleBitmap(Bitmap origin) {
        // Null in gives null out.
        if (origin == null) {
            return null;
        } else {
            int width = origin.getWidth();
            int height = origin.getHeight();
            Matrix matrix = new Matrix();
            // Scales both sides to 80%, e.g. a 50 px bitmap becomes 40 px.
            matrix.postScale(0.8f, 0.8f);
            return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        }
    }

    public void startAnimator() {
        // The isStarted check stops a second start from restarting an animation already running.
        if (this.animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    public void stopAnimator() {
        if (animator != null) {
            animator.end();
        }
    }
}
