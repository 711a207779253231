/*
 * Reads one font object from a Lottie JSON stream and builds a Font from its family, name, style
 * and ascent. Any other key is skipped along with its value. Keys that are missing leave the field
 * null, or 0 for ascent.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * font解析器
 *
 */
public class FontParser {

  public static final JsonReader.Options FONT_NAMES = JsonReader.Options.of(
      "fFamily", "fName", "fStyle", "ascent");

  public static Font parseFont(JsonReader reader) throws IOException {
    reader.beginObject();

    String fontFamily = null;
    String fontName = null;
    String fontStyle = null;
    float ascent = 0f;

    while (reader.hasNext()) {
      // selectName returns the index of the matching key in FONT_NAMES, or -1 for an unknown key,
      // which the default branch skips.
      switch (reader.selectName(FONT_NAMES)) {
        case 0:
          fontFamily = reader.nextString();
          break;
        case 1:
          fontName = reader.nextString();
          break;
        case 2:
          fontStyle = reader.nextString();
          break;
        case 3:
          ascent = (float) reader.nextDouble();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    reader.endObject();

    return new Font(fontFamily, fontName, fontStyle, ascent);
  }
}
