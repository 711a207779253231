/*
 * Wraps an OkHttp RequestBody so upload progress is reported while it is written. Content type and
 * length come from the wrapped body. writeTo puts a CountingSink between the wrapped body and the
 * real sink. On each write, the sink adds the byte count and passes the running total and the
 * content length to the listener.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ByteString;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 监控上传进度的requestBody
 *
 */
public final class ProgressRequestBody extends RequestBody {
    public final RequestBody delegate;

    public final ProgressListener listener;

    /**
     * 构造函数
     *
     * @param delegate 需要监听的requestBody
     * @param listener 监听
     */
    public ProgressRequestBody(RequestBody delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        long contentLength;

        // An IOException from the wrapped body's length is logged, and -1 is returned in its
        // place.
        try {
            contentLength = delegate.contentLength();
        }
        catch (IOException ex) {
            HCLog.e("ProgressRequestBody",
                    "contentLength occurs exception!" + ByteString.of("error".getBytes(StandardCharsets.UTF_8)));
            contentLength = -1;
        }
        return contentLength;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new CountingSink is made per writeTo call, so the count restarts at zero each time the
        // body is written.
        BufferedSink buf = Okio.buffer(new CountingSink(sink));
        delegate.writeTo(buf);
        // The flush pushes bytes still held in the buffer through CountingSink to the real sink;
        // without it, the final chunk would be neither sent nor counted.
        buf.flush();
    }

    /**
     * CountingSink，计算写入数据量
     *
     */
    public class CountingSink extends ForwardingSink {
        public long bytesWritten = 0;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // The running total is cumulative. contentLength() is queried on each write, so the
            // listener may receive -1 as the total.
            bytesWritten += byteCount;

            listener.onProgressChange(bytesWritten, contentLength());
        }
    }
}
