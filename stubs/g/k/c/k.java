// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (R8 name g.k.c.k): the real class is final, so a standalone holder.
package g.k.c;

public class k {
    public Object e;
}
