// Stand-in for com.google.protobuf.CodedInputStream (protobuf-lite): only named as a parameter type by Parser.
package com.google.protobuf;

public class CodedInputStream {
}
