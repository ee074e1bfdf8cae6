// Stand-in for com.google.android.gms.dynamic.IObjectWrapper; a_3 is its Stub.
package c.e.b.b.g;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    class a_3 {
        // asInterface
        public static a_2 G0(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (local instanceof a_2) return (a_2) local;
            return () -> binder;
        }
    }
}
