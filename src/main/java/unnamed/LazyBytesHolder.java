/*
 * Holds a byte array built on the first getData call from one written byte, then reused.
 */
package unnamed;

/**
 * 懒加载的二进制数据持有类
 */
public class LazyBytesHolder {

    public byte[] data;

    /**
     * 获取byte数组
     *
     * @return byte数组
     */
    public byte[] getData() {
        if (data == null) {
            final BinaryWriter bw = new BinaryWriter();
            bw.writeByte((byte) 21);
            data = bw.toByteArray();
        }
        return data;
    }
}
