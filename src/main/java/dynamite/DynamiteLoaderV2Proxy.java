/*
 * Binder proxy bound to the IDynamiteLoaderV2 descriptor that declares no calls of its own.
 */
package dynamite;

import android.os.IBinder;

import binder.BaseProxy;

public final class DynamiteLoaderV2Proxy extends BaseProxy implements DynamiteLoaderV2 {
    public DynamiteLoaderV2Proxy (IBinder iBinder) {
        super (iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }
}
