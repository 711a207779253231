/*
 * Turns a GIF resource into a byte-array resource by converting the ByteBuffer taken from its
 * GifDrawable into bytes.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.ByteBuffer;

public class GifDrawableToBytesTranscoder implements ResourceTranscoder2<GifDrawable, byte[]> {
    @Override
    @Nullable
    public Resource2<byte[]> transcode(@NonNull Resource2<GifDrawable> resource2, @NonNull Options options) {
        // The options argument is not consulted.
        ByteBuffer buffer = resource2.get().c();
        return new BytesResource(ByteBufferUtil.toBytes(buffer));
    }
}
