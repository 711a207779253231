/*
 * Parses a path value from animation JSON; a leading object token marks it as animated, and the
 * resulting keyframe is wrapped together with its composition.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class CompositionParser {

  public static PathKeyframe parse(JsonReader reader, LottieComposition composition) throws IOException {
    boolean animated = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
    Keyframe pathAnimation = KeyframeParser.parse(reader, composition, PathBuilder.getScale(), PointFParser.INSTANCE, animated, false);
    return new PathKeyframe(composition, pathAnimation);
  }
}
