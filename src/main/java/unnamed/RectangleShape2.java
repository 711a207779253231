/*
 * Immutable rectangle shape model holding a name, position keyframes, a corner-radius animation, a
 * direction flag and a visibility flag. As a ContentFactory, createContent turns it into a
 * RectangleContent for the given drawable and layer. The model passes itself, so the content reads
 * these fields.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

public class RectangleShape2 implements ContentFactory {
    public final String name;
    public final Keyframes<PointF, PointF> position;
    public final PointKeyframeAnimation3 cornerRadius;
    public final boolean reversed;
    public final boolean hidden;

    public RectangleShape2(String name, Keyframes<PointF, PointF> position,
                           PointKeyframeAnimation3 cornerRadius, boolean reversed, boolean hidden) {
        this.name = name;
        this.position = position;
        this.cornerRadius = cornerRadius;
        this.reversed = reversed;
        this.hidden = hidden;
    }

    @Override
    public ContentNode createContent(LottieDrawable drawable, LottieComposition composition,
                                            com.airbnb.lottie.model.layer.a layer) {
        // The composition argument is not used. Only the drawable, the layer and this model reach
        // the new content.
        return new RectangleContent(drawable, layer, this);
    }

    public String getName() {
        return name;
    }

    public Keyframes<PointF, PointF> getPosition() {
        return position;
    }

    public PointKeyframeAnimation3 getCornerRadius() {
        return cornerRadius;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isReversed() {
        return reversed;
    }
}
