/*
 * Shows an image scaled to cover the padded content box, keeping the bottom edge and cropping the
 * top or both sides. An image wider than the box fills its height and is centred horizontally. A
 * taller one fills its width and is shifted up so the bottoms line up. applyBottomCrop builds the
 * matrix and is rerun from setFrame when the bounds change and from setImageDrawable when the
 * image changes. onDraw clips drawing to the area inside the padding.
 */
package com.ralrerel.hccommonui.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import java.lang.ref.WeakReference;

/**
 * 按底部对齐缩放并裁剪图片
 */
public class BottomCropImageView extends AppCompatImageView {

    /**
     * Reused for every calculation and reset each time, so scales and offsets never build up.
     */
    public final Matrix matrix = new Matrix();

    // 上一次设置的 Drawable
    public WeakReference<Drawable> drawableRef = new WeakReference<>(null);

    public BottomCropImageView(@NonNull Context context) {
        super(context);
        initScaleType();
    }

    public BottomCropImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initScaleType();
    }

    public BottomCropImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScaleType();
    }

    private void initScaleType() {
        // MATRIX makes ImageView draw with the matrix from setImageMatrix instead of its own
        // fitting.
        setScaleType(ScaleType.MATRIX);
    }

    public final void applyBottomCrop() {
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }

        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();

        // Leaves the matrix unchanged before layout (size 0) and for drawables that report no
        // intrinsic size, such as -1.
        if (viewWidth <= 0 || viewHeight <= 0 || intrinsicWidth <= 0 || intrinsicHeight <= 0) {
            return;
        }

        matrix.reset();

        float scale;
        float dx = 0;
        float dy = 0;

        // For example, a 300×200 box (ratio 1.5) with a 100×200 image (ratio 0.5) takes the else
        // branch: scale 3, drawn height 600, dy = 200 − 600 = −400, so the top 400px are cropped.
        if (intrinsicWidth / (float) intrinsicHeight > viewWidth / (float) viewHeight) {
            // 图片比例更宽 → 高度撑满
            scale = viewHeight / (float) intrinsicHeight;
            matrix.setScale(scale, scale);
            // 左右居中
            dx = (viewWidth - intrinsicWidth * scale) * 0.5f;
        } else {
            // 图片比例更窄 → 宽度撑满，底对齐
            scale = viewWidth / (float) intrinsicWidth;
            matrix.setScale(scale, scale);
            // 底对齐：向下平移 (viewHeight - intrinsicHeight * scale)
            dy = viewHeight - intrinsicHeight * scale;
        }

        // The translation is applied after the scale, so dx and dy are in view pixels; both are ≤
        // 0 because the scaled image always covers the box.
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    /**
     * 在绘制前裁剪掉 padding 区域
     */
    @Override
    public void onDraw(Canvas canvas) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        if (getWidth() > 0 && getHeight() > 0) {
            // save and restore keep the clip to this draw, so later drawing on the canvas is not
            // limited by it.
            canvas.save();
            // 裁剪：只在内容区域内绘制
            canvas.clipRect(
                    paddingLeft,
                    paddingTop,
                    getWidth() - paddingRight,
                    getHeight() - paddingBottom
            );
            super.onDraw(canvas); // 绘制图片
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }

    // 尺寸变化时重新计算裁剪
    @Override
    public boolean setFrame(int left, int top, int right, int bottom) {
        boolean changed = super.setFrame(left, top, right, bottom);
        // Recomputes only when the bounds really changed and there is an image; before layout the
        // crop cannot be worked out.
        if (changed && getDrawable() != null) {
            applyBottomCrop();
        }
        return changed;
    }

    // 图片变化时重新应用
    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        // A different drawable resets the matrix to identity so the old crop is not shown with it.
        // Re-setting the same drawable skips the reset. The reference is weak, so this field does
        // not keep an old drawable from being collected.
        if (drawableRef == null || drawable != drawableRef.get()) {
            if (matrix != null) {
                matrix.reset();
                setImageMatrix(matrix);
            }
            drawableRef = new WeakReference<>(drawable);
        }
        super.setImageDrawable(drawable);
        if (drawable != null) {
            // If the view is not sized yet this returns early, and setFrame applies the crop after
            // layout.
            applyBottomCrop();
        }
    }
}
