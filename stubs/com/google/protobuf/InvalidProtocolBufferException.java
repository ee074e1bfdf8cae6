// Stand-in for com.google.protobuf.InvalidProtocolBufferException (protobuf-lite): a checked exception.
package com.google.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
}
