// Stand-in for com.google.android.gms.ads.AdListener: c closed, k(int) failed to load,
// s opened/left application, x loaded.
package c.e.b.b.a;

public abstract class c_2 {
    public void c() {
    }

    public void k(int errorCode) {
    }

    public void s() {
    }

    public void x() {
    }
}
