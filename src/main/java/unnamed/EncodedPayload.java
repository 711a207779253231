/*
 * Lazily serializes text as marker byte 5 followed by the string written by BinaryWriter, then
 * caches the result. Once bytes is set, later changes to text are no longer reflected.
 */
package unnamed;

/**
 * 编码载荷，按需生成并缓存字节内容。
 */
public class EncodedPayload {

    public String text;
    public byte[] bytes;

    public EncodedPayload(String text) {
        this.text = text;
    }

    public byte[] getBytes() {
        if (bytes == null) {
            BinaryWriter out = new BinaryWriter();
            out.writeByte(5);
            out.writeString(text);
            bytes = out.toByteArray();
        }
        return bytes;
    }
}
