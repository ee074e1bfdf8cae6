// Stand-in for kotlin.jvm.functions.Function1 (R8 name g.k.b.l): c = invoke.
package g.k.b;

public interface l<P, R> {
    R c(P p);
}
