/*
 * Holds a three-part version number and encodes it once into bytes, with a tag and the word
 * session; later calls reuse those bytes.
 */
package unnamed;

public class SessionPayload {
    public int major;
    public int minor;
    public int patch;
    public byte[] payload;

    public SessionPayload(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public byte[] getPayload() {
        // The bytes are built on the first call only, so changing major, minor or patch afterwards
        // does not change the returned array.
        if (this.payload == null) {
            BinaryWriter writer = new BinaryWriter();
            writer.writeTag(90);
            writer.writeString("session");
            writer.writeInt(this.major);
            writer.writeInt(this.minor);
            writer.writeInt(this.patch);
            this.payload = writer.toByteArray();
        }
        return this.payload;
    }
}
