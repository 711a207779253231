/*
 * Gives a Bitmap for any drawable resource id. A bitmap resource's own bitmap is returned as it
 * is. Any other drawable is drawn onto a new ARGB_8888 bitmap of its intrinsic size. When the
 * resource yields no drawable, decoding falls back to BitmapFactory.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Turns a drawable resource, a bitmap or a vector, into a Bitmap for drawing on a canvas.
 */
public final class BitmapLoader {
    private BitmapLoader() {
    }

    public static Bitmap getBitmap(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (drawable == null) {
            // Fallback when no drawable was found; BitmapFactory returns null when it cannot
            // decode the resource.
            return BitmapFactory.decodeResource(context.getResources(), resId);
        }
        // Drawables such as colors report -1 for intrinsic size; clamping to 1 keeps createBitmap
        // from throwing on a zero or negative size, so a ColorDrawable becomes a 1x1 bitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the bitmap, or the drawable draws at its old bounds, often empty.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
