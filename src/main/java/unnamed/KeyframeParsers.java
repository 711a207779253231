/*
 * Static helpers that parse a JSON keyframe list from a JsonReader into the matching animatable
 * value type, each by pairing KeyframesParser.parse with a value parser and a scale factor.
 * Document data, shapes, points and, by default, floats are scaled by PathBuilder.dpScale(), while
 * colors, gradients, integers and scale values use 1.0.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.List;

public class KeyframeParsers {
    /**
     * Scale comes before composition here but after it in KeyframesParser.parse, so the arguments
     * are swapped when forwarding; keep that in mind when adding callers.
     */
    public static <T> List<Keyframe<T>> parseKeyframes(
            JsonReader reader, float scale, LottieComposition composition, ValueParser<T> valueParser) throws IOException {
        return KeyframesParser.parse(reader, composition, scale, valueParser, false);
    }

    public static <T> List<Keyframe<T>> parseKeyframesUnscaled(
            JsonReader reader,
            LottieComposition composition,
            ValueParser<T> valueParser) throws IOException {
        return KeyframesParser.parse(reader, composition, 1.0f, valueParser, false);
    }

    public static AnimatableColorValue parseColor(
            JsonReader reader,
            LottieComposition composition) throws IOException {
        return new AnimatableColorValue(parseKeyframesUnscaled(reader, composition, ColorValueParser.INSTANCE));
    }

    public static AnimatableTextFrame parseDocumentData(
            JsonReader reader, LottieComposition composition) throws IOException {
        return new AnimatableTextFrame(parseKeyframes(reader, PathBuilder.dpScale(), composition, DocumentDataParser.INSTANCE));
    }

    public static AnimatableFloatValue parseFloat(
            JsonReader reader, LottieComposition composition) throws IOException {
        // The two-argument form always passes isDp true; callers with values that must not be
        // scaled have to use the three-argument form with false.
        return parseFloat(reader, composition, true);
    }

    public static AnimatableFloatValue parseFloat(
            JsonReader reader,
            LottieComposition composition,
            boolean isDp) throws IOException {
        return new AnimatableFloatValue(parseKeyframes(
                reader, isDp ? PathBuilder.dpScale() : 1f, composition, FloatValueParser.INSTANCE));
    }

    public static AnimatableGradientColorValue parseGradientColor(
            JsonReader reader, LottieComposition composition, int points) throws IOException {
        // The gradient parser is built per call with the given point count, unlike the shared
        // INSTANCE parsers used elsewhere.
        return new AnimatableGradientColorValue(parseKeyframesUnscaled(reader, composition, new GradientColorValueParser(points)));
    }

    public static AnimatableIntegerValue parseInteger(
            JsonReader reader, LottieComposition composition) throws IOException {
        return new AnimatableIntegerValue(parseKeyframesUnscaled(reader, composition, IntegerValueParser.INSTANCE));
    }

    public static AnimatablePointValue parsePoint(
            JsonReader reader, LottieComposition composition) throws IOException {
        // Points call KeyframesParser.parse directly because they are the only values here passing
        // true as the final flag; every other helper passes false.
        return new AnimatablePointValue(KeyframesParser.parse(
                reader, composition, PathBuilder.dpScale(), PointFParser2.INSTANCE, true));
    }

    public static AnimatableScaleValue parseScale(
            JsonReader reader, LottieComposition composition) throws IOException {
        return new AnimatableScaleValue(parseKeyframesUnscaled(reader, composition, ScaleValueParser.INSTANCE));
    }

    public static AnimatableShapeValue parseShapeData(
            JsonReader reader, LottieComposition composition) throws IOException {
        return new AnimatableShapeValue(parseKeyframes(reader, PathBuilder.dpScale(), composition, ShapeDataParser.INSTANCE));
    }
}
