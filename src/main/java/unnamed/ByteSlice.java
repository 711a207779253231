/*
 * Holds its own copy of a byte range and copies again on the way out, so these methods never share
 * the internal array with a caller.
 */
package unnamed;

/**
 * 字节数组副本的包装。
 */
public final class ByteSlice {

    public final byte[] bytes;

    /**
     * Copies len bytes starting at off; an off or len outside the source makes System.arraycopy
     * throw.
     */
    public ByteSlice(byte[] src, int off, int len) {
        this.bytes = new byte[len];
        System.arraycopy(src, off, this.bytes, 0, len);
    }

    /**
     * 包装字节数组（拷贝数据）。
     */
    public static ByteSlice wrap(byte[] bytes) {
        // A null array yields null instead of an exception.
        if (bytes == null) {
            return null;
        }
        return copyRange(bytes, 0, bytes.length);
    }

    /**
     * 创建子切片（拷贝数据）。
     */
    public static ByteSlice copyRange(byte[] bytes, int offset, int length) {
        return new ByteSlice(bytes, offset, length);
    }

    /**
     * 转换为字节数组（返回副本）。
     */
    public byte[] toByteArray() {
        byte[] copy = new byte[bytes.length];
        System.arraycopy(bytes, 0, copy, 0, bytes.length);
        return copy;
    }
}
