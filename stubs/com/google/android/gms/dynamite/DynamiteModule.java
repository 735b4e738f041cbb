// Stands in for Google Play services' com.google.android.gms.dynamite.DynamiteModule (the code names
// its obfuscated members): b_2 = VersionPolicy, b_2.a_2 = IVersions, b_2.b_3 = SelectionResult,
// a(Context,String) = getLocalVersion, a(Context,String,boolean) = getRemoteVersion. The local version
// comes from the module descriptor class in the app, the remote one from the Google Play services
// package's module provider; neither is installed here, so both read 0 on this host.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

public final class DynamiteModule {
    private static final String TAG = "DynamiteModule";

    public interface b_2 {
        interface a_2 {
            int a(Context context, String moduleId);

            int a(Context context, String moduleId, boolean forceStaging);
        }

        final class b_3 {
            public int a;
            public int b;
            public int c;
        }

        b_3 a(Context context, String moduleId, a_2 versions);
    }

    public static int a(Context context, String moduleId) {
        try {
            Class<?> descriptor = context.getApplicationContext().getClassLoader().loadClass(
                    "com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            Object id = descriptor.getDeclaredField("MODULE_ID").get(null);
            if (!moduleId.equals(id)) {
                Log.e(TAG, "Module descriptor id '" + id + "' didn't match expected id '" + moduleId + "'");
                return 0;
            }
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "Local module descriptor class for " + moduleId + " not found.");
            return 0;
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "Failed to load module descriptor class: " + e.getMessage());
            return 0;
        }
    }

    public static int a(Context context, String moduleId, boolean forceStaging) {
        Uri uri = Uri.parse("content://com.google.android.gms.chimera/"
                + (forceStaging ? "api_force_staging" : "api") + "/" + moduleId);
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                Log.w(TAG, "Failed to retrieve remote module version.");
                return 0;
            }
            return cursor.getInt(0);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
