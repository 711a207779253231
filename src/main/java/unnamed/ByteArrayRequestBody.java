/*
 * Exposes a byte array as an OkHttp request body with a fixed image/jpeg media type and the
 * array's exact length, written in one call and then flushed.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class ByteArrayRequestBody extends RequestBody {
    public byte[] data;

    public ByteArrayRequestBody(byte[] bodyByte) {
        this.data = bodyByte;
    }

    @Override
    public long contentLength(){
        return this.data.length;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("image/jpeg");
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        bufferedSink.write(this.data);
        bufferedSink.flush();
    }

}
