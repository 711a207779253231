/*
 * Reads a JSON number as a float, scales it, and rounds to the nearest Integer.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class IntegerValueParser implements ValueParser<Integer> {
  public static final IntegerValueParser INSTANCE = new IntegerValueParser();

  @Override public Integer parse(JsonReader reader, float scale) throws IOException {
    // Math.round on the scaled float; for example 1.6 at scale 2 gives 3.2, which becomes 3.
    return Math.round(JsonPointParser.readFloat(reader) * scale);
  }
}
