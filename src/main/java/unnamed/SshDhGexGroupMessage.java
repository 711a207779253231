/*
 * Parses an SSH_MSG_KEX_DH_GEX_GROUP message from a byte range, keeping a copy of the raw bytes
 * and extracting the prime and generator.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;

public class SshDhGexGroupMessage {

    public BigInteger prime;
    public BigInteger generator;
    public byte[] groupData;

    public SshDhGexGroupMessage(byte[] bs, int offset, int msglen) throws IOException {
        groupData = new byte[msglen];
        // The whole message is copied before parsing, and this throws IndexOutOfBoundsException if
        // offset plus msglen runs past the array.
        System.arraycopy(bs, offset, groupData, 0, msglen);
        SshDataReader reader =
                new SshDataReader(bs, offset, msglen);

        int i = reader.readByte();

        if (i != 31) // modp_group
            throw new IllegalArgumentException("This is not a SSH_MSG_KEX_DH_GEX_GROUP! (" + i + ")");

        prime = reader.readMpInt();
        generator = reader.readMpInt();

        // Exactly two mpints must follow the type byte, and any trailing byte rejects the message.
        if (reader.remaining() != 0)
            throw new IOException("PADDING IN SSH_MSG_KEX_DH_GEX_GROUP!");
    }

    public BigInteger getGenerator() {
        return generator;
    }

    public BigInteger getPrime() {
        return prime;
    }

}
