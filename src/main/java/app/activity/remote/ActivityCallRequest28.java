/*
 * Sends one remote call that hands an Activity to the owner's remote service as transaction 28.
 * The constructor only stores owner and activity; execute() later wraps the activity as an
 * IObjectWrapper binder and writes it ahead of the inherited requestId.
 */
package app.activity.remote;

import android.app.Activity;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ActivityCallRequest28 extends RemoteClient.RemoteCall {

    public final RemoteClient.RemoteOwner owner;
    public final Activity activity;

    public ActivityCallRequest28(RemoteClient.RemoteOwner owner, Activity activity) {
        // RemoteCall is an inner class, so owner.service supplies its enclosing instance; a null
        // owner fails here with a NullPointerException.
        owner.service.super(true);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        RemoteService remote = owner.service.remote;
        IObjectWrapper wrapper = ObjectWrapper.wrap(activity);
        // The cast fails with ClassCastException if the service's remote is any other
        // RemoteService implementation.
        BinderProxy proxy = (RemoteServiceProxy) remote;
        // Write the wrapped activity and the request id, then send transaction 28
        Parcel parcel = proxy.obtainParcel();
        ParcelHelper.writeBinder(parcel, wrapper);
        parcel.writeLong(requestId);
        proxy.transact(28, parcel);
    }
}
