/*
 * Parses a user-auth failure packet from an SSH byte buffer. It keeps a raw copy of the message
 * bytes, then reads a type byte that must be 51, a name list of authentication methods and a
 * partial-success boolean, and rejects the packet if any bytes are left over. The getters return
 * the parsed fields as stored.
 */
package unnamed;

import java.io.IOException;

/**
 * 该类封装了一个SSH_MSG_USERAUTH_FAILURE消息
 */
public class UserAuthFailureMessage {
    /**
     * 认证方式
     */
    public String[] authMethods;
    public boolean partialSuccess;
    public byte[] packetData;

    /**
     * 解析消息数据
     *
     * @param message      消息数据
     * @param off          偏移量
     * @param messageLength 消息长度
     * @throws IOException IOException
     */
    public UserAuthFailureMessage(byte[] message, int off, int messageLength) throws IOException {
        packetData = new byte[messageLength];
        // arraycopy throws IndexOutOfBoundsException if off plus messageLength runs past the end
        // of the message array.
        System.arraycopy(message, off, packetData, 0, messageLength);
        SshDataReader sshDataReader = new SshDataReader(message, off, messageLength);
        int testPacketType = sshDataReader.readByte();
        // Any type byte other than 51 is rejected, and the value read is included in the exception
        // text.
        if (testPacketType != 51) {
            throw new IOException("This is not a SSH_MSG_USERAUTH_FAILURE! (" + testPacketType + ")");
        }
        authMethods = sshDataReader.readNameList();
        partialSuccess = sshDataReader.readBoolean();
        // Trailing bytes after the boolean are treated as an error rather than ignored.
        if (sshDataReader.remain() != 0) {
            throw new IOException("Padding in SSH_MSG_USERAUTH_FAILURE packet!");
        }
    }

    /**
     * 获取认证方式
     *
     * @return 认证方式
     */
    public String[] getAuthMethods() {
        return authMethods;
    }

    /**
     * partialSuccess
     *
     * @return partialSuccess
     */
    public boolean isPartialSuccess() {
        return partialSuccess;
    }
}
