// Stand-in for an R8 host of merged Kotlin top-level functions (c.e.d.a.z.a.k1): hands on to kotlin-stdlib.
package c.e.d.a.z.a;

import java.io.Closeable;
import java.io.InputStream;
import java.io.Reader;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.math.MathKt;

public class k1 {
    public static byte[] u0(InputStream in) {
        return ByteStreamsKt.readBytes(in);
    }

    public static String v0(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    public static void m(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static int z0(double value) {
        return MathKt.roundToInt(value);
    }
}
