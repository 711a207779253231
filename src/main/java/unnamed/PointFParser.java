/*
 * Stateless ValueParser that reads a PointF from a Lottie JsonReader by delegating to
 * JsonPointParser.jsonToPoint with the given scale. INSTANCE is shared.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointFParser implements ValueParser<PointF> {

    public static final PointFParser INSTANCE = new PointFParser();

    @Override
    public PointF parse(JsonReader reader, float scale) throws IOException {
        return JsonPointParser.jsonToPoint(reader, scale);
    }
}
