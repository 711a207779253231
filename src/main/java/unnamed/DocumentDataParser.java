/*
 * Reads one Lottie text-document JSON object into a DocumentData, mapping short keys to fields
 * through a precompiled JsonReader.Options table whose index order must match the switch cases.
 * Each field starts from a default, so absent keys keep it: null text and font, CENTER
 * justification, zero sizes and colors, and strokeOverFill true. Unknown keys are skipped, and
 * only the two box arrays are multiplied by scale.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class DocumentDataParser implements ValueParser<DocumentData> {

    /**
     * The parser holds no per-call state, so this one shared instance can parse any number of
     * documents.
     */
    public static final DocumentDataParser INSTANCE = new DocumentDataParser();

    /**
     * A key's position in this list is the value selectName returns, e.g. "lh" is 5 and lands in
     * lineHeight; reordering the list without reordering the cases would swap fields.
     */
    public static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");

    @Override
    public DocumentData parse(JsonReader reader, float scale) throws IOException {
        String text = null;
        String fontName = null;
        float fontSize = 0f;
        DocumentData.Justification justification = DocumentData.Justification.CENTER;
        int tracking = 0;
        float lineHeight = 0f;
        float baselineShift = 0f;
        int color = 0;
        int strokeColor = 0;
        float strokeWidth = 0.0f;
        boolean strokeOverFill = true;
        PointF boxPosition = null;
        PointF boxSize = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(PROPERTY_NAMES)) {
                case 0:
                    text = reader.nextString();
                    break;
                case 1:
                    fontName = reader.nextString();
                    break;
                case 2:
                    fontSize = (float) reader.nextDouble();
                    break;
                case 3:
                    // A negative value or anything above CENTER's ordinal falls back to CENTER;
                    // any other value indexes Justification.values() in declaration order.
                    int justificationValue = reader.nextInt();
                    justification = DocumentData.Justification.CENTER;
                    if (justificationValue > justification.ordinal() || justificationValue < 0) {
                        justification = DocumentData.Justification.CENTER;
                    } else {
                        justification = DocumentData.Justification.values()[justificationValue];
                    }
                    break;
                case 4:
                    tracking = reader.nextInt();
                    break;
                case 5:
                    lineHeight = (float) reader.nextDouble();
                    break;
                case 6:
                    baselineShift = (float) reader.nextDouble();
                    break;
                case 7:
                    // Fill color and stroke color go through the same JsonPointParser.jsonToColor
                    // conversion.
                    color = JsonPointParser.jsonToColor(reader);
                    break;
                case 8:
                    strokeColor = JsonPointParser.jsonToColor(reader);
                    break;
                case 9:
                    strokeWidth = (float) reader.nextDouble();
                    break;
                case 10:
                    strokeOverFill = reader.nextBoolean();
                    break;
                case 11:
                    // Expects an array of at least two numbers, both scaled: [10, 20] with scale 2
                    // gives (20, 40); extra elements make endArray fail.
                    reader.beginArray();
                    boxPosition = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                    reader.endArray();
                    break;
                case 12:
                    reader.beginArray();
                    boxSize = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                    reader.endArray();
                    break;
                default:
                    // selectName returns -1 for an unlisted key without consuming it, so the name
                    // and then its value are skipped to keep the reader in step.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        return new DocumentData(text, fontName, fontSize, justification, tracking, lineHeight, baselineShift, color, strokeColor, strokeWidth, strokeOverFill, boxPosition, boxSize);
    }
}
