package unnamed;

/**
 * binary message
 *
 */
public class BinaryMessage {
    public int code1;

    public int code2;

    public String name;

    public String value;

    public byte[] encodedBytes;

    /**
     * BinaryMessage initialization function
     *
     * @param code1 code1
     * @param code2 code2
     * @param name name
     * @param value value
     */
    public BinaryMessage(int code1, int code2, String name, String value) {
        this.code1 = code1;
        this.code2 = code2;
        this.name = name;
        this.value = value;
    }

    /**
     * to bytes
     *
     * @return byte array
     */
    public byte[] toBytes() {
        if (this.encodedBytes == null) {
            BinaryWriter writer = new BinaryWriter();
            writer.writeByte(0x5c);
            writer.writeInt(this.code1);
            writer.writeInt(this.code2);
            writer.writeString(this.name);
            writer.writeString(this.value);
            this.encodedBytes = writer.toByteArray();
        }
        return this.encodedBytes;
    }
}
