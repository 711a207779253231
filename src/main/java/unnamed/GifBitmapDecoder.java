package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.gifdecoder.GifDecoder;

/**
 * Decodes the next frame of a {@link GifDecoder} into a {@link Resource2} containing a
 * {@link Bitmap}.
 */
public final class GifBitmapDecoder implements ResourceDecoder<GifDecoder, Bitmap> {
    public final BitmapPool bitmapPool;

    public GifBitmapDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(@NonNull GifDecoder model, @NonNull DecodeOptions options) {
        // Accepts every decoder, whatever the options.
        return true;
    }

    @Override
    public Resource2<Bitmap> decode(
            @NonNull GifDecoder source, int width, int height, @NonNull DecodeOptions options) {
        // Width, height and options are ignored. Which frame comes back depends only on the
        // decoder's own position.
        return BitmapResource.wrap(source.getNextFrame(), bitmapPool);
    }

}
