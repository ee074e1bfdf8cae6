// Stand-in for com.bumptech.glide.request.BaseRequestOptions.
package c.b.a.q;

public class a_2 implements Cloneable {
    public int e;
    public boolean r = true;
    public boolean C;

    // isSet
    public static boolean f(int fields, int flag) {
        return (fields & flag) != 0;
    }

    // clone
    public a_2 c_5() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
    }

    // optionalTransform(strategy, transformation): records TRANSFORMATION as set
    public a_2 g(c.b.a.m.w.c.l strategy, Object transformation) {
        e |= 2048;
        return this;
    }
}
