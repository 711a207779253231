package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

/**
 * Puts a picture on a white background, so its transparent parts do not turn black where it is
 * shown as a JPEG.
 */
public final class TransparentBgHandler {
    private TransparentBgHandler() {
    }

    public interface OnFinishListener {
        void onFinish(Bitmap updatedBitmap);
    }

    /**
     * A null or recycled bitmap is handed back as it is.
     */
    public static void toWhiteBg(Bitmap bitmap, OnFinishListener listener) {
        if (bitmap == null || bitmap.isRecycled() || !bitmap.hasAlpha()) {
            listener.onFinish(bitmap);
            return;
        }
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        listener.onFinish(result);
    }
}
