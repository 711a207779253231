/*
 * A ViewGroup that paints a blurred copy of the part of another ImageView's drawable lying behind
 * it, then a tint color, both clipped to optional rounded corners, with children stacked at its
 * top-left. Layout changes of that ImageView, this view's size changes and re-attachment all go
 * through scheduleBlur. scheduleBlur debounces into performBlur, which renders the drawable offset
 * by the two views' screen positions at one sixth scale, blurs it through BlurUtil, scales it back
 * up, swaps it into blurredBitmap and invalidates. onDraw only paints what performBlur last
 * produced. Detaching or release cancels the pending task and unregisters the listener, and
 * attaching registers it again.
 */
package com.ralrerel.hchomepage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;

import unnamed.BlurUtil;

public class FrostedGlassView extends ViewGroup {
    private static final String TAG = "FrostedGlassView";
    // 模糊背景图片
    public Bitmap blurredBitmap;

    // 绘制背景的Paint
    public Paint paint;

    // 背景ImageView，可以从ImageView获取Drawable
    public ImageView backgroundImageView;
    /**
     * The drawable seen at the last refresh. onBackgroundLayoutChange compares against it to tell
     * whether the ImageView's content changed, while performBlur reads the drawable from the
     * ImageView directly.
     */
    public Drawable backgroundDrawable;

    // 模糊半径
    public int blurRadius = 25;

    // 图层颜色
    public int backgroundColor = Color.TRANSPARENT;

    // 圆角半径数组
    public float[] cornerRadii = new float[8];

    /**
     * True only while performBlur runs; a call made while it is set returns at once.
     */
    public boolean blurring = false;

    /**
     * Null means no listener is registered on the background view. onAttachedToWindow relies on
     * this to decide whether to register again.
     */
    public View.OnLayoutChangeListener layoutChangeListener;
    /**
     * The currently pending debounced blur task. scheduleBlur replaces it, and detach or release
     * cancels it.
     */
    public Runnable blurRunnable;

    public FrostedGlassView(Context context) {
        super(context);
        // Every constructor sets up the same paint and drawing flag.
        initPaint();
    }

    public FrostedGlassView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public FrostedGlassView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    // 初始化画笔
    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        // A ViewGroup skips onDraw by default; clearing this flag makes the blurred bitmap and
        // tint get painted.
        setWillNotDraw(false);
    }

    /**
     * 设置背景ImageView
     */
    public void setBackgroundImageView(ImageView imageView) {
        // 移除旧的监听器
        if (backgroundImageView != null && layoutChangeListener != null) {
            // Unhooks the previous ImageView, so its layout changes stop triggering blurs here.
            backgroundImageView.removeOnLayoutChangeListener(layoutChangeListener);
        }

        // 设置新的背景ImageView
        backgroundImageView = imageView;

        // 监听背景ImageView的大小变化
        if (backgroundImageView != null) {
            final FrostedGlassView view = this;
            // A new listener object is created on every call. The removal above and in
            // onDetachedFromWindow depends on holding this exact reference.
            layoutChangeListener =
                (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                view.onBackgroundLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
            };
            backgroundImageView.addOnLayoutChangeListener(layoutChangeListener);

            // 如果当前已经在屏幕上，立即更新一次
            post(() -> view.refreshBackground());
        }
    }

    /**
     * 背景布局变化时的处理
     */
    public final void onBackgroundLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a change of drawable reference triggers a blur here. A move or resize of the
        // ImageView that keeps the same drawable schedules nothing.
        Drawable newDrawable = backgroundImageView.getDrawable();
        if (newDrawable != backgroundDrawable) {
            backgroundDrawable = newDrawable;
            scheduleBlur();
        }
    }

    /**
     * 设置模糊半径
     */
    public void setBlurRadius(int radius) {
        // 确保半径在有效范围内
        this.blurRadius = Math.max(1, Math.min(25, radius));
        // This only redraws. The clamped radius, for example 40 becoming 25 or 0 becoming 1, takes
        // effect at the next performBlur.
        invalidate();
    }

    /**
     * 设置图层颜色
     */
    @Override
    public void setBackgroundColor(int color) {
        // Overrides View's method without calling super: the color is painted by onDraw over the
        // blurred bitmap instead of becoming the view's background drawable.
        this.backgroundColor = color;
        invalidate();
    }

    /**
     * 设置顶层图层圆角
     */
    public void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // addRoundRect reads the array as x/y radius pairs for top-left, top-right, bottom-right
        // and bottom-left. Writing each value twice makes every corner circular.
        cornerRadii[0] = topLeft;
        cornerRadii[1] = topLeft;
        cornerRadii[2] = topRight;
        cornerRadii[3] = topRight;
        cornerRadii[4] = bottomRight;
        cornerRadii[5] = bottomRight;
        cornerRadii[6] = bottomLeft;
        cornerRadii[7] = bottomLeft;
        invalidate();
    }

    /**
     * 释放资源
     */
    public void release() {
        // Cancels the pending blur, unregisters the listener, recycles the bitmap and forgets the
        // drawable, but keeps backgroundImageView. Because layoutChangeListener becomes null, a
        // later attach registers it again.
        if (blurRunnable != null) {
            removeCallbacks(blurRunnable);
            blurRunnable = null;
        }

        if (backgroundImageView != null && layoutChangeListener != null) {
            backgroundImageView.removeOnLayoutChangeListener(layoutChangeListener);
            layoutChangeListener = null;
        }

        // After recycling, the reference is cleared, so onDraw paints only the tint until a new
        // blur completes.
        if (blurredBitmap != null && !blurredBitmap.isRecycled()) {
            blurredBitmap.recycle();
            blurredBitmap = null;
        }

        backgroundDrawable = null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // 重新添加分离时移除的布局变化监听器
        if (backgroundImageView != null && layoutChangeListener == null) {
            // Detach sets layoutChangeListener to null, so this re-registers it.
            // setBackgroundImageView also posts a refreshBackground.
            setBackgroundImageView(backgroundImageView);
        }

        // 当附加到窗口时，如果有背景ImageView，刷新背景
        if (backgroundImageView != null && getWidth() > 0 && getHeight() > 0) {
            final FrostedGlassView view = this;
            // Runs only once the view has a size; if it does not, onSizeChanged schedules the blur
            // later.
            post(() -> view.refreshDrawable());
        }
    }

    /**
     * 刷新背景Drawable
     */
    public final void refreshDrawable() {
        // Unlike onBackgroundLayoutChange, this schedules a blur even when the drawable is
        // unchanged.
        backgroundDrawable = backgroundImageView.getDrawable();
        scheduleBlur();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // 移除待执行的模糊任务
        if (blurRunnable != null) {
            // Prevents a queued blur from running on a detached view.
            removeCallbacks(blurRunnable);
            blurRunnable = null;
        }
        // 移除布局变化监听器
        if (backgroundImageView != null && layoutChangeListener != null) {
            backgroundImageView.removeOnLayoutChangeListener(layoutChangeListener);
            // Clearing the reference is what lets onAttachedToWindow detect that it must register
            // again.
            layoutChangeListener = null;
        }

        // 清理引用，防止内存泄漏
        backgroundDrawable = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Logs on every frame drawn.
        HCLog.i(TAG, "onDraw");
        int width = getWidth();
        int height = getHeight();

        // 检查是否设置了圆角
        boolean hasCornerRadius = false;
        // A single positive radius is enough to switch both layers to clipped drawing.
        for (float radius : cornerRadii) {
            if (radius > 0) {
                hasCornerRadius = true;
                break;
            }
        }

        // 绘制模糊背景
        if (blurredBitmap != null && !blurredBitmap.isRecycled()) {
            // The bitmap was scaled to the view's size at blur time and is drawn at the origin. If
            // the view has resized since, it does not match the new bounds until the next blur
            // replaces it.
            if (hasCornerRadius) {
                // 创建圆角路径
                Path path = new Path();
                RectF rectF = new RectF(0, 0, width, height);
                path.addRoundRect(rectF, cornerRadii, Path.Direction.CW);

                // 设置剪切路径
                canvas.save();
                // Clipping inside save/restore confines only the bitmap to the rounded shape.
                canvas.clipPath(path);

                // 绘制模糊背景
                canvas.drawBitmap(blurredBitmap, 0, 0, paint);

                canvas.restore();
            } else {
                // 直接绘制模糊背景
                canvas.drawBitmap(blurredBitmap, 0, 0, paint);
            }
        }

        // 绘制图层颜色
        if (hasCornerRadius) {
            Path colorPath = new Path();
            colorPath.addRoundRect(new RectF(0, 0, width, height), cornerRadii, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(colorPath);
            // The tint is drawn after the bitmap, so a translucent color overlays the blur. The
            // default TRANSPARENT leaves the blur unchanged.
            canvas.drawColor(backgroundColor);
            canvas.restore();
        } else {
            canvas.drawColor(backgroundColor);
        }

        // 调用父类的onDraw方法，确保子视图被绘制
        super.onDraw(canvas);
    }

    /**
     * 执行实际的模糊操作
     */
    public final void performBlur() {
        // Without a background view or drawable, nothing happens and the previous blurredBitmap
        // stays.
        if (blurring || backgroundImageView == null) {
            return;
        }

        // Reads the drawable fresh from the ImageView rather than from backgroundDrawable.
        final Drawable drawable = backgroundImageView.getDrawable();
        if (drawable == null) {
            return;
        }

        blurring = true;

        Bitmap bitmap = null;
        Bitmap scaledBitmap = null;
        Bitmap tempBlurredBitmap = null;

        try {
            // 获取本控件在屏幕上的位置 [x, y]
            int[] viewLocation = new int[2];
            this.getLocationOnScreen(viewLocation);

            // 获取背景图在屏幕上的位置 [x, y]
            int[] backgroundLocation = new int[2];
            backgroundImageView.getLocationOnScreen(backgroundLocation);

            // 计算背景图相对于本控件的偏移量
            int relativeLeft = viewLocation[0] - backgroundLocation[0];
            // The offset of this view inside the ImageView. For example, this view at screen (100,
            // 300) over an image at (0, 200) gives 100 and 100.
            int relativeTop = viewLocation[1] - backgroundLocation[1];

            int width = this.getWidth();
            int height = this.getHeight();

            // 创建用于模糊的位图，使用降采样以提高性能
            float scale = 1.0f / 6;
            // Integer division gives a one-sixth-size bitmap, for example 1080x300 becomes 180x50.
            // Any side under 6 px becomes 0, createBitmap then throws, and the catch only logs.
            int scaledWidth = width / 6;
            int scaledHeight = height / 6;

            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            // 平移画布，使背景图与本控件的位置对齐
            canvas.save(); // 保存当前画布状态
            // Scale is applied before translate, so a point p in image coordinates lands at (p
            // minus offset) / 6. In the example, image point (100, 100) maps to the bitmap's
            // origin.
            canvas.scale(scale, scale);
            canvas.translate(-relativeLeft, -relativeTop);

            // 将背景drawable绘制到位图
            drawable.setBounds(0, 0, backgroundImageView.getWidth(), backgroundImageView.getHeight());
            // The bounds span the ImageView's full width and height, so the drawable is stretched
            // over the whole view without the ImageView's own image matrix.
            drawable.draw(canvas);

            canvas.restore(); // 恢复画布状态

            // 执行模糊算法
            tempBlurredBitmap = BlurUtil.blurBitmap(getContext(), bitmap, blurRadius);

            // A null blur result leaves the current blurredBitmap in place.
            if (tempBlurredBitmap != null) {
                // 将模糊后的位图缩放回原尺寸
                scaledBitmap = Bitmap.createScaledBitmap(tempBlurredBitmap, width, height, true);

                // 如果之前的模糊位图存在，回收它
                if (blurredBitmap != null && !blurredBitmap.isRecycled()) {
                    // The old bitmap is recycled before the reference is swapped, so only the
                    // newest blur stays alive.
                    blurredBitmap.recycle();
                }

                blurredBitmap = scaledBitmap;

                // 在UI线程中刷新视图
                invalidate();
            }
        } catch (Exception e) {
            HCLog.e(TAG, "performBlur failed", e);
        } finally {
            // Runs on success and on exception alike, so a failed blur does not block later ones.
            blurring = false;

            // 回收临时位图，防止内存泄漏
            if (bitmap != null && bitmap != blurredBitmap) {
                // The identity checks keep any temporary that turned out to be the same object as
                // blurredBitmap from being recycled while onDraw still uses it.
                bitmap.recycle();
            }
            if (tempBlurredBitmap != null && tempBlurredBitmap != blurredBitmap) {
                tempBlurredBitmap.recycle();
            }
        }
    }

    /**
     * 刷新背景
     */
    public final void refreshBackground() {
        // Skipped before the first layout; onSizeChanged covers that case once a size exists.
        if (this.getWidth() > 0 && this.getHeight() > 0) {
            // 如果有背景ImageView，使其Drawable进行模糊
            if (backgroundImageView != null) {
                backgroundDrawable = backgroundImageView.getDrawable();
                scheduleBlur();
            }
        }
    }

    /**
     * 调度模糊操作
     */
    public final void scheduleBlur() {
        // 如果有待处理的模糊操作，先取消
        if (blurRunnable != null) {
            // Debounce: each call cancels the pending task. Three calls 10 ms apart produce a
            // single performBlur about 50 ms after the last.
            removeCallbacks(blurRunnable);
        }
        HCLog.i(TAG, "performBlur");
        final FrostedGlassView view = this;
        // 创建新的Runnable
        blurRunnable = () -> view.performBlur();

        // 延迟执行，使用较短延迟避免频繁调用
        postDelayed(blurRunnable, 50L);
    }

    /**
     * 重写布局大小变化回调，当视图大小变化时重新计算模糊位图
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a real change to a non-zero size with a background view set triggers a re-blur.
        if (w > 0 && h > 0 && backgroundImageView != null && (w != oldw || h != oldh)) {
            scheduleBlur();
        }
    }

    /**
     * Width is always the spec's size, whatever its mode. Children are measured with the parent's
     * specs via measureChild.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取宽度尺寸
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // 获取高度模式和尺寸
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Under AT_MOST or UNSPECIFIED the height is the tallest child. For example, children of
        // 120 and 200 give 200, and all-zero children fall back to the spec's size.
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // 测量所有子视图
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }

        // 设置自身的测量尺寸
        int width = widthSize;
        int height;

        // 根据高度模式决定最终高度
        if (heightMode == MeasureSpec.EXACTLY) {
            // 精确模式：使用父布局指定的高度
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            // 最大值模式或未指定：使用子视图的最大高度，子视图高度为0时使用父布局给定的尺寸
            height = maxHeight == 0 ? MeasureSpec.getSize(heightMeasureSpec) : maxHeight;
        } else {
            height = heightSize;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // 布局所有子视图
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child is placed at (0, 0) at its measured size, ignoring padding, so children
            // overlap one another.
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }
}
