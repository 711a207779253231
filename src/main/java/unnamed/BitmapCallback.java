/*
 * Callback through which a producer hands one finished Bitmap back to its caller.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onFinish(Bitmap bitmap);
}
