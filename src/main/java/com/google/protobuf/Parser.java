package com.google.protobuf;

/**
 * Both methods take a registry; only parsePartialFrom declares the checked InvalidProtocolBufferException.
 */
public interface Parser<MessageType> {
    MessageType parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry);

    MessageType parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;
}
