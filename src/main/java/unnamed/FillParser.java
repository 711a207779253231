/*
 * Reads a fill shape from a JSON object into a ShapeFill, applying a default when no colour
 * keyframes are found. Fields are read in a loop while reader.w() is true, and a switch on the
 * result of F(FILL_FIELD_NAMES) routes each value to a local variable.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.Collections;

/**
 * @description parser json
 */
public class FillParser {
    public static final JsonReader.Options FILL_FIELD_NAMES =
            JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");

    /**
     * @param composition lottie composition
     * @param reader      Json reader
     * @return ShapeFill
     * @throws IOException exception
     */

    public static ShapeFill parseFill(
            JsonReader reader, LottieComposition composition) throws IOException {
        // Starts at 1, so when no value is read the fill rule is WINDING.
        int fillType = 1;

        String name = null;
        // Can stay null and is passed to ShapeFill as it is.
        AnimatableFloatValue opacity = null;
        AnimatableFloat color = null;
        boolean fillEnabled = false;
        boolean hidden = false;

        while (reader.w()) {
            switch (reader.F(FILL_FIELD_NAMES)) {
                case 0:
                    name = reader.B();
                    break;
                case 1:
                    opacity = KeyframeParsers.c(reader, composition);
                    break;
                case 2:
                    color = KeyframeParsers.h(reader, composition);
                    break;
                case 3:
                    fillEnabled = reader.x();
                    break;

                case 4:
                    fillType = reader.z();
                    break;
                case 5:
                    hidden = reader.x();
                    break;
                default:
                    // Any other result falls through to G() and H() on the reader before the loop
                    // continues.
                    reader.G();
                    reader.H();
            }
        }

        if (color == null) {
            // Supplies a single keyframe when no value was read, so ShapeFill never gets a null
            // for this argument.
            color = new AnimatableFloat(Collections.singletonList(new Keyframe(100)));
        }

        // Only 1 gives WINDING; any other value, such as 2, gives EVEN_ODD.
        return new ShapeFill(name, fillEnabled,
                fillType == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD
                , opacity, color, hidden);
    }

}
