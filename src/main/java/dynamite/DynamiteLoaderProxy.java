/*
 * Client-side binder proxy for the dynamite loader interface. Both calls write the same arguments
 * into a parcel in the same order: the context wrapper, then the module name, then the version.
 * Each sends that parcel under its own transaction code and turns the reply into an
 * IObjectWrapper.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.util.AppUtils;

import binder.BaseProxy;
import binder.ParcelCodec;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteLoaderProxy extends BaseProxy implements DynamiteLoader {
    public DynamiteLoaderProxy (IBinder iBinder) {
        super (iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final IObjectWrapper createModuleContext (IObjectWrapper context, String moduleName, int version) throws RemoteException {
        Parcel data = obtainData ();
        ParcelCodec.writeInterface (data, context);
        data.writeString (moduleName);
        data.writeInt (version);
        // Transaction codes 2 and 4 are the only difference between the two methods. The argument
        // write order must match the order in which the service reads them.
        return AppUtils.readObjectWrapper (transactAndReadException (2, data));
    }

    public final IObjectWrapper createRemoteModuleContext (IObjectWrapper context, String moduleName, int version) throws RemoteException {
        Parcel data = obtainData ();
        ParcelCodec.writeInterface (data, context);
        data.writeString (moduleName);
        data.writeInt (version);
        return AppUtils.readObjectWrapper (transactAndReadException (4, data));
    }
}
