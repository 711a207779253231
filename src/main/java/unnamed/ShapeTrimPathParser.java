/*
 * Reads a trim-path shape object from a Lottie JSON reader and builds a ShapeTrimPath from it.
 * PROPERTY_NAMES maps the keys s, e, o, nm, m and hd to the indexes 0 to 5. The switch in parse
 * uses those indexes to fill start, end, offset, name, type and hidden, and any other key falls to
 * the default branch.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeTrimPathParser {
  public static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");

  public static ShapeTrimPath parse(
      JsonReader reader, LottieComposition messageSink) throws IOException {
    // A key missing from the JSON leaves its value null, or hidden false, when the ShapeTrimPath
    // is built.
    String name = null;
    ShapeTrimPath.Type type = null;
    AnimatableFloatValue start = null;
    AnimatableFloatValue end = null;
    AnimatableFloatValue offset = null;
    boolean hidden = false;
    while (reader.w()) {
      switch (reader.F(PROPERTY_NAMES)) {
        case 0:
          start = KeyframeParsers.parseScaleKeyframes(reader, messageSink, false);
          break;
        case 1:
          end = KeyframeParsers.parseScaleKeyframes(reader, messageSink, false);
          break;
        case 2:
          offset = KeyframeParsers.parseScaleKeyframes(reader, messageSink, false);
          break;
        case 3:
          name = reader.B();
          break;
        case 4:
          // The numeric mode value is turned into a type through ShapeTrimPath.Type.forId.
          type = ShapeTrimPath.Type.forId(reader.z());
          break;
        case 5:
          hidden = reader.x();
          break;
        default:
          reader.H();
      }
    }

    return new ShapeTrimPath(name, type, start, end, offset, hidden);
  }

}
