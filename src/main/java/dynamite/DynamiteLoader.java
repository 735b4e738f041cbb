package dynamite;

import android.os.IInterface;
import android.os.RemoteException;

import remote.RemoteService;

/**
 * Binder interface of the module loader that builds a module's context from a wrapped context.
 */
public interface DynamiteLoader extends IInterface {
    RemoteService createModuleContext(RemoteService remoteService, String moduleName, int version) throws RemoteException;

    RemoteService createRemoteModuleContext(RemoteService remoteService, String moduleName, int version) throws RemoteException;
}
