/*
 * Holds the optional animated parts of a group transform (anchor point, position, scale, rotation,
 * opacity, skew, skew angle, start and end opacity) in final fields that may each be null.
 * createContent returns null, so this object adds no drawable node to a layer's content list.
 * Instead, createAnimation passes this object to a new AnimatableTransform2, and the getters
 * return the stored values unchanged.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Group Transform.
 */
public class AnimatableTransform implements ContentFactory {
    @Nullable
    public final AnimatableFloatValue rotation;
    @Nullable
    public final AnimatableScaleValue scale;
    @Nullable
    public final Keyframes<PointF, PointF> position;
    @Nullable
    public final PointAnimatableValue anchorPoint;
    @Nullable
    public final AnimatableIntegerValue opacity;
    @Nullable
    public final AnimatableFloatValue skew;
    @Nullable
    public final AnimatableFloatValue skewAngle;
    @Nullable
    public final AnimatableFloatValue startOpacity;
    @Nullable
    public final AnimatableFloatValue endOpacity;

    public AnimatableTransform() {
        // Every property is null here, so any caller of the getters must handle null for each one.
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Parameters come in a different order from the field declarations: anchor point first, then
     * position, scale, rotation, opacity, skew, skew angle, start and end opacity. Four of them
     * share the type AnimatableFloatValue, so swapped arguments still compile and silently land in
     * the wrong property.
     */
    public AnimatableTransform(@Nullable PointAnimatableValue anchorPoint, @Nullable Keyframes<PointF, PointF> position,
                        @Nullable AnimatableScaleValue scale, @Nullable AnimatableFloatValue rotation,
                        @Nullable AnimatableIntegerValue opacity, @Nullable AnimatableFloatValue skew,
                        @Nullable AnimatableFloatValue skewAngle, @Nullable AnimatableFloatValue startOpacity,
                        @Nullable AnimatableFloatValue endOpacity) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }

    @Override
    @Nullable
    public ContentNode createContent(LottieDrawable lottieDrawable, LottieComposition composition,
                                     BaseLayer layer) {
        // No content node is produced for a transform, whatever drawable, composition or layer is
        // passed.
        return null;
    }

    public AnimatableTransform2 createAnimation() {
        // A new AnimatableTransform2 is built on every call; nothing is cached or shared between
        // calls.
        return new AnimatableTransform2(this);
    }

    @Nullable
    public PointAnimatableValue getAnchorPoint() {
        return anchorPoint;
    }

    @Nullable
    public AnimatableFloatValue getSkewAngle() {
        return skewAngle;
    }

    @Nullable
    public AnimatableIntegerValue getOpacity() {
        return opacity;
    }

    @Nullable
    public Keyframes<PointF, PointF> getPosition() {
        return position;
    }

    @Nullable
    public AnimatableFloatValue getRotation() {
        return rotation;
    }

    @Nullable
    public AnimatableScaleValue getScale() {
        return scale;
    }

    @Nullable
    public AnimatableFloatValue getStartOpacity() {
        return startOpacity;
    }

    @Nullable
    public AnimatableFloatValue getEndOpacity() {
        return endOpacity;
    }

    @Nullable
    public AnimatableFloatValue getSkew() {
        return skew;
    }
}
