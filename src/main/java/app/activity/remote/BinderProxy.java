package app.activity.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;

/**
 * Binder proxy: a parcel starts with the interface token, and a transaction rethrows the
 * exception the other side wrote.
 */
public class BinderProxy extends BaseProxy {

    public BinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public Parcel obtainParcel() {
        return obtainData();
    }

    public void transact(int code, Parcel data) throws RemoteException {
        // The reply is recycled at once, so callers get no reply data. The data parcel is left to
        // the caller.
        transactAndReadException(code, data).recycle();
    }
}
