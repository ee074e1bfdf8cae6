// Stand-in for protobuf-lite Internal (c.e.f.a0): a = checkNotNull; c_2 = Internal.IntList.
package c.e.f;

public class a0 {
    public static <T> T a(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    public interface c_2 {
        c_2 p(int capacity);
    }
}
