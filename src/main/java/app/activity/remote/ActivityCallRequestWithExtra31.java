/*
 * Sends one remote call as transaction 31, carrying an Activity and an ExtraData object to the
 * owner's remote service. The constructor only stores its three arguments; execute() wraps the
 * activity as an IObjectWrapper binder and writes the parcel in a fixed order that the receiving
 * side must read back the same way.
 */
package app.activity.remote;

import android.app.Activity;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ActivityCallRequestWithExtra31 extends RemoteClient.RemoteCall {

    public final RemoteClient.RemoteOwner owner;
    public final Activity activity;
    public final ExtraData extra;

    public ActivityCallRequestWithExtra31(RemoteClient.RemoteOwner owner,
                                          Activity activity, ExtraData extra) {
        // RemoteCall is an inner class, so owner.service supplies its enclosing instance; a null
        // owner fails here.
        owner.service.super(true);
        this.owner = owner;
        this.activity = activity;
        this.extra = extra;
    }

    @Override
    public final void execute() throws RemoteException {
        RemoteService remote = owner.service.remote;
        IObjectWrapper wrapper = ObjectWrapper.wrap(activity);
        BinderProxy proxy = (RemoteServiceProxy) remote;
        // Write the wrapped activity, the extra binder and the request id, then send transaction 31
        Parcel parcel = proxy.obtainParcel();
        ParcelHelper.writeBinder(parcel, wrapper);
        // ExtraData goes through the same writeBinder call as the wrapper, so it is sent as a
        // binder, placed between the activity and the request id.
        ParcelHelper.writeBinder(parcel, extra);
        parcel.writeLong(requestId);
        proxy.transact(31, parcel);
    }
}
