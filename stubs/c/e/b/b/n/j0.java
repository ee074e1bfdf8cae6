// Stand-in for com.google.android.gms.tasks.zzw, the Task implementation: listeners added before
// or after completion run once it is complete, each on its executor.
package c.e.b.b.n;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class j0<T> extends j<T> {
    private boolean done;
    private T result;
    private Exception error;
    private final List<Runnable> waiting = new ArrayList<>();

    @Override
    public j<T> c(Executor executor, e_2<T> listener) {
        return add(executor, () -> listener.a(this));
    }

    @Override
    public j<T> g(Executor executor, g_2 listener) {
        return add(executor, () -> {
            if (error == null) listener.a(result);
        });
    }

    @Override
    public j<T> e(Executor executor, f_2 listener) {
        return add(executor, () -> {
            if (error != null) listener.d(error);
        });
    }

    @Override
    public synchronized boolean q() {
        return done && error == null;
    }

    @Override
    public synchronized Exception l() {
        return error;
    }

    @Override
    public synchronized T m() {
        return result;
    }

    // setResult
    public void r(T value) {
        finish(value, null);
    }

    // setException
    public void s(Exception e) {
        finish(null, e);
    }

    private j<T> add(Executor executor, Runnable call) {
        synchronized (this) {
            if (!done) {
                waiting.add(() -> executor.execute(call));
                return this;
            }
        }
        executor.execute(call);
        return this;
    }

    private void finish(T value, Exception e) {
        List<Runnable> now;
        synchronized (this) {
            if (done) throw new IllegalStateException("Task is already complete");
            done = true;
            result = value;
            error = e;
            now = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : now) r.run();
    }
}
