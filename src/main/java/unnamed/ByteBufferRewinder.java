/*
 * Wraps a ByteBuffer so Glide can read it from the start again; the nested factory builds one
 * wrapper per buffer, and rewindAndGet sets the position back to zero before returning that same
 * buffer object.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements com.bumptech.glide.load.data.DataRewinder<ByteBuffer> {

    /**
     * 缓冲对象
     */
    public final ByteBuffer buffer;

    /**
     * 构造方法
     *
     * @param buffer 缓冲对象
     */
    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * The wrapper holds no resources of its own, so there is nothing to release here.
     */
    @Override
    public void cleanup() {
        // Nothing to do.
    }

    /**
     * Only the position is reset; the limit is left as it is.
     */
    @NonNull
    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    /**
     * Factory for producing ByteBufferRewinders from ByteBuffers.
     */
    public static class ByteBufferRewinderFactory implements com.bumptech.glide.load.data.DataRewinder.Factory<ByteBuffer> {
        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public com.bumptech.glide.load.data.DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }
    }
}
