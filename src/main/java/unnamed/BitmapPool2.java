/*
 * A contract for a Bitmap pool: get a bitmap by width, height and config, put one back, remove the
 * last one, and build string keys.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapPool2 {
    int getBitmapSize(Bitmap bitmap);

    @Nullable
    Bitmap get(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    @Nullable
    Bitmap removeLast();

    String createKey(int width,int height,Bitmap.Config  config);

    String getKey(Bitmap Bitmap);

}
