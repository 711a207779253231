/*
 * Supplies Glide's GIF decoder with bitmaps and with byte or int arrays, borrowing them from pools
 * so buffers can be reused across frames. Bitmaps always come from and return to the BitmapPool.
 * Arrays use the ArrayPool when one was given; otherwise they are freshly allocated and simply
 * dropped on release.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.gifdecoder.GifDecoder;

public final class GifDecoderPoolAdapter implements GifDecoder.BitmapProvider {

    public final BitmapPool bitmapPool;
    @Nullable public final ArrayPool arrayPool;

    public GifDecoderPoolAdapter(BitmapPool bitmapPool, @Nullable ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @Override
    @NonNull
    public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
        // getDirty may hand back a reused bitmap whose pixels are not cleared, so the decoder has
        // to overwrite what it uses.
        return bitmapPool.getDirty(width, height, config);
    }

    @Override
    public void release(@NonNull Bitmap bitmap) {
        bitmapPool.put(bitmap);
    }

    @Override
    @NonNull
    public byte[] obtainByteArray(int size) {
        // Without an array pool each request allocates a new zero-filled array of exactly size
        // elements.
        if (arrayPool == null) {
            return new byte[size];
        }
        return arrayPool.get(size, byte[].class);
    }

    @Override
    public void release(@NonNull byte[] bytes) {
        // With no pool there is nowhere to return the array, so it is left to garbage collection.
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(bytes);
    }

    @NonNull
    @Override
    public int[] obtainIntArray(int size) {
        if (arrayPool == null) {
            return new int[size];
        }
        return arrayPool.get(size, int[].class);
    }

    @Override
    public void release(@NonNull int[] bytes) {
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(bytes);
    }
}
