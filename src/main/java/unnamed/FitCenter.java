/*
 * Glide bitmap transformation that passes each bitmap, the pool and the requested output size to
 * TransformationUtils.e. Every FitCenter equals every other and shares one fixed hash code. The
 * digest is fed a constant byte string, so all instances contribute identical key bytes.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class FitCenter extends BitmapTransformation {
    public static final byte[] b = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CHARSET);

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        messageDigest.update(b);
    }

    @Override
    public Bitmap c(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.e(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FitCenter;
    }

    @Override
    public int hashCode() {
        return 1572326941;
    }
}
