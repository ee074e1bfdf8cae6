// Stand-in for kotlin.jvm.internal.Lambda (R8 name g.k.c.f): hands on to kotlin-stdlib's Lambda.
package g.k.c;

import kotlin.jvm.internal.Lambda;

public abstract class f_2 extends Lambda<Object> {
    public f_2(int arity) {
        super(arity);
    }
}
