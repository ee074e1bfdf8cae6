// Stand-in for com.google.protobuf.Internal (protobuf-lite): checkNotNull and the IntList interface.
package com.google.protobuf;

public class Internal {
    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    public interface IntList {
        IntList mutableCopyWithCapacity(int capacity);
    }
}
