/*
 * Picks an ImageView target by the requested resource class: exactly Bitmap gets a
 * BitmapViewTarget, any Drawable subtype gets a DrawableImageTarget, and anything else throws
 * IllegalArgumentException. The unchecked casts hold because each branch is chosen by that class
 * check.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * 默认的Target工厂实现类
 */
public class ViewTargetFactory {
    @NonNull
    public <Z> ViewTarget<ImageView, Z> buildViewTarget(@NonNull ImageView view, @NonNull Class<Z> clazz) {
        if (Bitmap.class.equals(clazz)) {
            return (ViewTarget<ImageView, Z>) new BitmapViewTarget(view);
        } else if (Drawable.class.isAssignableFrom(clazz)) {
            return (ViewTarget<ImageView, Z>) new DrawableImageTarget(view);
        } else {
            throw new IllegalArgumentException(
                    "Unhandled class: " + clazz + ", try .as*(Class).transcode(ResourceTranscoder)");
        }
    }
}
