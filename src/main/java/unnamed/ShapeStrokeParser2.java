/*
 * Builds a GradientStroke from a Lottie JSON object, reading its keys in a loop and handing each
 * animatable value to AnimatableParser. It collects the name, gradient colors and type, opacity,
 * start and end points, width, cap and join types, miter limit, hidden flag and dash pattern.
 * Values whose keys never appear stay null, except that opacity defaults to a constant 100,
 * miterLimit stays 0, hidden stays false and the dash list stays empty. The ParseContext is
 * flagged as having a dash pattern when a d or g dash entry is seen.
 */
package unnamed;

import com.airbnb.lottie.model.content.GradientStroke;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeStrokeParser2
{
  public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "g", "o", "t", "s", "e", "w", "lc", "lj", "ml", "hd", "d");
  public static final JsonReader.Options PROPERTY_KEYS = JsonReader.Options.of("p", "k");
  public static final JsonReader.Options VALUE_KEYS = JsonReader.Options.of("n", "v");

  /**
   * Parse a gradient stroke
   */
  public static GradientStroke parseShapeStroke(JsonReader reader, ParseContext context) throws IOException {
    String name = null;
    AnimatableIntegerValue opacity = null;

    GradientType gradientType = null;
    GradientColor gradientColor = null;
    PointKeyframeAnimation3 startPoint = null;
    PointKeyframeAnimation3 endPoint = null;
    AnimatableValue width = null;
    AnimatableValue offset = null;

    ShapeStroke.LineCapType capType = null;
    ShapeStroke.LineJoinType joinType = null;
    // These defaults reach the GradientStroke unchanged when their keys are absent.
    float miterLimit = 0f;
    boolean hidden = false;

    List<AnimatableValue> lineDashPattern = new ArrayList<>();

    while (reader.w()) {
      switch (reader.F(NAMES)) {
        case 0:
          name = reader.B();
          break;
        case 1:
          reader.t();
          // Starts at -1, so the color keyframes receive -1 unless the count value is read before
          // them in the stream.
          int gradientTypeInt = -1;
          while (reader.w()) {
            switch (reader.F(PROPERTY_KEYS)) {
              case 0:
                gradientTypeInt = reader.z();
                break;
              case 1:
                gradientColor = AnimatableParser.parseIntegerKeyframes(reader, context, gradientTypeInt);
                break;
              default:
                reader.G();
                reader.H();
            }
          }
          reader.v();
          break;
        case 2:
          opacity = AnimatableParser.parseAnimatableColor(reader, context);
          break;
        case 3:
          int g = reader.z();
          // 1 is linear, anything else is radial
          gradientType = g == 1 ? GradientType.LINEAR : GradientType.RADIAL;
          break;
        case 4:
          startPoint = AnimatableParser.parseAnimatableGradient(reader, context);
          break;
        case 5:
          endPoint = AnimatableParser.parseAnimatableGradient(reader, context);
          break;
        case 6:
          width = AnimatableParser.parseAnimatableScale(reader, context);
          break;
        case 7:
          // The number read is 1-based, so 1 selects the first LineCapType. A 0 or a value beyond
          // the enum's size throws ArrayIndexOutOfBoundsException.
          capType = ShapeStroke.LineCapType.values()[reader.z() - 1];
          break;
        case 8:
          // Join types use the same 1-based index as cap types, with the same out-of-range
          // behavior.
          joinType = ShapeStroke.LineJoinType.values()[reader.z() - 1];
          break;
        case 9:
          miterLimit = (float) reader.y();
          break;
        case 10:
          hidden = reader.x();
          break;
        case 11:
          reader.s();
          while (reader.w()) {
            String n = null;
            AnimatableValue val = null;
            reader.t();
            while (reader.w()) {
              switch (reader.F(VALUE_KEYS)) {
                case 0:
                  n = reader.B();
                  break;
                case 1:
                  val = AnimatableParser.parseAnimatableScale(reader, context);
                  break;
                default:
                  reader.G();
                  reader.H();
              }
            }
            reader.v();
            // An entry named o becomes the dash offset, and a later one replaces an earlier one.
            // Entries named d or g are appended in stream order, and any other name is dropped.
            if (n.equals("o")) {
              offset = val;
            } else if (n.equals("d") || n.equals("g")) {
              context.setHasDashPattern(true);
              lineDashPattern.add(val);
            }
          }
          reader.u();

          // For example, a single dash value 5 becomes the pattern [5, 5].
          if (lineDashPattern.size() == 1) {
            // If there is only 1 value then it is assumed to be equal parts on and off.
            lineDashPattern.add(lineDashPattern.get(0));
          }
          break;
        default:
          reader.G();
          reader.H();
      }
    }

    // default to full opacity when none was given
    if (opacity == null) {
      // A single keyframe holding 100 keeps opacity constant rather than animated.
      opacity = new AnimatableIntegerValue(Collections.singletonList(new Keyframe<>(100)));
    }

    return new GradientStroke(name,
                              gradientType,
                              gradientColor,
                              opacity,
                              startPoint,
                              endPoint,
                              width,
                              capType,
                              joinType,
                              miterLimit,
                              lineDashPattern,
                              offset,
                              hidden);
  }
}
