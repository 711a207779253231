/*
 * Wraps a non-null Bitmap together with the pool it belongs to so it can serve as a resource: get
 * returns the bitmap, a returns Bitmap.class, h gives its byte size from Util, recycle hands the
 * bitmap back to the pool and initialize calls prepareToDraw.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 图片资源类
 */
public class BitmapResource implements Resource<Bitmap>, Initializable {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    public BitmapResource(@NonNull Bitmap bitmap, @NonNull BitmapPool pool) {
        this.bitmap = Preconditions.checkNotNull(bitmap, "Bitmap must not be null");
        this.pool = Preconditions.checkNotNull(pool, "BitmapPool must not be null");
    }

    /**
     * A null bitmap yields null here instead of failing the constructor's precondition.
     */
    @Nullable
    public static BitmapResource wrap(@Nullable Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(bitmap, bitmapPool);
    }

    @NonNull
    @Override
    public Class<Bitmap> a() {
        return Bitmap.class;
    }

    @NonNull
    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public int h() {
        return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public void recycle() {
        pool.put(bitmap);
    }

    @Override
    public void initialize() {
        bitmap.prepareToDraw();
    }
}
