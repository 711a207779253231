package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * A {@link ResourceDecoder} that always succeeds in wrapping a {@link android.graphics.Bitmap} in a {@link
 * Resource2}.
 */
public final class BitmapResourceDecoder implements ResourceDecoder<Bitmap, Bitmap> {

    /**
     * Accepts every bitmap, so this decoder never declines input.
     */
    @Override
    public boolean handles(@NonNull Bitmap toTranscode, @NonNull Options options) {
        return true;
    }

    @Override
    public Resource2<Bitmap> decode(@NonNull Bitmap bitmap, int width, int height,
            @NonNull Options options) {
        // The bitmap is wrapped as given. width and height are ignored, so no scaling happens.
        return new BitmapResource(bitmap);
    }

    /**
     * The {@link Resource2} returned from {@link #decode(Bitmap,
     * int, int, Options)}.
     */
    public static final class BitmapResource implements Resource2<Bitmap> {
        public final Bitmap bitmap;

        public BitmapResource(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        @NonNull
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override
        @NonNull
        public Bitmap get() {
            return bitmap;
        }

        /**
         * Recycling does not free the bitmap. Whoever created it keeps ownership.
         */
        @Override
        public void recycle() {
            // intentionally empty
        }

        @Override
        public int getSize() {
            // The size is computed from the bitmap on each call.
            return HashUtils.getBitmapByteSize(bitmap);
        }
    }
}
