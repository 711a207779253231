/*
 * Builds the Android Path for an animated rounded rectangle in a Lottie layer, with position, size
 * and roundness each driven by a keyframe animation. The constructor creates those animations from
 * the shape model and subscribes to them, and any value change, or any change in a linked trim
 * path, clears pathValid and invalidates the drawable. getPath rebuilds the outline lazily on its
 * next call and returns the cached path until the next change. setContents collects simultaneous
 * trim paths and a fallback corner radius from the contents that come before this shape.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public class RoundedRectangleContent implements BaseKeyframeAnimation.AnimationListener, NamedItem3, PathContent {
    /**
     * Reused on every rebuild: it is reset rather than reallocated, and getPath returns this same
     * object to callers.
     */
    public final Path path = new Path();
    /**
     * Scratch bounds for the corner arcs, overwritten up to four times per rebuild.
     */
    public final RectF rect = new RectF();
    public final String name;
    public final boolean hidden;
    public final LottieDrawable drawable;
    public final BaseKeyframeAnimation<?, PointF> positionAnimation;
    public final BaseKeyframeAnimation<?, PointF> sizeAnimation;
    public final BaseKeyframeAnimation<?, Float> roundnessAnimation;
    /**
     * Simultaneous trim paths from preceding contents, applied to the finished outline.
     */
    public final PathModifierList trimPaths = new PathModifierList();
    /**
     * Fallback radius from a preceding corner-radius content, consulted only when the roundness
     * value is zero.
     */
    @Nullable
    public BaseKeyframeAnimation<Float, Float> cornerRadiusAnimation = null;
    /**
     * True while path matches the current animation values; onValueChanged clears it.
     */
    public boolean pathValid;

    public RoundedRectangleContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a layer, RectangleShape rectangleShape) {
        this.name = rectangleShape.getName();
        this.hidden = rectangleShape.isHidden();
        this.drawable = lottieDrawable;
        this.positionAnimation = rectangleShape.getPosition().createAnimation();
        this.sizeAnimation = rectangleShape.getSize().createAnimation();
        this.roundnessAnimation = rectangleShape.getCornerRadius().createAnimation();
        // Each animation is handed to layer.i and then subscribed to, so its updates reach
        // onValueChanged.
        layer.i(this.positionAnimation);
        layer.i(this.sizeAnimation);
        layer.i(this.roundnessAnimation);
        this.positionAnimation.addUpdateListener(this);
        this.sizeAnimation.addUpdateListener(this);
        this.roundnessAnimation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        invalidatePath();
    }

    @Override
    public void setContents(List<ContentNode> contentsBefore, List<ContentNode> contentsAfter) {
        // Only contents before this shape are scanned; if several corner-radius contents precede
        // it, the last one wins.
        for (int i = 0; i < contentsBefore.size(); i++) {
            ContentNode content = contentsBefore.get(i);
            if ((content instanceof TrimPathContent) && ((TrimPathContent) content).getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                TrimPathContent trimPath = (TrimPathContent) content;
                this.trimPaths.addItem(trimPath);
                // Listening to the trim path means that trim changes also invalidate this path.
                trimPath.addListener(this);
            } else if (content instanceof CornerRadiusContent) {
                this.cornerRadiusAnimation = ((CornerRadiusContent) content).getCornerRadius();
            }
        }
    }

    public final void invalidatePath() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public <T> void addValueCallback(T t, @Nullable LottieValueCallback<T> itemCallback) {
        BaseKeyframeAnimation baseKeyframeAnimation;
        // Properties are matched by identity, and any key other than SIZE, POSITION or ROUNDNESS
        // is ignored.
        if (t == LottieProperties.SIZE) {
            baseKeyframeAnimation = this.sizeAnimation;
        } else if (t == LottieProperties.POSITION) {
            baseKeyframeAnimation = this.positionAnimation;
        } else if (t != LottieProperties.ROUNDNESS) {
            return;
        } else {
            baseKeyframeAnimation = this.roundnessAnimation;
        }
        baseKeyframeAnimation.setValueCallback(itemCallback);
    }

    @Override
    public void resolveKeyPath(ItemFilter itemFilterPartial, int i, List<ItemFilter> list, ItemFilter itemFilter) {
        MathUtils2.addIfMatches(itemFilterPartial, i, list, itemFilter, this);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Path getPath() {
        float floatProperty;
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path, which is cached like any other.
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        PointF value = this.sizeAnimation.getValue();
        // Half extents: the position is the rectangle's centre, so its edges lie at x±f and y±f2.
        float f = value.x / 2.0f;
        float f2 = value.y / 2.0f;
        BaseKeyframeAnimation<?, Float> baseKeyframeAnimation = this.roundnessAnimation;
        float f3 = baseKeyframeAnimation == null ? 0.0f : ((FloatKeyframeAnimation) baseKeyframeAnimation).getCurrentValue();
        // With zero roundness, the corner-radius content is used, clamped to the smaller half
        // extent, and without one the corners stay square; otherwise roundness is clamped to both
        // half extents. Example: size 100x40 with roundness 30 gives f=50, f2=20 and radius
        // min(50, min(20, 30)) = 20, a pill shape.
        if (f3 == 0.0f) {
            BaseKeyframeAnimation<Float, Float> baseKeyframeAnimation2 = this.cornerRadiusAnimation;
            floatProperty = baseKeyframeAnimation2 != null ? Math.min(baseKeyframeAnimation2.getValue().floatValue(), Math.min(f, f2)) : f3;
        } else {
            floatProperty = Math.min(f, Math.min(f2, f3));
        }
        PointF value2 = this.positionAnimation.getValue();
        // The outline runs clockwise in screen coordinates, where y grows downward, starting at
        // the top of the right edge. With centre (0,0), size 100x40 and radius 10, it starts at
        // (50,-10), runs to (50,10), arcs through the corner box (30,0)-(50,20) to (40,20), then
        // continues left along the bottom.
        this.path.moveTo(value2.x + f, (value2.y - f2) + floatProperty);
        this.path.lineTo(value2.x + f, (value2.y + f2) - floatProperty);
        // Every corner arc is skipped when the radius is zero, so the straight lines alone meet at
        // sharp corners.
        if (floatProperty > 0.0f) {
            this.rect.set((value2.x + f) - (2.0f * floatProperty), (value2.y + f2) - (2.0f * floatProperty), value2.x + f, value2.y + f2);
            this.path.arcTo(this.rect, 0.0f, 90.0f, false);
        }
        this.path.lineTo((value2.x - f) + floatProperty, value2.y + f2);
        if (floatProperty > 0.0f) {
            this.rect.set(value2.x - f, (value2.y + f2) - (2.0f * floatProperty), (value2.x - f) + (2.0f * floatProperty), value2.y + f2);
            this.path.arcTo(this.rect, 90.0f, 90.0f, false);
        }
        this.path.lineTo(value2.x - f, (value2.y - f2) + floatProperty);
        if (floatProperty > 0.0f) {
            this.rect.set(value2.x - f, value2.y - f2, (value2.x - f) + (2.0f * floatProperty), (value2.y - f2) + (2.0f * floatProperty));
            this.path.arcTo(this.rect, 180.0f, 90.0f, false);
        }
        this.path.lineTo((value2.x + f) - floatProperty, value2.y - f2);
        if (floatProperty > 0.0f) {
            this.rect.set((value2.x + f) - (2.0f * floatProperty), value2.y - f2, value2.x + f, (value2.y - f2) + (2.0f * floatProperty));
            this.path.arcTo(this.rect, 270.0f, 90.0f, false);
        }
        this.path.close();
        // Trim paths are applied after closing, so trimming acts on the whole outline.
        this.trimPaths.applyTo(this.path);
        this.pathValid = true;
        return this.path;
    }
}
