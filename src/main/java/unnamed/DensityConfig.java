package unnamed;

import android.app.Application;
import android.util.DisplayMetrics;

/**
 * The screen's own metrics, kept once at SDK init (density -1 until then), from which
 * DensityAdapter works out the density of the 375-wide design.
 */
public final class DensityConfig {
    private float density = -1f;

    private int densityDpi;

    private int screenWidth;

    private static final class Holder {
        private static final DensityConfig INSTANCE = new DensityConfig();
    }

    public static DensityConfig getInstance() {
        return Holder.INSTANCE;
    }

    public void init(Application application) {
        DisplayMetrics dm = application.getResources().getDisplayMetrics();
        screenWidth = Math.min(dm.widthPixels, dm.heightPixels);
        densityDpi = dm.densityDpi;
        density = dm.density;
    }

    public float getDensity() {
        return density;
    }

    public int getDensityDpi() {
        return densityDpi;
    }

    public int getScreenWidth() {
        return screenWidth;
    }
}
