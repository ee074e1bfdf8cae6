// Stand-in for com.google.android.gms.tasks.Task.
package c.e.b.b.n;

import java.util.concurrent.Executor;

public abstract class j<T> {
    public abstract j<T> c(Executor executor, e_2<T> listener);

    public abstract j<T> g(Executor executor, g_2 listener);

    public abstract j<T> e(Executor executor, f_2 listener);

    public abstract boolean q();

    public abstract Exception l();

    public abstract T m();
}
