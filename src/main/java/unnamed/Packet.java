/*
 * Lazily serializes a leading byte 98, the level, the string "shell" and the enabled flag through
 * BinaryWriter, caching the bytes so later field changes are not reflected.
 */
package unnamed;

public class Packet {
    public byte[] data;

    public int level;
    public boolean enabled;

    public Packet(int level, boolean enabled) {
        this.level = level;
        this.enabled = enabled;
    }

    public byte[] toBytes() {
        if (data == null) {
            BinaryWriter w = new BinaryWriter();
            w.writeByte(98);
            w.writeInt(level);
            w.writeString("shell");
            w.writeBoolean(enabled);
            data = w.toByteArray();
        }

        return data;
    }
}
