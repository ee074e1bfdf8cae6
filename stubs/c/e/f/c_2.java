// Stand-in for protobuf-lite AbstractProtobufList (c.e.f.c): e = isMutable, c() = ensureIsMutable.
package c.e.f;

import java.util.AbstractList;

public abstract class c_2<E> extends AbstractList<E> {
    boolean e = true;

    void c() {
        if (!e) {
            throw new UnsupportedOperationException();
        }
    }
}
