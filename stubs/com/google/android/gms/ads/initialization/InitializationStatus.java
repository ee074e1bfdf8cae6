// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus.
package com.google.android.gms.ads.initialization;

/**
 * Has no members, unlike the SDK's interface, which offers getAdapterStatusMap.
 */
public class InitializationStatus {
}
