/*
 * Reads display size, density and physical diagonal from a Context, memoizing width, height and
 * diagonal in static fields. Each cached getter returns the stored value once it is positive. A
 * null Context yields 0 and leaves the cache empty, so a later call with a Context still measures.
 * Sizes come from getRealSize, the full display in pixels.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenMetrics {
    public static double screenWidth;

    public static double screenHeight;

    public static double diagonalInches;

    public static int getDensityDpi(Context context) {
        // Density is never cached, and a null Context gives 0.
        if (context == null) {
            return 0;
        }
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public static double getScreenHeight(Context context) {
        if (screenHeight > 0) {
            return screenHeight;
        }

        if (context == null) {
            return 0;
        }

        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        manager.getDefaultDisplay().getRealSize(point);
        screenHeight = point.y;
        return screenHeight;
    }

    public static double getDiagonalInches(Context context) {
        if (diagonalInches > 0) {
            return diagonalInches;
        }

        if (context == null) {
            return 0;
        }

        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        manager.getDefaultDisplay().getRealSize(point);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Pixels divided by dots per inch give inches per axis, then Pythagoras: 1080 by 2340
        // pixels at 400 dpi is 2.7 and 5.85 inches, about a 6.44-inch diagonal.
        diagonalInches = Math.sqrt(
                Math.pow(point.x / metrics.xdpi, 2) + Math.pow(point.y / metrics.ydpi, 2));
        return diagonalInches;
    }

    public static double getScreenWidth(Context context) {
        if (screenWidth > 0) {
            return screenWidth;
        }

        if (context == null) {
            return  0;
        }

        //初始化后只调用一次
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        manager.getDefaultDisplay().getRealSize(point);
        // Only the x size is kept; height is measured separately by getScreenHeight.
        screenWidth = point.x;
        return screenWidth;
    }

}
