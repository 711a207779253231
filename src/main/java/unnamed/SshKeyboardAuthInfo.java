/*
 * Holds the fields of an SSH keyboard-interactive user-authentication request and serializes them
 * into a byte payload on first use.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public class SshKeyboardAuthInfo {
    public String serviceName;
    public String userName;
    public String[] submethods;
    public byte[] cachedPayload;

    public SshKeyboardAuthInfo(String serviceName, String userName, String[] submethods) {
        this.serviceName = serviceName;
        this.userName = userName;
        this.submethods = submethods;
    }

    public byte[] getAuthPayload() throws UnsupportedEncodingException {
        if (this.cachedPayload == null) {
            BinaryWriter writer = new BinaryWriter();
            // 50: userauth request message
            writer.writeByte(50);
            // After the message byte the fields follow the keyboard-interactive request order:
            // user name, service name, method name, an empty language field, then the submethods
            // as a name list.
            writer.writeString(this.userName, "UTF-8");
            writer.writeString(this.serviceName);
            writer.writeString("keyboard-interactive");
            writer.writeString("");
            writer.writeNameList(this.submethods);
            // The payload is built on the first call only; changing serviceName, userName or
            // submethods afterwards does not change the bytes returned.
            this.cachedPayload = writer.getBytes();
        }

        return this.cachedPayload;
    }
}
