/*
 * Immutable description of a shape fill, made up of a name, a fill rule, enabled and hidden flags,
 * and optional color and opacity animations. createContent turns it into a FillContent bound to a
 * given drawable and layer.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public class ShapeFill implements ContentFactory {

    /**
     * Null when the fill has no color animation; getColorAnimation passes that null straight to
     * callers.
     */
    @Nullable public final AnimatableFloatValue colorAnimation;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final boolean hidden;
    public final String name;
    /**
     * May also be null; callers of getOpacityAnimation must check for it.
     */
    @Nullable public final AnimatableFloat opacityAnimation;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType,
              @Nullable AnimatableFloatValue color, @Nullable AnimatableFloat opacity,
              boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.colorAnimation = color;
        this.opacityAnimation = opacity;
        this.hidden = hidden;
    }

    /**
     * Each call returns a new FillContent built from the drawable, the layer and this object, so
     * one ShapeFill can back several contents.
     */
    @Override
    public ContentNode createContent(LottieDrawable drawable, LottieComposition composition,
                                     com.airbnb.lottie.model.layer.a layer) {
        return new FillContent(drawable, layer, this);
    }

    @Nullable
    public AnimatableFloatValue getColorAnimation() {
        return colorAnimation;
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    public String getName() {
        return name;
    }

    @Nullable
    public AnimatableFloat getOpacityAnimation() {
        return opacityAnimation;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public String toString() {
        return "ShapeFill{" +
                "color=" +
                ", fillEnabled=" + fillEnabled +
                '}';
    }
}
