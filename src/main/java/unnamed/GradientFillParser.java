/*
 * Reads one gradient-fill shape object from a Lottie JSON stream into a GradientFill. parse walks
 * the object's keys once, switching on reader.F(NAMES), whose cases follow the key order in NAMES,
 * and keeps each value in a local. The "g" key holds a nested object read in an inner loop against
 * GRADIENT_NAMES, whose stop count is handed to KeyframeParsers along with the composition. After
 * the loop a missing opacity gets a default and every collected value goes to the GradientFill
 * constructor.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.Collections;

/**
 * 梯度填写
 *
 */
public class GradientFillParser {
    /**
     * The order of these keys fixes the case numbers in parse: "nm" is case 0 and "hd" is case 7,
     * so inserting or reordering a key shifts every case after it.
     */
    public static final JsonReader.a NAMES = JsonReader.a.a(
            "nm",
            "g",
            "o",
            "t",
            "s",
            "e",
            "r",
            "hd"
    );

    /**
     * Used only inside the "g" object; "p" maps to case 0 and "k" to case 1 of the inner switch.
     */
    public static final JsonReader.a GRADIENT_NAMES = JsonReader.a.a(
            "p",
            "k"
    );

    /**
     * 解析对象
     *
     * @param reader 读
     * @param composition 构成
     * @return {@link GradientFill}
     * @throws IOException IO例外
     */
    public static GradientFill parse(JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;
        // -1 marks that no stop count has been read yet.
        int gradientStops = -1;
        // Winding stays the fill type when "r" never appears.
        Path.FillType fillType = Path.FillType.WINDING;
        GradientType gradientType = null;
        GradientColor color = null;
        AnimatableFloat opacity = null;
        PointKeyframeAnimation3 startPoint = null;
        PointKeyframeAnimation3 endPoint = null;
        boolean hidden = false;

        while (reader.w()) {
            switch (reader.F(NAMES)) {
                case 0:
                    name = reader.B();
                    break;
                case 1:
                    reader.t();
                    // The count is reset for each "g" object, and it must come before "k" within
                    // that object: for {"k": ..., "p": 3} the keyframes are parsed with -1 because
                    // "p" is read afterwards.
                    gradientStops = -1;
                    while (reader.w()) {
                        switch (reader.F(GRADIENT_NAMES)) {
                            case 0:
                                gradientStops = reader.z();
                                break;
                            case 1:
                                color = KeyframeParsers.parseIntegerKeyframes(reader, composition, gradientStops);
                                break;
                            // Keys other than "p" and "k" go to G() and H(), then the inner loop
                            // moves on.
                            default:
                                reader.G();
                                reader.H();
                                break;
                        }
                    }
                    // t() and v() bracket the inner loop over the "g" object.
                    reader.v();
                    break;
                case 2:
                    opacity = KeyframeParsers.parseAnimatableColor(reader, composition);
                    break;
                case 3:
                    // Only the value 1 yields LINEAR; any other integer, such as 2, yields RADIAL.
                    // If "t" is absent, gradientType stays null.
                    gradientType = reader.z() == 1
                            ? GradientType.LINEAR
                            : GradientType.RADIAL;
                    break;
                case 4:
                    startPoint = KeyframeParsers.parseAnimatableGradient(reader, composition);
                    break;
                case 5:
                    endPoint = KeyframeParsers.parseAnimatableGradient(reader, composition);
                    break;
                case 6:
                    // The value 1 keeps WINDING; any other value, such as 2, selects EVEN_ODD.
                    fillType = reader.z() == 1
                            ? Path.FillType.WINDING
                            : Path.FillType.EVEN_ODD;
                    break;
                case 7:
                    hidden = reader.x();
                    break;
                // Keys not listed in NAMES go to G() and H(), then the outer loop moves on.
                default:
                    reader.G();
                    reader.H();
                    break;
            }
        }

        // Without an "o" key the opacity becomes a single static keyframe of 100.
        if (opacity == null) {
            opacity = new AnimatableFloat(Collections.singletonList(
                    new Keyframe<>(100)));
        }

        // startPoint, endPoint and color are passed on as null when their keys were absent.
        return new GradientFill(name, gradientType, fillType, color, opacity, startPoint, endPoint, null, null, hidden);
    }
}
