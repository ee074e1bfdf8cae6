// Stand-in for com.google.android.gms.ads.AdRequest; a_2 is AdRequest.Builder.
package c.e.b.b.a;

public class e_2 {
    public static class a_2 {
        // build
        public e_2 a() {
            return new e_2();
        }
    }
}
