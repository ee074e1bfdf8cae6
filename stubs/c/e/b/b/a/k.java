// Stand-in for com.google.android.gms.ads.InterstitialAd (legacy): no network; a load reports
// loaded, show() reports closed. Callbacks run on the main looper.
package c.e.b.b.a;

import android.content.Context;

import com.google.android.gms.tasks.TaskExecutors;

public class k {
    private String adUnitId;
    private c_2 listener;
    private boolean loaded;
    private boolean loading;

    public k(Context context) {
    }

    // setAdUnitId
    public void e(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // loadAd
    public void c(e_2 request) {
        loading = true;
        TaskExecutors.MAIN_THREAD.execute(() -> {
            loading = false;
            loaded = true;
            if (listener != null) listener.x();
        });
    }

    // setAdListener
    public void d(c_2 listener) {
        this.listener = listener;
    }

    // isLoaded
    public boolean a() {
        return loaded;
    }

    // isLoading
    public boolean b() {
        return loading;
    }

    // show
    public void g() {
        if (!loaded) return;
        loaded = false;
        TaskExecutors.MAIN_THREAD.execute(() -> {
            if (listener != null) listener.c();
        });
    }
}
