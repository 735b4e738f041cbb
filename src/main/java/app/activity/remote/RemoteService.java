package app.activity.remote;

import android.os.IInterface;

/**
 * Binder interface of the remote service the activity calls go to.
 */
public interface RemoteService extends IInterface {
    /**
     * Token written first in every parcel. The service side checks it with enforceInterface.
     */
    String DESCRIPTOR = "app.activity.remote.RemoteService";
}
