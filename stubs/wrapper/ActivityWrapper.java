// Stands in for Google Play services' com.google.android.gms.dynamic.ObjectWrapper (not served): a
// local binder that carries one object across to a dynamite module.
package wrapper;

import remote.RemoteService;

public final class ActivityWrapper<T> extends RemoteService.Stub {
    public final T wrapped;

    public ActivityWrapper(T wrapped) {
        this.wrapped = wrapped;
    }
}
