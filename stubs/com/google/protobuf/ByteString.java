// Stand-in for com.google.protobuf.ByteString (protobuf-lite): only named as a parameter type by Parser.
package com.google.protobuf;

public class ByteString {
}
