/*
 * A Glide bitmap transformation whose crop comes from TransformationUtils.circleCrop. equals,
 * hashCode and updateDiskCacheKey depend on the class id, border width and border colour together,
 * so Glide reuses a cached result only for the same border settings.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Avatar transformation: crops the image to a circle and, when borderWidth (px) is above 0, draws
 * a ring of borderColor along its edge.
 */
public class CornerTransformation extends BitmapTransformation {
    private static final String ID = "unnamed.CornerTransformation";

    private final float borderWidth;

    private final int borderColor;

    public CornerTransformation(float borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        if (borderWidth <= 0) {
            return circle;
        }
        // Drawing on a Canvas needs a mutable bitmap, so an immutable crop is first copied as
        // ARGB_8888.
        Bitmap result = circle.isMutable() ? circle : circle.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        // A stroke is centred on its path, so the radius is pulled in by half the width to keep
        // the ring inside the crop: a 100x100 crop with width 4 gives radius 50 and a circle of
        // radius 48 whose ring spans 46 to 50.
        float radius = Math.min(result.getWidth(), result.getHeight()) / 2f;
        new Canvas(result).drawCircle(result.getWidth() / 2f, result.getHeight() / 2f, radius - borderWidth / 2f, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CornerTransformation)) {
            return false;
        }
        CornerTransformation other = (CornerTransformation) o;
        return other.borderWidth == borderWidth && other.borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, seeded with the id's hash, so equal instances get
        // equal hashes.
        return (ID.hashCode() * 31 + Float.floatToIntBits(borderWidth)) * 31 + borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Width and colour join the id in the key bytes so each border setting gets its own
        // disk-cache entry; the "_" keeps the two numbers apart.
        messageDigest.update((ID + borderWidth + "_" + borderColor).getBytes(StandardCharsets.UTF_8));
    }
}
