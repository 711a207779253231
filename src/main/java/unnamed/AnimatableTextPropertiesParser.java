/*
 * Reads a text layer's animated text properties from Lottie JSON. parse walks the outer object and
 * acts only on the key "a", handing that object to parseProperties and skipping every other key.
 * parseProperties reads "fc" and "sc" as colour animations and "sw" and "t" as float animations
 * through KeyframeParsers, and leaves any key that is absent as null.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class AnimatableTextPropertiesParser {

  /**
   * Only index 0 exists here, so any other name falls to the default branch, which skips it.
   */
  public static final JsonReader.Options TEXT_PROPERTIES_KEY = JsonReader.Options.of("a");
  /**
   * The order is fixed by the switch in parseProperties: index 0 is fill colour, 1 is stroke
   * colour, 2 is stroke width and 3 is tracking.
   */
  public static final JsonReader.Options PROPERTY_KEYS = JsonReader.Options.of(
      "fc", "sc", "sw", "t");

  public static AnimatableTextProperties parse(JsonReader reader, LottieComposition composition) throws IOException {
    reader.beginObject();
    AnimatableTextProperties properties = null;

    while (reader.hasNext()) {
      switch (reader.selectName(TEXT_PROPERTIES_KEY)) {
        case 0:
          properties = parseProperties(reader, composition);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    reader.endObject();

    // An object without "a" still yields a properties object with all four values null, so parse
    // never returns null.
    if (properties == null) {
      properties = new AnimatableTextProperties(null, null, null, null);
    }

    return properties;
  }

  public static AnimatableTextProperties parseProperties(
      JsonReader reader, LottieComposition composition) throws IOException {
    AnimatableFloatValue strokeWidth = null;
    AnimatableColorValue fillColor = null;
    AnimatableColorValue strokeColor = null;
    AnimatableFloatValue tracking = null;
    reader.beginObject();

    while (reader.hasNext()) {
      switch (reader.selectName(PROPERTY_KEYS)) {
        case 0:
          fillColor = KeyframeParsers.parseColor(reader, composition);
          break;
        case 1:
          strokeColor = KeyframeParsers.parseColor(reader, composition);
          break;
        case 2:
          strokeWidth = KeyframeParsers.parseFloat(reader, composition);
          break;
        case 3:
          tracking = KeyframeParsers.parseFloat(reader, composition);
          break;
        default:
          // The name and then its whole value, including any nested object, are skipped so the
          // reader stays lined up for the next key.
          reader.skipName();
          reader.skipValue();
      }
    }

    reader.endObject();
    return new AnimatableTextProperties(fillColor, strokeColor, strokeWidth, tracking);
  }
}
