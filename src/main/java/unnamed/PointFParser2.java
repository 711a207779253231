/*
 * Parses a point from JSON and multiplies each coordinate by a scale. Arrays and objects are
 * handed to JsonPointParser. A bare leading number is read together with the following number as x
 * and y. Any other token is rejected.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointFParser2 implements ValueParser<PointF> {
  public static final PointFParser2 INSTANCE = new PointFParser2();

  @Override
  public PointF parse(JsonReader reader, float scale) throws IOException {
    JsonReader.Token token = reader.peek();
    if (token == JsonReader.Token.BEGIN_ARRAY) {
      return JsonPointParser.jsonToPoint(reader, scale);
    } else if (token == JsonReader.Token.BEGIN_OBJECT) {
      return JsonPointParser.jsonToPoint(reader, scale);
    } else if (token == JsonReader.Token.NUMBER) {
      // Reads two consecutive numbers as x then y. With scale 2, the values 3 and 4 give (6, 8).
      PointF point = new PointF(((float) reader.nextDouble()) * scale, ((float) reader.nextDouble()) * scale);
      // Skips any further values at this nesting level so the reader is left at the end of the
      // enclosing container.
      while (reader.hasNext()) {
        reader.skipValue();
      }
      return point;
    } else {
      throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
    }
  }
}
