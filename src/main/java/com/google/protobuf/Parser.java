package com.google.protobuf;

/**
 * Both methods take a registry; only b declares the checked InvalidProtocolBufferException.
 */
public interface Parser<MessageType> {
    MessageType a(ByteString data, ExtensionRegistryLite extensionRegistry);

    MessageType b(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;
}
