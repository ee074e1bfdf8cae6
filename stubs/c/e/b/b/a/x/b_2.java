// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus.
package c.e.b.b.a.x;

public class b_2 {
}
