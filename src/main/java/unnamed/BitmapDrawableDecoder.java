package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * An {@link com.bumptech.glide.load.ResourceDecoder} that wraps another decoder that decodes to a {@link
 * android.graphics.Bitmap}, and converts the {@link android.graphics.Bitmap}s to {@link
 * BitmapDrawable}s.
 *
 * @param <DataType> The type of data to be decoded from.
 */
public class BitmapDrawableDecoder<DataType> implements rg2<DataType, BitmapDrawable> {
    /**
     * The wrapped decoder does all decoding; this class only converts its output.
     */
    public final rg2<DataType, Bitmap> bitmapDecoder;
    public final Resources resources;

    /**
     * Construct a new BitmapDrawableDecoder that uses the given {@link Resources} and the given decoder to decode
     * resources.
     *
     * @param resources     The resources to create the {@link BitmapDrawable} with to allow Bitmap desnsity
     *                      calculation.
     * @param bitmapDecoder The bitmap decoder to use to decode Bitmaps.
     */
    public BitmapDrawableDecoder(@NonNull Resources resources,
        @NonNull rg2<DataType, Bitmap> bitmapDecoder) {
        this.resources = Preconditions.d(resources);
        this.bitmapDecoder = Preconditions.d(bitmapDecoder);
    }

    /**
     * Delegates to the wrapped bitmap decoder.
     *
     * @param source  source.
     * @param options options.
     * @return boolean.
     */
    @Override
    public boolean a(@NonNull DataType source, @NonNull Options options) throws IOException {
        return bitmapDecoder.a(source, options);
    }

    /**
     * Width and height pass straight to the wrapped decoder, which decides the decoded size; the
     * returned bitmap resource is then wrapped with the stored resources.
     */
    @Override
    public Resource2<BitmapDrawable> b(@NonNull DataType source,
        int width,
        int height,
        @NonNull Options options) throws IOException {
        Resource2<Bitmap> bitmapResource = bitmapDecoder.b(source, width, height, options);
        return BitmapDrawableResources.obtain(resources, bitmapResource);
    }

}
