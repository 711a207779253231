/*
 * Decoder that accepts every Drawable and returns it wrapped by DrawableResourceWrapper, ignoring
 * width, height and options.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DrawableResourceTranscoder implements ResourceDecoder<Drawable, Drawable> {

    @Nullable
    @Override
    public Resource<Drawable> decode(@NonNull final Drawable toTranscode, final int width, final int height,
            @NonNull final Options options) {
        return DrawableResourceWrapper.wrap(toTranscode);
    }

    @Override
    public boolean handles(@NonNull final Drawable resourceToTranscode, @NonNull final Options options) {
        // Returning true unconditionally claims every Drawable.
        return true;
    }
}
