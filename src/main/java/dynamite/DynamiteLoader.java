package dynamite;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder interface of the module loader that builds a module's context from a wrapped context.
 */
public interface DynamiteLoader extends IInterface {
    /**
     * The context goes in wrapped in IObjectWrapper, and the module context comes back the same
     * way.
     */
    IObjectWrapper createModuleContext(IObjectWrapper context, String moduleName, int version) throws RemoteException;

    IObjectWrapper createRemoteModuleContext(IObjectWrapper context, String moduleName, int version) throws RemoteException;
}
