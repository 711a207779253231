/*
 * Immutable description of a rectangle shape: name, animatable position and size, animatable
 * corner radius and a hidden flag, all fixed at construction. createContent turns it into a
 * RoundedRectangleContent for a given drawable and layer, passing itself as the model.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

public class RectangleShape implements ContentFactory {

  public final String name;
  public final AnimatableValue<PointF, PointF> position;
  public final AnimatableValue<PointF, PointF> size;
  public final AnimatableFloatValue cornerRadius;
  public final boolean hidden;

  public RectangleShape(String name, AnimatableValue<PointF, PointF> position,
      AnimatableValue<PointF, PointF> size,
      AnimatableFloatValue cornerRadius, boolean hidden) {
    this.name = name;
    this.position = position;
    this.size = size;
    this.cornerRadius = cornerRadius;
    this.hidden = hidden;
  }

  public String getName() {
    return name;
  }

  public AnimatableValue<PointF, PointF> getPosition() {
    return position;
  }

  public AnimatableValue<PointF, PointF> getSize() {
    return size;
  }

  public AnimatableFloatValue getCornerRadius() {
    return cornerRadius;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override public ContentNode createContent(LottieDrawable drawable, LottieComposition composition,
      com.airbnb.lottie.model.layer.a layer) {
    return new RoundedRectangleContent(drawable, layer, this);
  }

  /**
   * Only position and size appear in the text; name, corner radius and hidden are left out.
   */
  @Override public String toString() {
    return "RectangleShape{"
        + "position=" + position
        + ", size=" + size
        + '}';
  }
}
