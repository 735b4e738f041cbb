package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.util.AppUtils;

import binder.BaseProxy;
import binder.ParcelCodec;

import remote.RemoteService;

public final class DynamiteLoaderProxy extends BaseProxy implements DynamiteLoader {
    public DynamiteLoaderProxy (IBinder iBinder) {
        super (iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final RemoteService createModuleContext (RemoteService remoteService, String moduleName, int version) throws RemoteException {
        Parcel data = obtainData ();
        ParcelCodec.writeInterface (data, remoteService);
        data.writeString (moduleName);
        data.writeInt (version);
        return AppUtils.readRemoteService (transactAndReadException (2, data));
    }

    public final RemoteService createRemoteModuleContext (RemoteService remoteService, String moduleName, int version) throws RemoteException {
        Parcel data = obtainData ();
        ParcelCodec.writeInterface (data, remoteService);
        data.writeString (moduleName);
        data.writeInt (version);
        return AppUtils.readRemoteService (transactAndReadException (4, data));
    }
}
