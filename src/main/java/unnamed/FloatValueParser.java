/*
 * Reads one number from JSON and multiplies it by the given scale, through a single shared
 * stateless instance.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class FloatValueParser implements ValueParser<Float> {
    public static final FloatValueParser INSTANCE = new FloatValueParser();

    @Override
    public Float parse(JsonReader jsonReader, float f) throws IOException {
        // For example, 2.5 read with scale 2 gives 5.
        return JsonPointParser.valueFromObject(jsonReader) * f;
    }
}
