/*
 * Decodes animated WebP images into Android AnimatedImageDrawable objects through the platform
 * ImageDecoder, for input given either as an InputStream or as a ByteBuffer. Each static factory
 * builds one decoder around the header parsers and array pool, then wraps it in StreamDecoder or
 * ByteBufferDecoder. In each wrapper, a asks the decoder whether the header parsers report
 * ANIMATED_WEBP, and b turns the input into an ImageDecoder.Source and calls decodeAnimated. The
 * decoded drawable is returned inside AnimatedDrawableResource, which reports an estimated size
 * and stops the animation on recycle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

@RequiresApi(Build.VERSION_CODES.P)
public final class AnimatedWebpDecoder {
    /**
     * The parsers and pool are used only to detect the image type, and the pool is passed only on
     * the stream path.
     */
    public final ArrayPool arrayPool;
    public final List<ImageHeaderParser> parsers;

    public AnimatedWebpDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    public static rg2<InputStream, Drawable> createStreamDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        AnimatedWebpDecoder decoder = new AnimatedWebpDecoder(parsers, arrayPool);
        return new AnimatedWebpDecoder.StreamDecoder(decoder);
    }

    public static rg2<ByteBuffer, Drawable> createByteBufferDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        AnimatedWebpDecoder decoder = new AnimatedWebpDecoder(parsers, arrayPool);
        return new AnimatedWebpDecoder.ByteBufferDecoder(decoder);
    }

    public Resource2<Drawable> decodeAnimated(@NonNull ImageDecoder.Source source, int requestedWidth, int requestedHeight, @NonNull Options options) throws IOException {
        // ImageDecoder picks the drawable type from the data itself, so a still image gives a
        // plain drawable rather than an AnimatedImageDrawable; that case is rejected as an
        // IOException instead of failing at the cast.
        Drawable result = ImageDecoder.decodeDrawable(source, new SizedHeaderDecodedListener(requestedWidth, requestedHeight, options));
        if (!(result instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated webp, failing: " + result);
        }
        return new AnimatedWebpDecoder.AnimatedDrawableResource((AnimatedImageDrawable) result);

    }

    public boolean isAnimatedWebpStream(InputStream inputStream) throws IOException {
        ImageHeaderParser.ImageType type = com.bumptech.glide.load.a.f(parsers, inputStream, arrayPool);
        // Only ANIMATED_WEBP counts, so a still WebP or any other type returns false and this
        // decoder declines the input.
        return isAnimatedWebpType(type);
    }

    public boolean isAnimatedWebpBuffer(ByteBuffer byteBuffer) throws IOException {
        ImageHeaderParser.ImageType type = com.bumptech.glide.load.a.g(parsers, byteBuffer);
        return isAnimatedWebpType(type);
    }

    public final boolean isAnimatedWebpType(ImageHeaderParser.ImageType type) {
        return type == ImageHeaderParser.ImageType.ANIMATED_WEBP;
    }

    public static final class AnimatedDrawableResource implements Resource2<Drawable> {
        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @NonNull
        @Override
        public Class<Drawable> a() {
            return Drawable.class;
        }

        @NonNull
        @Override
        public AnimatedImageDrawable get() {
            return drawable;
        }

        @Override
        public int h() {
            // Estimates memory as width × height × the bytes per ARGB_8888 pixel reported by the
            // helper, doubled; if the helper gives 4, a 100×50 drawable reports 100·50·4·2 =
            // 40,000 bytes.
            return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * HashUtils.getBytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
        }

        @Override
        public void recycle() {
            // Stops playback and drops the animation callbacks so the drawable no longer drives
            // redraws; the drawable object itself is not released here.
            drawable.stop();
            drawable.clearAnimationCallbacks();
        }
    }

    public static final class StreamDecoder implements rg2<InputStream, Drawable> {
        public final AnimatedWebpDecoder decoder;

        public StreamDecoder(AnimatedWebpDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public boolean a(@NonNull InputStream source, @NonNull Options options) throws IOException {
            return decoder.isAnimatedWebpStream(source);
        }

        @Override
        public Resource2<Drawable> b(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
            // ImageDecoder.createSource has no InputStream form, so the stream is first passed
            // through ByteBufferUtils.fromStream to get a value createSource accepts.
            ImageDecoder.Source decodeSource = ImageDecoder.createSource(ByteBufferUtils.fromStream(source));
            return decoder.decodeAnimated(decodeSource, width, height, options);
        }
    }

    public static final class ByteBufferDecoder implements rg2<ByteBuffer, Drawable> {
        public final AnimatedWebpDecoder decoder;

        public ByteBufferDecoder(AnimatedWebpDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public boolean a(@NonNull ByteBuffer source, @NonNull Options options) throws IOException {
            return decoder.isAnimatedWebpBuffer(source);
        }

        @Override
        public Resource2<Drawable> b(@NonNull ByteBuffer source, int width, int height, @NonNull Options options) throws IOException {
            // The buffer goes to ImageDecoder directly, with no copy made in this method.
            ImageDecoder.Source decodeSource = ImageDecoder.createSource(source);
            return decoder.decodeAnimated(decodeSource, width, height, options);
        }
    }
}
