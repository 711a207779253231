/*
 * Parses a JSON object describing an animated point into an AnimatableValue of PointF.
 * parseAnimatablePath walks the object's keys: "k" goes to parseKeyframes, while "x" and "y" are
 * each read as separate float animations, or skipped when they hold a string expression. A "k"
 * result takes priority over any "x" or "y" values; otherwise the two axes are combined into an
 * AnimatableSplitPointValue. The reader must be positioned at the object's opening brace.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AnimatablePathValueParser {
    /**
     * Key order matters: selectName returns the index in this list, so 0 is "k", 1 is "x" and 2 is
     * "y".
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("k", "x", "y");

    public static AnimatableValue<PointF, PointF> parseAnimatablePath(
            JsonReader jsonReader, LottieComposition composition)
            throws IOException {
        PointAnimatableValue pathAnimatableValue = null;
        AnimatableFloatValue pointXAnimatableValue = null;
        AnimatableFloatValue pointYAnimatableValue = null;
        boolean hasExpression = false;

        jsonReader.beginObject();

        while (jsonReader.peek() != JsonReader.Token.END_OBJECT) {
            // An unmatched name yields an index outside 0..2 and falls to default, where the name
            // and its value are both skipped so the loop can advance.
            switch (jsonReader.selectName(NAMES)) {
                case 0:
                    pathAnimatableValue = parseKeyframes(jsonReader, composition);
                    break;
                case 1:
                    // A string here is an expression; it is consumed and only flagged, so that
                    // axis stays null.
                    if (jsonReader.peek() == JsonReader.Token.STRING) {
                        jsonReader.skipValue();
                        hasExpression = true;
                    }
                    else {
                        pointXAnimatableValue = KeyframeParsers.parseAnimatableScale(jsonReader, composition);
                    }
                    break;
                case 2:
                    if (jsonReader.peek() == JsonReader.Token.STRING) {
                        jsonReader.skipValue();
                        hasExpression = true;
                    }
                    else {
                        pointYAnimatableValue = KeyframeParsers.parseAnimatableScale(jsonReader, composition);
                    }
                    break;
                default:
                    jsonReader.skipName();
                    jsonReader.skipValue();
            }
        }

        jsonReader.endObject();

        // One warning is added per object, however many expressions were skipped.
        if (hasExpression) {
            composition.addWarning("Lottie doesn't support expressions.");
        }

        if (pathAnimatableValue != null) {
            return pathAnimatableValue;
        }

        // Reached when no "k" key was present; either axis may still be null if its key was absent
        // or held an expression.
        return new AnimatableSplitPointValue(pointXAnimatableValue, pointYAnimatableValue);
    }

    public static PointAnimatableValue parseKeyframes(JsonReader jsonReader,
                                                      LottieComposition composition) throws IOException {
        final List<Keyframe<PointF>> keyframes = new ArrayList<>();
        // An array is read as a list of keyframe objects, each parsed by CompositionParser and
        // then finalized together; any other token is read as one static point wrapped in a single
        // keyframe.
        if (jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                keyframes.add(CompositionParser.parse(jsonReader, composition));
            }

            jsonReader.endArray();
            KeyframeUtils.finalizeKeyframes(keyframes);
        }
        else {
            keyframes.add(new Keyframe<PointF>(JsonPointParser.parse(jsonReader, PathBuilder.getFloatParser())));
        }

        return new PointAnimatableValue(keyframes);
    }
}
