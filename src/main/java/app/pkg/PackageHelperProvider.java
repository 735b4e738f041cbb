/*
 * Hands out one shared PackageHelper, created on first request under a lock so that concurrent
 * callers get the same one. It is built from the application context when one exists, and context
 * arguments on later calls are ignored.
 */
package app.pkg;

import android.content.Context;

public class PackageHelperProvider {

    public PackageHelper helper = null;

    public static PackageHelperProvider instance = new PackageHelperProvider();

    public final synchronized PackageHelper getOrCreate(Context context) {
        if (helper == null) {
            Context packageContext = context.getApplicationContext() != null ?
                    context.getApplicationContext() : context;
            this.helper = new PackageHelper(packageContext);
        }
        return helper;
    }

    public static PackageHelper getPackageHelper(Context context) {
        return instance.getOrCreate(context);
    }
}
