/*
 * Rounds a bitmap's corners by a fixed positive radius using TransformationUtils.roundedCorners,
 * ignoring the requested output size. Cache identity depends only on the radius. updateDigest,
 * equals and hashCode all use it, so instances with the same radius are interchangeable.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/** Rounds the corners of bitmap. */
public final class RoundedCornersTransformation extends BitmapTransformation {
  public static final byte[] ID_BYTES =
      "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(Key.CHARSET);

  public final int radius;

  public RoundedCornersTransformation(int roundingRadius) {
    // Zero or negative radii fail the precondition check here.
    Preconditions.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");

    radius = roundingRadius;
  }

  @Override
  public Bitmap transformBitmap(
      @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
    return TransformationUtils.roundedCorners(pool, toTransform, radius);
  }

  @Override
  public void updateDigest(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
    // The radius is added as 4 big-endian bytes after the id bytes. A radius of 8 adds 00 00 00
    // 08.
    byte[] radiusData = ByteBuffer.allocate(4).putInt(radius).array();
    messageDigest.update(radiusData);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof RoundedCornersTransformation) {
      RoundedCornersTransformation other = (RoundedCornersTransformation) o;
      return radius == other.radius;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes a fixed seed with the radius hash, so equal radii hash equally, consistent with
    // equals.
    return Util.hashCode(
        -569625254,
        Util.hashCode(radius));
  }
}
