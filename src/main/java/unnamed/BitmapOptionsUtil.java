/*
 * Static helper that assigns a Bitmap.Config to the outConfig field of a BitmapFactory.Options
 * instance.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapOptionsUtil {
    public static void setOutConfig(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }
}
