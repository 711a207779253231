/*
 * Parses an SSH_MSG_EXT_INFO packet into a read-only map from extension names to values, and keeps
 * a copy of the raw bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * byte      SSH_MSG_EXT_INFO (7)
 * uint32    nr-extensions
 * repeat the following 2 fields "nr-extensions" times:
 * string    extension-name
 * string    extension-value (binary)
 */
public class SshExtInfo {

    public final Map<String, String> extensions;
    public byte[] rawPacket;

    /**
     * 扩展构造函数
     *
     * @param buffer 信息
     * @param start  开始
     * @param length 长度
     * @throws IOException 构造异常
     */
    public SshExtInfo(byte[] buffer, int start, int length) throws IOException {
        this.rawPacket = new byte[length];
        // The bytes are copied, so later changes to the caller's buffer do not alter rawPacket.
        System.arraycopy(buffer, start, this.rawPacket, 0, length);
        SshDataReader sshDataReader = new SshDataReader(buffer, start, length);

        int messageType = sshDataReader.readByte();
        if (messageType != 7) {
            throw new IOException("This is not a SSH_MSG_EXT_INFO! (" + messageType + ")");
        }

        int nrExtensions = sshDataReader.readUint32();
        // 每个扩展至少包含两个 uint32 长度字段
        if (nrExtensions < 0 || nrExtensions > sshDataReader.remaining() / 8) {
            throw new IOException("Invalid nr-extensions in SSH_MSG_EXT_INFO! (" + nrExtensions + ")");
        }
        Map<String, String> tmpExtensions = new HashMap<String, String>(nrExtensions);

        for (int i = 0; i < nrExtensions; i++) {
            String extensionName = sshDataReader.readString();
            String extensionValue = sshDataReader.readString();
            // A repeated extension name keeps the last value read.
            tmpExtensions.put(extensionName, extensionValue);
        }
        // 无填充
        this.extensions = Collections.unmodifiableMap(tmpExtensions);
        // Any bytes left after the last extension make the whole packet invalid.
        if (sshDataReader.remaining() != 0) {
            throw new IOException("Padding in SSH_MSG_EXT_INFO packet!");
        }
    }

    /**
     * 返回扩展列表
     *
     * @return extensions extensions列表
     */
    public Map<String, String> getExtensions() {
        return this.extensions;
    }
}
