// Stand-in for com.google.protobuf.PrimitiveNonBoxingCollection (protobuf-lite): a marker.
package com.google.protobuf;

public interface PrimitiveNonBoxingCollection {
}
