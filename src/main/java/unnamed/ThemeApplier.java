package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Applies the app theme from the console config to the main page: the "monochrome" theme draws
 * the page in grey, any other theme in colour.
 */
public class ThemeApplier {

    /**
     * A fragment without a view yet is left as it is.
     */
    public static void applyFragmentTheme(Fragment fragment, boolean isMonochrome) {
        if (fragment == null || fragment.getView() == null) {
            return;
        }
        applyViewTheme(fragment.getView(), isMonochrome);
    }

    public static void applyTabBarTheme(View tabBar, boolean isMonochrome) {
        if (tabBar == null) {
            return;
        }
        applyViewTheme(tabBar, isMonochrome);
    }

    /**
     * Grey is drawn through a layer whose paint has zero saturation; colour drops the layer.
     */
    public static void applyViewTheme(View view, boolean isMonochrome) {
        if (isMonochrome) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0f);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        } else {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }
}
