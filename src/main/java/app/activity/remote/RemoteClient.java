package app.activity.remote;

import android.os.RemoteException;

/**
 * Client of the remote service; each call it makes carries a request id of its own.
 */
public class RemoteClient {
    public RemoteService remote;
    /**
     * Guarded by this client's monitor. Starts at 0, so the first id is 1.
     */
    private long lastRequestId;

    public abstract class RemoteCall {
        public final long requestId;

        /**
         * Each call made through this client gets the next request id.
         */
        public RemoteCall(boolean flag) {
            // Locks the outer client, so calls built on different threads still get distinct ids.
            synchronized (RemoteClient.this) {
                this.requestId = ++lastRequestId;
            }
        }

        public abstract void execute() throws RemoteException;
    }

    /**
     * Hands the calls it makes to the client that created it.
     */
    public class RemoteOwner {
        public final RemoteClient service = RemoteClient.this;
    }
}
