/*
 * Parses a Lottie shape path into ShapeData2: its start vertex, whether it is closed, and one
 * cubic Bézier per segment. The JSON object gives the closed flag ("c"), the vertices ("v") and
 * in/out tangents ("i", "o") as offsets from their vertices. Each offset is turned into an
 * absolute control point.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser implements ValueParser<ShapeData2> {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();

    public static final JsonReader.Options NAMES = JsonReader.Options.of("c", "v", "i", "o");

    @Override
    public ShapeData2 parse(JsonReader reader, float scale) throws IOException {
        // Accepts the object either bare or wrapped in an extra array, consuming the opening
        // bracket here and the closing one after the object.
        if(reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
        }

        reader.beginObject();

        List<PointF> vertices = null;
        List<PointF> inTangent = null;
        List<PointF> outTangent = null;
        boolean closed = false;
        while(reader.hasNext()) {
            switch(reader.selectName(NAMES)) {
                case 0:
                    closed = reader.nextBoolean();
                    break;
                case 1:
                    vertices = JsonPointParser.parsePoints(reader, scale);
                    break;
                case 2:
                    inTangent = JsonPointParser.parsePoints(reader, scale);
                    break;
                case 3:
                    outTangent = JsonPointParser.parsePoints(reader, scale);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        if(reader.peek() == JsonReader.Token.END_ARRAY) {
            // Sometimes, the points data is wrapped in an extra array.
            reader.endArray();
        }

        // All three point lists are required; a missing one throws. Each tangent list also needs
        // at least as many points as the vertex list, or the indexed reads below fail.
        if(vertices == null || inTangent == null || outTangent == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }

        // An empty vertex list yields an open shape at the origin with no curves, whatever "c"
        // said.
        if(vertices.isEmpty()) {
            return new ShapeData2(new PointF(), false, Collections.<CubicBezier>emptyList());
        }

        int length = vertices.size();

        PointF vertex = vertices.get(0);
        List<CubicBezier> curves = new ArrayList<>(length);
        // Segment i runs from vertex i−1 to vertex i. Its first control point is the previous
        // vertex plus its out tangent; its second is the current vertex plus its in tangent. For
        // example, vertices (0,0) and (10,0) with o[0]=(3,0) and i[1]=(−3,0) give control points
        // (3,0) and (7,0), ending at (10,0).
        for(int i = 1; i < length; i ++) {
            PointF currentVertex = vertices.get(i);
            PointF previousVertex = vertices.get(i - 1);

            PointF p0 = MathUtils2.addPoints(previousVertex, outTangent.get(i - 1));
            PointF p1 = MathUtils2.addPoints(currentVertex, inTangent.get(i));
            PointF currentPoint = currentVertex;
            curves.add(new CubicBezier(p0, p1, currentPoint));
        }

        // A closed path adds one more segment from the last vertex back to the first, using the
        // last out tangent and the first in tangent.
        if(closed) {
            PointF currentVertex = vertex;
            PointF previousVertex = vertices.get(length - 1);

            PointF p0 = MathUtils2.addPoints(previousVertex, outTangent.get(length - 1));
            PointF p1 = MathUtils2.addPoints(currentVertex, inTangent.get(0));
            PointF currentPoint = currentVertex;
            curves.add(new CubicBezier(p0, p1, currentPoint));
        }

        return new ShapeData2(vertex, closed, curves);
    }
}
