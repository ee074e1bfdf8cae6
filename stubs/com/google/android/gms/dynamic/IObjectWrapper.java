// Stand-in for com.google.android.gms.dynamic.IObjectWrapper and its Stub.
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
    /**
     * Unlike the library's Stub, this one is neither a Binder nor an IObjectWrapper; it only
     * offers asInterface.
     */
    abstract class Stub {
        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (local instanceof IObjectWrapper) return (IObjectWrapper) local;
            return () -> binder;
        }
    }
}
