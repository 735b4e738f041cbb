package app.activity.remote;

import android.os.IBinder;

/**
 * Client side of RemoteService over its binder.
 */
public class RemoteServiceProxy extends BinderProxy implements RemoteService {
    public RemoteServiceProxy(IBinder remote) {
        // Passes DESCRIPTOR so every parcel starts with the token the service enforces.
        super(remote, DESCRIPTOR);
    }
}
