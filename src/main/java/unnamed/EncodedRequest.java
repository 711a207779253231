/*
 * Builds a byte payload from a fixed leading byte, then secondary, primary and a trailing literal,
 * and caches it. The first encode fixes the bytes, so later changes to primary or secondary are
 * ignored.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public class EncodedRequest {

    public String secondary;

    public String primary;

    public byte[] encoded;

    public EncodedRequest(String env, String pubKeyId) {
        this.primary = env;
        this.secondary = pubKeyId;
    }

    public byte[] encode() throws UnsupportedEncodingException {
        if (encoded == null) {

            BinaryWriter writer = new BinaryWriter();
            writer.writeByte(50);
            writer.writeEncodedString(secondary, "UTF-8");
            writer.writeString(primary);
            writer.writeString("none");

            encoded = writer.toByteArray();
        }

        return encoded;
    }
}
