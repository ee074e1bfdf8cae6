// Stand-in for kotlin.text.StringsKt (R8 name g.o.k): contains and split, handing on to kotlin-stdlib.
package g.o;

import java.util.List;
import kotlin.text.StringsKt;

public class k {
    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static List<String> l(CharSequence text, String delimiter, boolean ignoreCase, int limit) {
        return StringsKt.split(text, new String[]{delimiter}, ignoreCase, limit);
    }

    // split$default: mask bit 2 = default ignoreCase (false), bit 4 = default limit (0).
    public static List<String> m(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        if ((mask & 2) != 0) ignoreCase = false;
        if ((mask & 4) != 0) limit = 0;
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }
}
