/*
 * Keeps a Paint's shadow layer in step with five animated values: color, opacity, angle, distance
 * and radius. The constructor takes them from the bundle in that order, passes this object to each
 * and hands each to the layer. a() marks the effect dirty and forwards to callback; applyShadow
 * then rebuilds the shadow once and clears the flag.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.Nullable;

/**
 * Applies the drop shadow effect to a {@link Paint}.
 */
public class DropShadowEffect implements BaseKeyframeAnimation.AnimationListener {
  public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
  public final BaseKeyframeAnimation<Float, Float> opacityAnimation;
  public final BaseKeyframeAnimation<Float, Float> radiusAnimation;
  public final BaseKeyframeAnimation<Float, Float> distanceAnimation;
  public final BaseKeyframeAnimation<Float, Float> angleAnimation;
  public final BaseKeyframeAnimation.AnimationListener callback;

  /**
   * Starts true so the first applyShadow call always sets the shadow.
   */
  public boolean dirty = true;

  public DropShadowEffect(BaseKeyframeAnimation.AnimationListener callback, com.airbnb.lottie.model.layer.a layer,
                   ValueBundle bundle) {
    this.callback = callback;
    colorAnimation = bundle.getFirst().a();
    colorAnimation.a(this);
    layer.i(colorAnimation);
    opacityAnimation = bundle.getSecond().a();
    opacityAnimation.a(this);
    layer.i(opacityAnimation);
    angleAnimation = bundle.getThird().a();
    angleAnimation.a(this);
    layer.i(angleAnimation);
    distanceAnimation = bundle.getFourth().a();
    distanceAnimation.a(this);
    layer.i(distanceAnimation);
    radiusAnimation = bundle.getFifth().a();
    radiusAnimation.a(this);
    layer.i(radiusAnimation);
  }

  @Override
  public void a() {
    dirty = true;
    callback.a();
  }

  /**
   * When nothing changed since the last call the paint is left untouched. Example: angle 0 and
   * distance 10 give dx 0 and dy -10, a shadow above; angle 90 gives dx 10 and dy about 0.
   */
  public void applyShadow(Paint paint) {
    if (!dirty) {
      return;
    }
    dirty = false;

    // 角度以度为单位：0 表示投影向上偏移，角度增大时按顺时针旋转。
    double shadowRadians = angleAnimation.h() * 0.017453292519943295;
    float distance = distanceAnimation.h();
    float dx = (float) Math.sin(shadowRadians) * distance;
    // cos(x) == cos(-x) 所以无论角度是顺时针(0 - 180)还是逆时针旋转(0 - -180)，结果都相同。
    float dy = (float) Math.cos(shadowRadians + Math.PI) * distance;
    int color = colorAnimation.h();
    // The opacity value is rounded into the alpha channel, and the color's own alpha is dropped.
    int shadowColor = Color.argb(
            Math.round(opacityAnimation.h()), Color.red(color), Color.green(color), Color.blue(color));
    paint.setShadowLayer(radiusAnimation.h(), dx, dy, shadowColor);
  }

  public void setColorCallback(
      @Nullable LottieValueCallback<Integer> colorCallback) {
    colorAnimation.n(colorCallback);
  }

  public void setAngleCallback(
      @Nullable LottieValueCallback<Float> angleCallback) {
    angleAnimation.n(angleCallback);
  }

  public void setDistanceCallback(
          @Nullable LottieValueCallback<Float> distanceCallback) {
    distanceAnimation.n(distanceCallback);
  }

  public void setOpacityCallback(
          @Nullable LottieValueCallback<Float> opacityCallback) {
    // Clearing passes null straight through, with no wrapper.
    if (opacityCallback == null) {
      opacityAnimation.n(null);
    } else {
      opacityAnimation.n(new LottieValueCallback<Float>() {
        @Nullable @Override public Float a(LottieFrameInfo<Float> frameInfo) {
          Float opacity = opacityCallback.a(frameInfo);
          if (opacity == null) {
            return null;
          }
          // Scaling by 255/100 maps 0-100 onto 0-255, so 50 becomes 127.5; a null result passes
          // through unchanged.
          return opacity * (255f / 100f);
        }
      });
    }
  }

  public void setRadiusCallback(
          @Nullable LottieValueCallback<Float> radiusCallback) {
    radiusAnimation.n(radiusCallback);
  }
}
