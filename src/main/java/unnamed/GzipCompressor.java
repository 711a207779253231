/*
 * Converts byte arrays to and from the gzip format entirely in memory, with compress and
 * decompress as inverse operations.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipCompressor implements Processor3 {
    @Override
    public final byte[] compress(byte[] data) throws Exception{
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        GZIPOutputStream gzipstream = new GZIPOutputStream(baos);
        gzipstream.write(data);
        // finish and close push the remaining deflated data and the gzip trailer into baos, so
        // toByteArray must come after them or the output is cut short.
        gzipstream.finish();
        gzipstream.close();
        byte[] output = baos.toByteArray();
        baos.close();
        return output;
    }

    @Override
    public final byte[] decompress(byte[] data) throws Exception {
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        GZIPInputStream zin = new GZIPInputStream(bais);
        byte[] tmpBuffer = new byte[1024];
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int length = 0;
        // Reads chunks of up to 1024 bytes until read returns -1 at end of stream; only the first
        // length bytes of each chunk are valid, so a read may deliver fewer than 1024.
        while ((length = zin.read(tmpBuffer,0,1024)) != -1) {
            baos.write(tmpBuffer, 0, length);
        }
        byte[] output = baos.toByteArray();
        baos.flush();
        baos.close();
        zin.close();
        bais.close();
        return output;
    }

}
