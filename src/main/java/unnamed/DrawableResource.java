/*
 * Wraps a Drawable as a resource. get gives each caller a new drawable built from the wrapped
 * one's constant state, or the wrapped instance itself when it has none. initialize asks the
 * bitmap behind the drawable to get ready for drawing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public abstract class DrawableResource<T extends Drawable> implements Resource2<T>,
        Initializer {
    public final T drawable;

    public DrawableResource(T drawable) {
        this.drawable = (T) ArgumentChecks.checkNotNull(drawable);
    }

    @Override
    @NonNull
    public final T get() {
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        } else {
            @SuppressWarnings("unchecked")
            T result =
                    (T) constantState
                            .newDrawable();
            return result;
        }
    }

    @Override
    public void initialize() {
        Bitmap bitmap;
        // Only bitmap and GIF drawables have a bitmap to prepare, and a GIF is warmed through its
        // first frame; any other drawable type skips preparation.
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof GifDrawable) {
            bitmap = ((GifDrawable) drawable).getFirstFrame();
        } else {
            return;
        }
        bitmap.prepareToDraw();
    }
}
