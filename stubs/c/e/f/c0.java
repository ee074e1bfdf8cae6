// Stand-in for protobuf-lite InvalidProtocolBufferException (c.e.f.c0): a checked exception.
package c.e.f;

import java.io.IOException;

public class c0 extends IOException {
}
