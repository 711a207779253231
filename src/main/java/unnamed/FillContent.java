/*
 * Fills the combined outline of the path contents that follow it in its group with one animated
 * color and opacity, plus an optional color filter, blur and drop shadow. The constructor creates
 * animations from the ShapeFill and the layer's effects, registers itself as their listener and
 * adds them to the layer, so any value change invalidates the LottieDrawable. resolveChildren must
 * run before mapBounds or drawWithMatrix, because it fills the list of paths both of them read.
 * addValueCallback swaps in runtime values for these properties.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 填充内容
 */
public class FillContent implements MatrixRenderable,
        BaseKeyframeAnimation.AnimationListener,
        NamedItem3 {
    /**
     * Scratch path shared by mapBounds and drawWithMatrix; each of them resets and rebuilds it
     * before use.
     */
    public final Path path = new Path();

    public final Paint paint = new LottiePaint(Paint.ANTI_ALIAS_FLAG);
    public final List<PathContent> pathContents = new ArrayList<>();
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    public final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
    public final LottieDrawable lottieDrawable;
    @Nullable
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    @Nullable
    public BaseKeyframeAnimation<Float, Float> blurAnimation;
    /**
     * Radius of the last draw, so a new BlurMaskFilter is fetched only when the radius changes
     * between frames.
     */
    public float lastBlurRadius;

    @Nullable
    public DropShadowEffect dropShadowAnimation;

    public FillContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeFill fill) {
        this.layer = layer;
        this.name = fill.getName();
        this.hidden = fill.isHidden();
        this.lottieDrawable = lottieDrawable;
        // Blur and drop shadow are set up before the color and opacity check below, so they exist
        // even for a fill that will never draw.
        if (layer.getBlurEffect() != null) {
            blurAnimation = layer.getBlurEffect().getBlurriness().createAnimation();
            blurAnimation.addUpdateListener(this);
            layer.addAnimation(blurAnimation);
        }

        if (layer.getDropShadowEffect() != null) {
            dropShadowAnimation = new DropShadowEffect(this, layer, layer.getDropShadowEffect());
        }

        // If either color or opacity is missing, both animations stay null, the fill type is not
        // applied, and drawWithMatrix returns at once.
        if (fill.getColorAnimation() == null || fill.getOpacityAnimation() == null) {
            colorAnimation = null;
            opacityAnimation = null;
            return;
        }

        path.setFillType(fill.getFillType());

        colorAnimation = fill.getColorAnimation().createAnimation();
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);

        opacityAnimation = fill.getOpacityAnimation().createAnimation();
        opacityAnimation.addUpdateListener(this);
        layer.addAnimation(opacityAnimation);
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void resolveChildren(List<ContentNode> contentsBefore,
                                List<ContentNode> contentsAfter) {
        // Only PathContent items after this fill are collected, in their list order; items before
        // it and other content types are ignored.
        for (int i = 0; i < contentsAfter.size(); i++) {
            ContentNode content = contentsAfter.get(i);
            if (content instanceof PathContent) {
                pathContents.add((PathContent) content);
            }
        }
    }

    @Override
    public void mapBounds(RectF rect, Matrix matrix, boolean replaceFonts) {
        // The path is rebuilt in the given matrix's space, so the bounds reflect that transform.
        path.reset();
        for (int i = 0; i < pathContents.size(); i++) {
            path.addPath(pathContents.get(i).getPath(), matrix);
        }
        path.computeBounds(rect, false);
        // The bounds grow by one pixel on each side, e.g. left 10 and right 20 become 9 and 21.
        float padding = 1f;
        rect.set(rect.left - padding, rect.top - padding, rect.right + padding, rect.bottom + padding);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> void addValueCallback(T property, @Nullable BaseAnimatableValue<T> callback) {
        // Properties are matched by reference (==), not equals, against the LottieProperties
        // constants.
        if (property == LottieProperties.COLOR) {
            colorAnimation.setValueCallback((BaseAnimatableValue<Integer>) callback);
        } else if (property == LottieProperties.OPACITY) {
            opacityAnimation.setValueCallback((BaseAnimatableValue<Integer>) callback);
        } else if (property == LottieProperties.COLOR_FILTER) {
            // The old filter animation is removed from the layer before replacement; a null
            // callback leaves no filter animation.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new StaticKeyframeAnimation<>(
                        (BaseAnimatableValue<ColorFilter>) callback);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        } else if (property == LottieProperties.BLUR_RADIUS) {
            // If the layer had no blur effect, a static blur animation is created on demand and
            // registered like the others.
            if (blurAnimation == null) {
                blurAnimation = new StaticKeyframeAnimation<>(
                        (BaseAnimatableValue<Float>) callback);
                blurAnimation.addUpdateListener(this);
                layer.addAnimation(blurAnimation);
            } else {
                blurAnimation.setValueCallback((BaseAnimatableValue<Float>) callback);
            }
        } else if (property == LottieProperties.DROP_SHADOW_COLOR && dropShadowAnimation != null) {
            dropShadowAnimation.setColorCallback((BaseAnimatableValue) callback);
        } else if (property == LottieProperties.DROP_SHADOW_OPACITY && dropShadowAnimation != null) {
            dropShadowAnimation.setOpacityCallback((BaseAnimatableValue) callback);
        } else if (property == LottieProperties.DROP_SHADOW_DIRECTION && dropShadowAnimation != null) {
            dropShadowAnimation.setDirectionCallback((BaseAnimatableValue) callback);
        } else if (property == LottieProperties.DROP_SHADOW_DISTANCE && dropShadowAnimation != null) {
            dropShadowAnimation.setDistanceCallback((BaseAnimatableValue) callback);
        } else if (property == LottieProperties.DROP_SHADOW_RADIUS && dropShadowAnimation != null) {
            dropShadowAnimation.setRadiusCallback((BaseAnimatableValue) callback);
        }
    }

    @Override
    public void resolveKeyPath(
            ItemFilter keyPath, int depth, List<ItemFilter> accumulator,
            ItemFilter currentPartialKeyPath) {
        MathUtils2.addIfMatches(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void drawWithMatrix(Canvas canvas, Matrix matrix, int parentAlpha) {
        // Hidden fills, and fills built without both color and opacity, draw nothing.
        if (hidden || colorAnimation == null || opacityAnimation == null) {
            return;
        }

        TraceUtils.beginSection("FillContent#draw");
        int color = ((IntegerKeyframeAnimation) colorAnimation).getCurrentValue();
        float opacity = 100;
        // Opacity is 0 to 100 and parent alpha is 0 to 255. For example, parent 255 and opacity 50
        // give 0.5, then 127 after the cast below. Clamping keeps out-of-range products within 0
        // to 255, and the mask 0xFFFFFF keeps the RGB bytes while replacing the alpha byte.
        float alphaMultiplier = parentAlpha / 255f * opacityAnimation.getValue().intValue() / opacity;
        paint.setColor((MathUtils2.clampInt((int) (alphaMultiplier * 255), 0, 255) << 24)
                | (color & 0xFFFFFF));

        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }

        if (blurAnimation != null) {
            float blurRadius = blurAnimation.getValue();
            int radiusZero = 0;
            // A zero radius clears the mask filter; in every branch lastBlurRadius is updated to
            // the current value.
            if (blurRadius == radiusZero) {
                paint.setMaskFilter(null);
            } else if (blurRadius != lastBlurRadius) {
                BlurMaskFilter blurMaskFilter = layer.getBlurMaskFilter(blurRadius);
                paint.setMaskFilter(blurMaskFilter);
            }
            lastBlurRadius = blurRadius;
        }

        if (dropShadowAnimation != null) {
            dropShadowAnimation.applyTo(paint);
        }

        // Paths are added again with the current matrix on each draw, so changes in child paths or
        // transform show up at once.
        path.reset();
        for (int i = 0; i < pathContents.size(); i++) {
            path.addPath(pathContents.get(i).getPath(), matrix);
        }
        canvas.drawPath(path, paint);
        // Closes the trace section opened above; the early return happens before it begins, so the
        // sections stay paired.
        TraceUtils.endSection("FillContent#draw");
    }
}
