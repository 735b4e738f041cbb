// Stands in for Google Play services' object wrapper (not served): a local binder handed across to a
// dynamite module in place of one object. No module runs here, so nothing unwraps it.
package wrapper;

import remote.RemoteService;

public final class ActivityWrapper<T> extends RemoteService.Stub {

    public ActivityWrapper(T wrapped) {
    }
}
