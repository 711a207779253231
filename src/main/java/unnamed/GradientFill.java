/*
 * Holds the settings of one gradient fill in final fields: gradient type, fill rule, colors,
 * opacity, start and end points, an optional highlight length and angle, and a hidden flag. As a
 * ContentFactory, it produces the GradientFillContent that draws the fill for a given layer.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;

/**
 * Model class for gradient fills.
 *
 */
public class GradientFill implements ContentFactory {
  public final boolean hidden;
  public final GradientType gradientType;
  public final Path.FillType fillType;
  public final GradientColor gradientColor;
  public final AnimatableFloat opacity;
  public final PointKeyframeAnimation3 startPoint;
  public final PointKeyframeAnimation3 endPoint;
  public final String name;
  /**
   * May be null. The constructor stores the argument unchanged and no getter exposes it, so
   * readers must use this public field and check for null.
   */
  @Nullable
  public final AnimatableFloatValue highlightLength;
  @Nullable
  public final AnimatableFloatValue highlightAngle;

  public GradientFill(String name, GradientType gradientType, Path.FillType fillType,
      GradientColor gradientColor, AnimatableFloat opacity,
      PointKeyframeAnimation3 startPoint, PointKeyframeAnimation3 endPoint,
      AnimatableFloatValue highlightLength, AnimatableFloatValue highlightAngle, boolean hidden) {
    this.gradientType = gradientType;
    this.fillType = fillType;
    this.gradientColor = gradientColor;
    this.opacity = opacity;
    this.startPoint = startPoint;
    this.endPoint = endPoint;
    this.name = name;
    this.highlightLength = highlightLength;
    this.highlightAngle = highlightAngle;
    this.hidden = hidden;
  }

  @Override
  public ContentNode createContent(LottieDrawable drawable, LottieComposition composition,
      com.airbnb.lottie.model.layer.a layer) {
    // Each call returns a new GradientFillContent bound to the given drawable, composition and
    // layer, and that content reads its settings from this model.
    return new GradientFillContent(drawable, composition, layer, this);
  }

  public PointKeyframeAnimation3 getEndPoint() {
    return endPoint;
  }

  public Path.FillType getFillType() {
    return fillType;
  }

  public GradientColor getGradientColor() {
    return gradientColor;
  }

  public GradientType getGradientType() {
    return gradientType;
  }

  public String getName() {
    return name;
  }

  public AnimatableFloat getOpacity() {
    return opacity;
  }

  public PointKeyframeAnimation3 getStartPoint() {
    return startPoint;
  }

  public boolean isHidden() {
    return hidden;
  }
}
