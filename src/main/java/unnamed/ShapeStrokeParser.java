/*
 * Builds a Lottie ShapeStroke from one JSON object by reading its keys, in any order, into local
 * variables and then constructing the stroke once the loop ends. The dash array under "d" holds
 * objects keyed by DASH_NAMES, whose entries feed either the dash pattern list or the offset.
 * Properties absent from the JSON keep their initial values: null for name, offset, color, width,
 * cap and join, 0 for the miter limit and false for hidden. Opacity is the exception and defaults
 * to a constant 100.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeStrokeParser {

  public static final JsonReader.a PROPERTY_NAMES = JsonReader.a.a("nm", "c", "w", "o", "lc", "lj", "ml", "hd", "d");
  public static final JsonReader.a DASH_NAMES = JsonReader.a.a("n", "v");

  public static ShapeStroke parse(JsonReader reader, Composition composition) throws IOException {
    List<AnimatableFloatValue> lineDashPattern = new ArrayList<>();
    String name = null;
    AnimatableFloatValue offset = null;
    AnimatableColorValue color = null;
    AnimatableFloatValue width = null;
    AnimatableIntegerValue opacity = null;
    ShapeStroke.LineCapType capType = null;
    ShapeStroke.LineJoinType joinType = null;
    float miterLimit = 0f;
    boolean hidden = false;

    while (reader.w()) {
      // Case labels follow the order of keys in PROPERTY_NAMES, so a new key needs a case at the
      // matching position.
      switch (reader.F(PROPERTY_NAMES)) {
        case 0:
          name = reader.B();
          break;
        case 1:
          color = AnimatableParser.parseAnimatableColor(reader, composition);
          break;
        case 2:
          width = AnimatableParser.parseAnimatableScale(reader, composition);
          break;
        case 3:
          opacity = AnimatableParser.parseAnimatableInteger(reader, composition);
          break;
        case 4:
          // The integer read is treated as 1-based: 1 selects values()[0], and 0 or a value past
          // the enum's size throws ArrayIndexOutOfBoundsException.
          capType = ShapeStroke.LineCapType.values()[reader.z() - 1];
          break;
        case 5:
          joinType = ShapeStroke.LineJoinType.values()[reader.z() - 1];
          break;
        case 6:
          miterLimit = (float) reader.y();
          break;
        case 7:
          hidden = reader.x();
          break;
        case 8:
          reader.s();
          while (reader.w()) {
            reader.t();
            String n = null;
            AnimatableFloatValue val = null;
            while (reader.w()) {
              switch (reader.F(DASH_NAMES)) {
                case 0:
                  n = reader.B();
                  break;
                case 1:
                  val = AnimatableParser.parseAnimatableScale(reader, composition);
                  break;
                default:
                  reader.G();
                  reader.H();
              }
            }
            reader.v();
            // Take care to note that the name in the json is 'o' but we internally define it as 'offset'.
            switch (n) {
              case "d":
              case "g":
                // Used for dash patterns.
                composition.setHasDashPattern(true);
                // Dash and gap entries are kept in JSON order and also flag the shared Composition
                // as having a dash pattern.
                lineDashPattern.add(val);
                break;
              case "o":
                offset = val;
                break;
              // Unknown dash type
              default:
            }
          }
          reader.u();
          if (lineDashPattern.size() == 1) {
            // If there is only 1 value then it is assumed to be equal parts on and off.
            lineDashPattern.add(lineDashPattern.get(0));
          }
          break;
        default:
          reader.H();
      }
    }

    // Without an opacity key the stroke gets a single keyframe holding 100.
    if (opacity == null) opacity = new AnimatableIntegerValue(Collections.singletonList(new Keyframe<>(100)));

    return new ShapeStroke(name, offset, lineDashPattern, color, opacity, width, capType, joinType, miterLimit, hidden);
  }



}
