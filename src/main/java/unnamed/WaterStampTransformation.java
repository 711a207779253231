/*
 * A Glide bitmap transformation whose output depends only on radius and cornerType. equals,
 * hashCode and the disk cache key all use those two values, so Glide reuses a cached result only
 * for the same pair.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Centre-crops the image and rounds its corners by radius (px): cornerType 1 rounds the top two
 * corners only, 2 the bottom two only, any other value all four.
 */
public class WaterStampTransformation extends BitmapTransformation {
    private static final String ID = "unnamed.WaterStampTransformation";

    private final int radius;

    private final int cornerType;

    public WaterStampTransformation(int radius, int cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // For example, radius 12 with cornerType 1 gives top 12 and bottom 0, so only the upper
        // corners are rounded. cornerType 2 gives top 0 and bottom 12.
        float top = cornerType == 2 ? 0 : radius;
        float bottom = cornerType == 1 ? 0 : radius;
        // The corner arguments run top-left, top-right, bottom-right, bottom-left, so the top
        // value goes to both upper corners.
        return TransformationUtils.roundedCorners(pool, cropped, top, top, bottom, bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WaterStampTransformation)) {
            return false;
        }
        WaterStampTransformation other = (WaterStampTransformation) o;
        return other.radius == radius && other.cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return (ID.hashCode() * 31 + radius) * 31 + cornerType;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The underscore keeps pairs apart: radius 1 with type 12 gives "...1_12", while radius 11
        // with type 2 gives "...11_2".
        messageDigest.update((ID + radius + "_" + cornerType).getBytes(StandardCharsets.UTF_8));
    }
}
