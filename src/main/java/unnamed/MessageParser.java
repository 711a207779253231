/*
 * Declares how a message type is parsed: from a byte array, or from a j or k input with an
 * extension registry, each failing with InvalidProtocolBufferException.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Abstract interface for parsing Protocol Messages.
 */
public interface MessageParser<MessageType> {
    public MessageType parseFrom(byte[] data) throws InvalidProtocolBufferException;
    public MessageType parseFrom(com.google.protobuf.j input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;
    public MessageType parseFrom(com.google.protobuf.k input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;
}
