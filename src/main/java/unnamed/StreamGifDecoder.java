/*
 * Decodes GIF data from an InputStream by reading the whole stream into memory and passing it as a
 * ByteBuffer to a wrapped ByteBuffer decoder. handles accepts a stream only when animation is not
 * disabled in the options and the header parsers identify the data as a GIF.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamGifDecoder implements ResourceTranscoder<InputStream, GifDrawable> {
    public final List<ImageHeaderParser> parsers;
    public final ResourceTranscoder<ByteBuffer, GifDrawable> gifDecoder;
    public final ArrayPool byteArrayPool;

    public StreamGifDecoder(List<ImageHeaderParser> parsers,
                            ResourceTranscoder<ByteBuffer, GifDrawable> wrapped,
                            ArrayPool byteArrayPool) {
        this.parsers = parsers;
        this.gifDecoder = wrapped;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public Resource2<GifDrawable> decode(@NonNull InputStream source, int width, int height,
                                        @NonNull Options options)
            throws IOException {
        // A read failure yields null, which is returned as "no resource" instead of an exception.
        byte[] data = toByteArray(source);
        if (data == null) {
            return null;
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        ResourceTranscoder<ByteBuffer, GifDrawable> decoder =
                gifDecoder;
        return decoder.decode(byteBuffer, width, height, options);
    }

    public static byte[] toByteArray(InputStream is) {
        // Reads in 16 KiB chunks into a buffer that starts at the same size and grows as needed;
        // the stream is not closed here.
        final int size = 16384;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(size);
        try {
            byte[] data = new byte[size];
            int bytesRead;
            while ((bytesRead = is.read(data)) != -1) {
                buffer.write(data, 0, bytesRead);
            }
            buffer.flush();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            return null;
        }
        return buffer.toByteArray();
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
        // The animation option is checked first, so when animation is disabled the stream's header
        // is not read.
        return !options.get(GifOptions.DISABLE_ANIMATION)
                && ImageHeaderParserUtils.getType(parsers, source,
                byteArrayPool) == ImageHeaderParser.ImageType.GIF;
    }
}
