package unnamed;

import java.io.IOException;

/**
 * A class for reading SSH_MSG_USERAUTH_INFO_REQUEST packets.
 */
public class UserAuthInfoRequest {

    /** Echo flags. */
    public boolean[] echoFlags;
    /** Instruction. */
    public String instruction;
    /** Language. */
    public String language;
    /** Name. */
    public String name;
    /** Packet. */
    public byte[] packet;
    /** Prompt count. */
    public int promptCount;
    /** Prompts. */
    public String[] prompts;

    /**
     * Construct a new user information request message.
     *
     * @param message message
     * @param start start
     * @param len len
     * @throws IOException on error
     */
    public UserAuthInfoRequest(byte[] message, int start, int len)
            throws IOException {
        // The raw bytes are copied, so later changes to message do not affect packet.
        this.packet = new byte[len];
        System.arraycopy(message, start, packet, 0, len);

        SshDataReader reader =
                new SshDataReader(message, start, len);

        // parse the information request message
        int type = reader.readByte();
        // 60 is the SSH_MSG_USERAUTH_INFO_REQUEST message number. Any other type is rejected
        // before fields are read.
        if (type != 60) {
            throw new IOException(
                    "This is not a SSH_MSG_USERAUTH_INFO_REQUEST! (" + type + ")");
        }
        this.name = reader.readString();
        this.instruction = reader.readString();
        this.language = reader.readString();
        // The bound below caps the count before the arrays are allocated. For example, 23
        // remaining bytes allow at most 23 / 5 = 4 prompts.
        this.promptCount = reader.readUInt32();
        // each prompt takes at least a four-byte string length and a boolean
        if (this.promptCount < 0 || this.promptCount > reader.remain() / 5) {
            throw new IOException(
                    "Invalid prompt count in SSH_MSG_USERAUTH_INFO_REQUEST packet! (" + this.promptCount + ")");
        }
        this.prompts = new String[promptCount];
        this.echoFlags = new boolean[promptCount];
        for (int i = 0; i < this.promptCount; i++) {
            this.prompts[i] = reader.readString();
            this.echoFlags[i] = reader.readBoolean();
        }
        // Trailing bytes after the last prompt fail the whole parse instead of being ignored.
        if (reader.remain() != 0) {
            throw new IOException("Padding in SSH_MSG_USERAUTH_INFO_REQUEST packet!");
        }
    }

    /**
     * Returns echo flags.
     *
     * @return echo flags
     */
    public boolean[] getEchoFlags() {
        // The getters return the internal arrays, not copies.
        return this.echoFlags;
    }

    /**
     * Returns instruction.
     *
     * @return instruction
     */
    public String getInstruction() {
        return this.instruction;
    }

    /**
     * Returns name.
     *
     * @return name
     */
    public String getName() {
        return this.name;
    }

    /**
     * Returns number of prompts.
     *
     * @return int
     */
    public int getPromptCount() {
        return this.promptCount;
    }

    /**
     * Returns prompts.
     *
     * @return prompts string[].
     */
    public String[] getPrompts() {
        return this.prompts;
    }
}
