/*
 * Maps the keys "nm", "hd" and "it", by their index in NAMES, to the name, hidden flag and item
 * list of the returned ShapeGroup. Each entry under "it" goes through ShapeParser.parse, and null
 * results are dropped. The defaults are a null name, no items and not hidden.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShapeGroupParser {
  /**
   * The order sets the indexes 0, 1 and 2 used by the switch below.
   */
  public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "hd", "it");

  public static ShapeGroup parse(
      JsonReader reader, LottieComposition composition)
      throws IOException {
    String name = null;
    List<ContentFactory> items = new ArrayList<>();
    boolean hidden = false;

    while (reader.w()) {
      int i = reader.F(NAMES);
      switch (i) {
        case 0:
          name = reader.B();
          break;
        case 1:
          hidden = reader.x();
          break;
        case 2:
          reader.s();
          while (reader.w()) {
            ContentFactory newItem = ShapeParser.parse(reader, composition);
            if (newItem != null) {
              items.add(newItem);
            }
          }
          reader.u();
          break;
        default:
          reader.H();
      }
    }

    return new ShapeGroup(name, items, hidden);
  }
}
