/*
 * Reads one JSON layer object into a ShapePath by looping over its keys and using each key's index
 * in NAMES to pick a switch case. nm gives the name, ind the integer index, ks is handed to
 * KeyframeParsers to build a PathAnimation, and hd gives the boolean flag. A key that never
 * appears keeps its default: a null name or mask, index 0 and false.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class LayerParser {
    /**
     * The position of each key here is its case number in parseLayer's switch, so reordering the
     * keys also requires reordering the cases.
     */
    public static JsonReader.a NAMES = JsonReader.a.a("nm", "ind", "ks", "hd");

    public static ShapePath parseLayer(JsonReader jsonReader, LottieComposition composition) throws IOException {
        String name = null;
        PathAnimation mask = null;
        int ind = 0;
        boolean hd = false;
        while (jsonReader.w()) {
            switch (jsonReader.F(NAMES)) {
                case 0:
                    name = jsonReader.B();
                    break;
                case 1:
                    ind = jsonReader.z();
                    break;
                case 2:
                    mask = KeyframeParsers.parsePathAnimation(jsonReader, composition);
                    break;
                case 3:
                    hd = jsonReader.x();
                    break;
                default:
                    // Keys outside NAMES land here and leave no trace in the resulting ShapePath.
                    jsonReader.H();
            }
        }
        return new ShapePath(name, ind, mask, hd);
    }
}
