// Stand-in for com.google.protobuf.AbstractProtobufList (protobuf-lite): a list that throws on change once made immutable.
package com.google.protobuf;

import java.util.AbstractList;

public abstract class AbstractProtobufList<E> extends AbstractList<E> {
    boolean isMutable = true;

    void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
