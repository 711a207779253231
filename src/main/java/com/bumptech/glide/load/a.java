/*
 * Finds an image's orientation or type by asking a list of ImageHeaderParser objects in order and
 * keeping the first answer that is not "unknown". Each query has three entry points, for a
 * ParcelFileDescriptorRewinder, an InputStream or a ByteBuffer. Each entry point wraps its source
 * in a g or h callback that questions one parser, and d or h runs the loop over the list. Streams
 * are marked once and reset after every parser, and descriptors get a fresh stream per parser and
 * are rewound afterwards.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.ArrayPool;
import unnamed.PoolBackedInputStream;

public final class a {

    /**
     * Asks one parser for an orientation; d calls it once per parser and treats -1 as "no answer".
     */
    public interface g {
        int a(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Asks one parser for an image type; h calls it once per parser and treats UNKNOWN as "no
     * answer".
     */
    public interface h {
        ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
    }

    /**
     * For each parser, takes the rewound descriptor, opens a new FileInputStream on it wrapped in
     * a PoolBackedInputStream, and closes that stream afterwards, ignoring any failure to close.
     */
    @RequiresApi(21)
    public static int a(@NonNull List<ImageHeaderParser> parsers, @NonNull final ParcelFileDescriptorRewinder rewinder, @NonNull final ArrayPool byteArrayPool) throws IOException {
        return d(parsers, new g() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                InputStream parcelInputStream = null;
                try {
                    PoolBackedInputStream is = new PoolBackedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    parcelInputStream = is;
                    return parser.getOrientation(parcelInputStream, byteArrayPool);
                } finally {
                    if (parcelInputStream != null) {
                        try {
                            parcelInputStream.close();
                        } catch (IOException e) {
                        }
                    }
                    // Runs even when the parser threw, so the next parser and the caller find the
                    // descriptor rewound.
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * A null stream gives -1. A stream without mark support is first wrapped in a
     * PoolBackedInputStream. The mark's read limit is 5242880 bytes (5 MiB), so a parser that
     * reads past that may leave the mark invalid for reset.
     */
    public static int b(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        if (!is.markSupported()) {
            is = new PoolBackedInputStream(is, byteArrayPool);
        }
        // Mark so every parser can reset the stream to its start.
        is.mark(5242880);
        final InputStream finalIs = is;
        return d(parsers, new g() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(finalIs, byteArrayPool);
                } finally {
                    // Runs even when the parser throws, so the next parser or the caller gets the
                    // stream back at the mark.
                    finalIs.reset();
                }
            }
        });
    }

    /**
     * A null buffer gives -1; otherwise the same buffer object goes to every parser in turn.
     */
    public static int c(@NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer buffer, @NonNull final ArrayPool byteArrayPool) throws IOException {
        if (buffer == null) {
            return -1;
        }
        return d(parsers, new g() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                return parser.getOrientation(buffer, byteArrayPool);
            }
        });
    }

    /**
     * Returns the first value other than -1, so list order sets priority. An empty list, or one
     * where every parser answers -1, gives -1, and an IOException from a callback stops the loop
     * and propagates. Example: answers -1, 6, 3 return 6, and the third parser is never asked.
     */
    public static int d(@NonNull List<ImageHeaderParser> parsers, g callback) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int orientation = callback.a(parser);
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Handles the descriptor per parser just as a does: open, close while ignoring close errors,
     * then rewind.
     */
    @NonNull
    @RequiresApi(21)
    public static ImageHeaderParser.ImageType e(@NonNull List<ImageHeaderParser> parsers, @NonNull final ParcelFileDescriptorRewinder rewinder, @NonNull final ArrayPool byteArrayPool) throws IOException {
        return h(parsers, new h() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                InputStream parcelInputStream = null;
                try {
                    parcelInputStream = new PoolBackedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getType(parcelInputStream);
                } finally {
                    if (parcelInputStream != null) {
                        try {
                            parcelInputStream.close();
                        } catch (IOException e) {
                        }
                    }
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * A null stream gives UNKNOWN; the wrapping, mark and per-parser reset match b.
     */
    @NonNull
    public static ImageHeaderParser.ImageType f(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new PoolBackedInputStream(is, byteArrayPool);
        }
        // Mark so every parser can reset the stream to its start.
        is.mark(5242880);
        final InputStream finalIs = is;
        return h(parsers, new h() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(finalIs);
                } finally {
                    finalIs.reset();
                }
            }
        });
    }

    /**
     * A null buffer gives UNKNOWN; unlike c, no ArrayPool reaches getType here.
     */
    @NonNull
    public static ImageHeaderParser.ImageType g(@NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return h(parsers, new h() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                return parser.getType(buffer);
            }
        });
    }

    /**
     * The first type other than UNKNOWN wins. An empty list or all-UNKNOWN answers give UNKNOWN,
     * and an exception from any parser ends the loop at once.
     */
    @NonNull
    public static ImageHeaderParser.ImageType h(@NonNull List<ImageHeaderParser> parsers, h callback) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type = callback.a(parser);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
