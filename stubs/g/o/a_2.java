// Stand-in for kotlin.text.Charsets (R8 name g.o.a): hands on to kotlin-stdlib.
package g.o;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public class a_2 {
    public static final Charset a = Charsets.UTF_8;
}
