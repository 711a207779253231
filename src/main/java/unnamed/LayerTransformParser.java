/*
 * Reads a Lottie layer transform from a JsonReader into an AnimatableTransform. parseTransform
 * walks the object's keys, matches each against TRANSFORM_NAMES, hands the value to the matching
 * keyframe parser and skips unknown keys. Afterwards the isDefault helpers test anchor point,
 * position, rotation, scale, skew and skew angle, and any that is static at its identity value
 * (origin point, zero angle, unit scale) is replaced by null, so the transform only carries parts
 * that change the layer. Opacity values pass through unchanged.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class LayerTransformParser {
  /**
   * Positions in this list are the case numbers in parseTransform's switch: 0 a, 1 p, 2 s, 3 rz, 4
   * r, 5 o, 6 so, 7 eo, 8 sk, 9 sa; reordering it would route values into the wrong field.
   */
  public static final JsonReader.Options TRANSFORM_NAMES = JsonReader.Options.of("a", "p", "s", "rz", "r", "o",
      "so", "eo", "sk", "sa");
  /**
   * Used inside the anchor point object, whose value sits under the single key "k".
   */
  public static final JsonReader.Options KEY_NAMES = JsonReader.Options.of("k");

  /**
   * A missing value counts as default; otherwise it must be static, and only then, through the
   * short-circuit, is the first keyframe read and compared with (0, 0).
   */
  public static boolean isDefaultPosition(AnimatablePathValue pointValuePoint) {
    if (pointValuePoint == null) {
      return true;
    }
    return pointValuePoint.isStatic() && ((PointF) pointValuePoint.getKeyframes().get(0).startValue)
        .equals(0f, 0f);
  }

  public static boolean isDefaultPathPosition(Keyframes<PointF, PointF> valuePoint) {
    if (valuePoint == null) {
      return true;
    }
    // A split point value is never treated as default, even when static at the origin, so it is
    // always kept.
    return !(valuePoint instanceof AnimatableSplitPointValue)
        && valuePoint.isStatic()
        && ((PointF) valuePoint.getKeyframes().get(0).startValue).equals(0f, 0f);
  }

  public static boolean isDefaultRotation(AnimatableFloatValue floatValue) {
    if (floatValue == null) {
      return true;
    }
    // The first keyframe is compared exactly with 0f, so for example a static rotation of 0.0001
    // is kept.
    return floatValue.isStatic()
        && ((Float) floatValue.getKeyframes().get(0).startValue).floatValue() == 0f;
  }

  public static boolean isDefaultScale(AnimatableScaleValue scaleValue) {
    if (scaleValue == null) {
      return true;
    }
    // Identity scale here means 1 on both axes, not 0.
    return scaleValue.isStatic()
        && ((ScaleFactor) scaleValue.getKeyframes().get(0).startValue).isSameScale(1.0F, 1f);
  }

  public static boolean isDefaultSkewAngle(AnimatableFloatValue skewAngleValue) {
    if (skewAngleValue == null) {
      return true;
    }
    return skewAngleValue.isStatic()
        && ((Float) skewAngleValue.getKeyframes().get(0).startValue).floatValue() == 0F;
  }

  public static boolean isDefaultSkew(AnimatableFloatValue skewValue) {
    if (skewValue == null) {
      return true;
    }
    return skewValue.isStatic()
        && ((Float) skewValue.getKeyframes().get(0).startValue).floatValue() == 0F;
  }

  public static AnimatableTransform parseTransform(JsonReader reader, LottieComposition composition)
      throws IOException {
    // The transform may come wrapped in an object or not; only when the next token opens one is it
    // entered here, and it is closed after the loop.
    boolean hasTransform = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
    if (hasTransform) {
      reader.beginObject();
    }

    AnimatablePathValue anchorPoint = null;
    Keyframes<PointF, PointF> position = null;
    AnimatableScaleValue scale = null;
    AnimatableFloatValue rotation = null;
    AnimatableIntegerValue opacity = null;
    AnimatableFloatValue startOpacity = null;
    AnimatableFloatValue endOpacity = null;
    AnimatableFloatValue skew = null;
    AnimatableFloatValue skewAngle = null;
    while (reader.hasNext()) {
      switch (reader.selectName(TRANSFORM_NAMES)) {
        // The anchor point is itself an object; only its "k" entry is parsed and anything else
        // inside it is skipped.
        case 0:// anchor point "a"
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.selectName(KEY_NAMES)) {
              case 0:
                anchorPoint = AnimatablePathValueParser.parseKeyframes(reader, composition);
                break;
              default:
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        case 1:// shape transform position "p"
          position = AnimatablePathValueParser.parseAnimatablePath(reader, composition);
          break;
        case 2:// shape transform scale "s"
          scale = KeyframeParsers.parseScale(reader, composition);
          break;
        case 3:// shape transform rotation "rz"
          // No break here: after the warning, "rz" falls through and is parsed as ordinary
          // rotation, so a later "r" in the same object replaces it.
          composition.addWarning("Lottie doesn't support 3D layers.");
          // "rz" is read like "r"
        case 4:// shape transform rotation "r"
          rotation = KeyframeParsers.parseFloat(reader, composition, false);

          // Sometimes, rotation is defined with an empty list.
          // In that case, we want to add a default (constant 0) value.
          if (rotation.getKeyframes().isEmpty()) {
            // The inserted keyframe holds 0 from frame 0 to the composition's end frame, so
            // rotation reaches the default check with a usable first keyframe.
            rotation.getKeyframes().add(new Keyframe<>(composition, 0f, 0f,
                null, 0f, composition.getEndFrame()));
          } else if (rotation.getKeyframes().get(0).startValue == null) {
            // Sometimes rotation is defined w/o a start value for the first keyframe, so
            // we need to set one.
            rotation.getKeyframes().set(0, new Keyframe<>(composition, 0f, 0f,
                null, 0f, composition.getEndFrame()));
          }
          break;
        case 5:// opacity
          opacity = KeyframeParsers.parseInteger(reader, composition);
          break;
        case 6:// start opacity
          startOpacity = KeyframeParsers.parseFloat(reader, composition, false);
          break;
        case 7:// end opacity
          endOpacity = KeyframeParsers.parseFloat(reader, composition, false);
          break;
        case 8:// skew
          skew = KeyframeParsers.parseFloat(reader, composition, false);
          break;
        case 9:// skew axis angle
          skewAngle = KeyframeParsers.parseFloat(reader, composition, false);
          break;
        default:
          // Names outside the option list match no case, so both name and value are skipped to
          // keep the reader aligned on the next key.
          reader.skipName();
          reader.skipValue();
      }
    }
    if (hasTransform) {
      reader.endObject();
    }

    // Dropping identity values to null lets AnimatableTransform leave those components out;
    // opacity, start opacity and end opacity are never nulled here.
    if(isDefaultPosition(anchorPoint)) {
      anchorPoint = null;
    }

    if(isDefaultPathPosition(position)) {
      position = null;
    }

    if(isDefaultRotation(rotation)) {
      rotation = null;
    }

    if(isDefaultScale(scale)) {
      scale = null;
    }

    if(isDefaultSkew(skew)) {
      skew = null;
    }

    if(isDefaultSkewAngle(skewAngle)) {
      skewAngle = null;
    }

    return new AnimatableTransform(anchorPoint, position, scale,
        rotation, opacity, startOpacity, endOpacity,
        skew, skewAngle);
  }
}
