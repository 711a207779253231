/*
 * Reads three color channels and an optional alpha, either bare or wrapped in a JSON array, and
 * returns them packed by Color.argb.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ColorParser implements ValueParser<Integer> {
  public static final ColorParser INSTANCE = new ColorParser();

  @Override public Integer parse(JsonReader reader, float scale) throws IOException {
    boolean isArray = reader.D() == JsonReader.Token.BEGIN_ARRAY;
    if (isArray) {
      reader.s();
    }
    double r = reader.y();
    double g = reader.y();
    double b = reader.y();
    double a = 1;
    if (reader.D() == JsonReader.Token.NUMBER) {
      a = reader.y();
    }
    if (isArray) {
      reader.u();
    }
    // When all three channels are at most 1 they are treated as fractions: 0.5 becomes 127.5,
    // truncated to 127. Alpha is scaled only if it is also at most 1.
    if (r <= 1 && g <= 1 && b <= 1) {
      r *= 255;
      g *= 255;
      b *= 255;
      if (a <= 1) {
        a *= 255;
      }
    }
    return Color.argb((int) a, (int) r, (int) g, (int) b);
  }
}
