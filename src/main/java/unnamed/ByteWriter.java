package unnamed;

import java.io.IOException;

/**
 * 写入
 */

public interface ByteWriter {
    /**
     * 写buffer
     *
     * @param buffer 字节数组
     * @param count 数量
     * @throws IOException io 异常
     */
    void write(byte[] buffer, int count) throws IOException;
}
