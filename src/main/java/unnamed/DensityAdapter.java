/*
 * Rescales the density fields of an activity's and its application's DisplayMetrics so layout
 * units follow the screen width measured against a 375-unit design width. adaptDensity computes
 * density as screen width divided by 375 and densityDpi as density times 160, caching each pair in
 * a static SparseArray keyed by width. applySavedDensity instead applies the density values held
 * by DensityConfig. initDensity calls DensityConfig.init only while the stored density is still
 * -1, which is the value isDensityInitialized treats as not set.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;
import android.util.SparseArray;

import com.lormenia.portalapp.garrador.autoadapt.model.DisplayMetricsModel;

/**
 * <p>自动适配屏幕Density</p>
 *
 */
public class DensityAdapter {
    /**
     * Filled lazily by adaptDensity, with one entry for each distinct screen width seen.
     */
    public static final SparseArray<DisplayMetricsModel> modelCache = new SparseArray<>();

    /**
     * 设置Density
     *
     * @param activity target activity
     */
    public static void adaptDensity(Activity activity) {
        Preconditions3.checkNotNull(activity);

        // 按屏幕宽度缓存计算结果
        int key = 375 + DensityConfig.getInstance().getScreenWidth();
        // The key is the width offset by 375, so each width maps to its own entry; for example,
        // width 1080 gives key 1455.
        DisplayMetricsModel model = modelCache.get(key);
        final float density;
        final int densityDpi;

        if (model == null) {
            // 以375为设计宽度计算density
            density = DensityConfig.getInstance().getScreenWidth() * 1.0f / 375.0f;
            // For width 1080 the density is 2.88, and 2.88 times 160 is 460.8, which the int cast
            // truncates to 460.
            densityDpi = (int) (density * 160);
            model = new DisplayMetricsModel(density, densityDpi);
            modelCache.put(key, model);
        } else {
            density = model.getDensity();
            densityDpi = model.getDensityDpi();
        }

        setDensity(activity, density, densityDpi);
    }

    /**
     * 设置Density
     *
     * @param activity target activity
     */
    public static void applySavedDensity(Activity activity) {
        setDensity(activity, DensityConfig.getInstance().getDensity(),
                DensityConfig.getInstance().getDensityDpi());
    }


    /**
     * Init densities
     *
     * @param application application context
     */
    public static void initDensity(Application application) {
        if (!isDensityInitialized()) {
            DensityConfig.getInstance().init(application);
        }
    }


    /**
     * Check whether densities initialized
     *
     * @return whether densities initialized
     */
    public static boolean isDensityInitialized() {
        return DensityConfig.getInstance().getDensity() != -1f;
    }

    /**
     * Writes both metrics objects so resources read through the activity or through the
     * application resolve with the same density; scaledDensity and the other fields keep their
     * values.
     */
    public static void setDensity(Activity activity, float density, int densityDpi) {
        DisplayMetrics activityDm = activity.getResources().getDisplayMetrics();
        activityDm.density = density;
        activityDm.densityDpi = densityDpi;

        DisplayMetrics appDm = activity.getApplication().getResources().getDisplayMetrics();
        appDm.density = density;
        appDm.densityDpi = densityDpi;
    }
}
