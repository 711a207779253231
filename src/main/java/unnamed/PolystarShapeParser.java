/*
 * Builds a Lottie PolystarShape from one JSON object. Each key is matched by its position in
 * PARSER_NAMES, and the matching value is read into a local. All locals go to the PolystarShape
 * constructor, staying null or false when their key is absent. The d argument sets the default of
 * the reversed flag, which a "d" key in the object overrides.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * PolystarShape解析器
 */
public class PolystarShapeParser {
    /**
     * The case numbers in parse are indexes into this list, so reordering or inserting a name
     * shifts every later case.
     */
    public static final JsonReader.Options PARSER_NAMES = JsonReader.Options.of(
            "nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd", "d");

    public static PolystarShape parse(
            JsonReader jsonReader, LottieComposition composition, int d) throws IOException {
        String name = null;
        PolystarShape.Type type = null;
        AnimatableFloatValue pointsAnimation = null;
        AnimatableValue<PointF, PointF> position = null;
        AnimatableFloatValue rotation = null;
        AnimatableFloatValue innerRadius = null;
        AnimatableFloatValue outerRadius = null;
        AnimatableFloatValue innerRoundedness = null;
        AnimatableFloatValue outerRoundedness = null;
        boolean hidden = false;
        // Only the value 3 counts as reversed: d = 3 with no "d" key gives true, while a "d" value
        // of 1 read later sets it back to false.
        boolean reversed = d == 3;

        while (jsonReader.w()) {
            switch (jsonReader.selectName(PARSER_NAMES)) {
                case 0:
                    name = jsonReader.B();
                    break;
                case 1:
                    type = PolystarShape.Type.forValue(jsonReader.z());
                    break;
                case 2:
                    pointsAnimation = AnimatableValueParser.parseFloat(jsonReader, composition, false);
                    break;
                case 3:
                    position = AnimatablePathValueParser.b(jsonReader, composition);
                    break;
                case 4:
                    rotation = AnimatableValueParser.parseFloat(jsonReader, composition, false);
                    break;
                case 5:
                    // "or" and "ir" are read with AnimatableValueParser.e, while points, rotation
                    // and both roundedness values use parseFloat with false.
                    outerRadius = AnimatableValueParser.e(jsonReader, composition);
                    break;
                case 6:
                    outerRoundedness = AnimatableValueParser.parseFloat(jsonReader, composition, false);
                    break;
                case 7:
                    innerRadius = AnimatableValueParser.e(jsonReader, composition);
                    break;
                case 8:
                    innerRoundedness = AnimatableValueParser.parseFloat(jsonReader, composition, false);
                    break;
                case 9:
                    hidden = jsonReader.x();
                    break;
                case 10:
                    reversed = jsonReader.z() == 3;
                    break;
                // Keys not in PARSER_NAMES land here; they are handled by the reader's G and H
                // calls and leave every local unchanged.
                default:
                    jsonReader.G();
                    jsonReader.H();
                    break;
            }
        }

        // The constructor takes the inner radius before the outer radius, the reverse of the order
        // in which "or" and "ir" are listed.
        return new PolystarShape(
                name,
                type,
                pointsAnimation,
                position,
                rotation,
                innerRadius,
                outerRadius,
                innerRoundedness,
                outerRoundedness,
                hidden,
                reversed);
    }
}
