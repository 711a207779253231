/*
 * Reads one mask object from a JSON reader into a Mask. Mode, path, opacity and inverted flag are
 * collected from keys in whatever order they appear. Any key not present leaves its value null or
 * false.
 */
package unnamed;

import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class MaskParser {

  public static Mask parseMask(JsonReader reader, LottieComposition composition) throws IOException {
    Mask.MaskMode mode = null;
    boolean inverted = false;
    PathAnimation pathAnimation = null;
    AnimatableFloat opacityAnimation = null;

    reader.t();
    while (reader.w()) {
      switch (reader.A()) {
        case "mode":
          String modeName =  reader.B();
          // Mode codes: a is add, s is subtract, n is none, i is intersect; any other code logs a
          // warning and falls back to add.
          switch (modeName) {
            case "a":
              mode = Mask.MaskMode.MASK_MODE_ADD;
              break;
            case "s":
              mode = Mask.MaskMode.MASK_MODE_SUBTRACT;
              break;
            case "n":
              mode = Mask.MaskMode.MASK_MODE_NONE;
              break;
            case "i":
              // 交集蒙版不受支持, 添加警告
              composition.addWarning("Animation contains intersect masks. They are not supported but will be treated like add masks.");
              mode = Mask.MaskMode.MASK_MODE_INTERSECT;
              break;
            default:
              AnimLogger.warning("Unknown mask mode " + modeName + ". Defaulting to Add.");
              mode = Mask.MaskMode.MASK_MODE_ADD;
              break;
          }
          break;
        case "pt":
          pathAnimation = KeyframeParsers.parseAnimatableShape(reader, composition);
          break;
        case "o":
          opacityAnimation = KeyframeParsers.parseAnimatableColor(reader, composition);
          break;
        case "inv":
          inverted = reader.x();
          break;
        default:
          reader.H();
      }
    }
    reader.v();

    // The mode stays null if the object has no mode key.
    return new Mask(mode, pathAnimation, opacityAnimation, inverted);
  }
}
