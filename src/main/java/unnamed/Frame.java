/*
 * Holds one command frame made of a code, a key and a value. The frame is serialized to bytes on
 * the first request and the array is cached.
 */
package unnamed;

/**
 * 通信协议发送数据消息体
 */

public class Frame {
    /**
     * 命令id
     */
    public int code;

    /**
     * 键值
     */
    public String key;

    /**
     * 结果值
     */
    public String value;
    public byte[] cachedBytes;

    /**
     * constructor
     *
     * @param code  功能码
     * @param key   key
     * @param value value
     */
    public Frame(int code, String key, String value) {
        this.code = code;
        this.key = key;
        this.value = value;
    }

    public byte[] toBytes() {
        // The cache is filled once and never cleared, so changes to code, key or value after the
        // first toBytes call do not appear in the returned bytes.
        if (this.cachedBytes == null) {
            BinaryWriter bw = new BinaryWriter();
            bw.writeByte(1);
            bw.writeInt(code);
            bw.writeString(key);
            bw.writeString(value);
            this.cachedBytes = bw.toByteArray();
        }
        return this.cachedBytes;
    }
}
