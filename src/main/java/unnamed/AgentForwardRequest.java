/*
 * Builds the binary payload of a channel request, named auth-agent-req, for the given channel id.
 * It encodes once with BinaryWriter and returns the cached bytes on later calls.
 */
package unnamed;

public class AgentForwardRequest {
    public int channelId;
    public byte[] payload;

    public AgentForwardRequest(int channelId) {
        this.channelId = channelId;
    }

    public byte[] buildPayload() {
        if (this.payload == null) {
            BinaryWriter writer = new BinaryWriter();
            writer.writeByte(98);
            writer.writeInt(channelId);
            writer.writeString("auth-agent-req@openssh.com");
            writer.writeBoolean(true);
            this.payload = writer.toByteArray();
        }
        return this.payload;
    }
}
