/*
 * Wraps a Context's PackageManager for application and package lookups, and reports whether the
 * caller of the current Binder transaction is an instant app. Both lookups pass
 * NameNotFoundException on to the caller for unknown names.
 */
package app.pkg;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.InstantApps;

public class PackageHelper {
    public final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    public ApplicationInfo getAppInfo(String name, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(name, flags);
    }

    /**
     * A call from this app's own uid checks this app itself. Otherwise, on Android O and later,
     * the calling uid is mapped to a package name and the PackageManager is asked about it.
     * Earlier versions, or a uid with no name, give false.
     */
    public boolean isInstantAppCaller() {
        int callingUid = Binder.getCallingUid();
        if (callingUid == Process.myUid()) {
            return InstantApps.isInstantApp(this.context);
        }
        if (PlatformVersion.isAtLeastO()) {
            String callingPackage = this.context.getPackageManager().getNameForUid(callingUid);

            if (callingPackage != null) {
                return this.context.getPackageManager().isInstantApp(callingPackage);
            }
        }
        return false;
    }

    public PackageInfo getPackageInfo(String name, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(name, flags);
    }

}
