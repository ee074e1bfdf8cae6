// Stand-in for kotlin.jvm.internal.Intrinsics (R8 name g.k.c.e): hands on to kotlin-stdlib.
package g.k.c;

import kotlin.jvm.internal.Intrinsics;

public class e_2 {
    public static boolean a(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void c(Object o) {
        Intrinsics.checkNotNull(o);
    }

    public static void d(Object o, String expression) {
        Intrinsics.checkNotNullExpressionValue(o, expression);
    }

    public static void e(Object o, String parameter) {
        Intrinsics.checkNotNullParameter(o, parameter);
    }

    public static void j(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
