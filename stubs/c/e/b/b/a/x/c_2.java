// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener.
package c.e.b.b.a.x;

public interface c_2 {
    void a(b_2 status);
}
