/*
 * Reads one shape object from a Lottie JSON stream and returns the content built by the parser for
 * its "ty" type, or null. Keys are scanned only until "ty" is found, and a "d" seen before it sets
 * the direction passed to the ellipse and polystar parsers. The type string picks a byte index,
 * which a second switch sends to the matching parser with the same reader and composition. Any
 * keys the chosen parser leaves are skipped before endObject, so the reader ends after the object.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeParser {
    public static final JsonReader.Options TYPE_KEYS = JsonReader.Options.of("ty", "d");

    @Nullable
    public static ContentFactory parse(JsonReader reader, LottieComposition messageSink) throws IOException {
        String type = null;

        // Stays 2 unless "d" comes before "ty": {"d":3,"ty":"el"} passes 3, while
        // {"ty":"el","d":3} passes 2 because the loop stops at "ty".
        int direction = 2;
        reader.beginObject();

        readKeys:
        while (true) {
            // 检测是否结束
            if (!reader.hasNext()) {
                break;
            }

            switch (reader.selectName(TYPE_KEYS)) {
                case 0:
                    type = reader.nextString();
                    // Stop at the type; the matching parser reads the remaining keys.
                    break readKeys;
                case 1:
                    direction = reader.nextInt();
                    break;
                // selectName leaves an unmatched name unread, so both the name and its value are
                // skipped.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        // With no "ty" key, every key has been skipped and null is returned without endObject
        // being called.
        if (type == null) {
            return null;
        }

        ContentFactory cm = null;
        byte typeIndex;
        // Matching is exact and case sensitive; any other string gives -1.
        switch (type) {
            case "el":
                typeIndex = 0;
                break;
            case "fl":
                typeIndex = 1;
                break;
            case "gf":
                typeIndex = 2;
                break;
            case "gr":
                typeIndex = 3;
                break;
            case "gs":
                typeIndex = 4;
                break;
            case "mm":
                typeIndex = 5;
                break;
            case "rc":
                typeIndex = 6;
                break;
            case "rd":
                typeIndex = 7;
                break;
            case "rp":
                typeIndex = 8;
                break;
            case "sh":
                typeIndex = 9;
                break;
            case "sr":
                typeIndex = 10;
                break;
            case "st":
                typeIndex = 11;
                break;
            case "tm":
                typeIndex = 12;
                break;
            case "tr":
                typeIndex = 13;
                break;
            default:
                typeIndex = -1;
        }

        switch (typeIndex) {
            case 0:
                // Only the ellipse and polystar parsers receive direction.
                cm = EllipseParser.parse(reader, messageSink, direction);
                break;
            case 1:
                cm = FillParser.parse(reader, messageSink);
                break;
            case 2:
                cm = GradientFillParser.parse(reader, messageSink);
                break;
            case 3:
                cm = ShapeGroupParser.parse(reader, messageSink);
                break;
            case 4:
                cm = ShapeStrokeParser2.parse(reader, messageSink);
                break;
            case 5:
                cm = MergePathsParser.parseMergePaths(reader);
                // This warning is added each time an "mm" shape is parsed.
                messageSink.addWarning("Animation contains merge paths. " +
                        "Merge paths are only supported on KitKat+ and must be manually enabled by " +
                        "calling enableMergePathsForKitKatAndAbove().");
                break;
            case 6:
                cm = RoundedRectParser.parse(reader, messageSink);
                break;
            case 7:
                cm = RoundedCornersParser.parse(reader, messageSink);
                break;
            case 8:
                cm = RepeaterParser.parse(reader, messageSink);
                break;
            case 9:
                cm = LayerParser.parseLayer(reader, messageSink);
                break;
            case 10:
                cm = PolystarShapeParser.parse(reader, messageSink, direction);
                break;
            case 11:
                cm = ShapeStrokeParser.parse(reader, messageSink);
                break;
            case 12:
                cm = ShapeTrimPathParser.parse(reader, messageSink);
                break;
            case 13:
                cm = LayerTransformParser.parseTransform(reader, messageSink);
                break;
            default:
                // An unknown type leaves cm null; the rest of the object is still skipped below.
                AnimLogger.warning("Unknown shape type " + type);
        }

        // Skips what the chosen parser did not read, so the reader reaches the object's end
        // whichever branch ran.
        while (reader.hasNext()) {
            reader.skipValue();
        }

        reader.endObject();
        return cm;
    }

}
