/*
 * Draws a Lottie shape stroke whose color, and optionally a color filter, come from keyframe
 * animations. The constructor hands the stroke's other values to BaseStrokeContent, listens to the
 * color animation and passes it to the layer; addValueCallback lets callers override the stroke
 * color or color filter at runtime; draw applies the current color and filter to the paint before
 * the base class draws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.layer.BaseLayer;

public class StrokeContent extends BaseStrokeContent {

  public final String name;
  public final boolean hidden;
  public final BaseLayer layer;
  public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;

  @Nullable public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

  public StrokeContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeStroke stroke) {
    super(lottieDrawable, layer,
        stroke.b().c(), stroke.e().c(),
        stroke.g(), stroke.i(), stroke.j(),
        stroke.f(), stroke.d());

    this.layer = layer;
    name = stroke.h();
    hidden = stroke.k();

    colorAnimation = stroke.c().a();
    colorAnimation.addUpdateListener(this);
    layer.i(colorAnimation);
  }

  @Override
  public <T> void addValueCallback(
      T property, @Nullable BaseAnimatableValue<T> callback) {
    super.addValueCallback(property, callback);

    // Properties are compared by identity against the LottieProperties constants.
    if (property == LottieProperties.STROKE_COLOR) {
      colorAnimation.setValueCallback((BaseAnimatableValue<Integer>) callback);
    } else if (property == LottieProperties.COLOR_FILTER) {
      // Any earlier filter animation is passed to layer.G before being replaced.
      if (colorFilterAnimation != null) {
        layer.G(colorFilterAnimation);
      }

      // A null callback removes the color filter override.
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new StaticKeyframeAnimation<>(callback);
        colorFilterAnimation.addUpdateListener(this);
        layer.i(colorAnimation);
      }
    }
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // Hidden strokes draw nothing at all, not even through the base class.
    if (hidden) {
      return;
    }

    // The cast requires colorAnimation to be an IntegerKeyframeAnimation; any other kind throws
    // ClassCastException here.
    paint.setColor(((IntegerKeyframeAnimation) colorAnimation).getCurrentValue());

    // With no filter animation, setColorFilter is not called, so the paint keeps whatever filter
    // it already had.
    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getValue());
    }

    super.draw(canvas, parentMatrix, parentAlpha);
  }
}
