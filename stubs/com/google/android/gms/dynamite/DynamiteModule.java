// Plain stand-in for Google Play services' dynamic module class, written from what the dynamite
// package calls: the version policy types (b_2, its version source a_2 and its result b_3) and the
// two version lookups that LocalVersionProvider hands on. Google Play services is not on this host
// and is not rebuilt: no module is installed, so there is no local and no remote version (0).
package com.google.android.gms.dynamite;

import android.content.Context;

public final class DynamiteModule {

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

    /** Local version of the module: none is bundled. */
    public static int a(Context context, String moduleId) {
        return 0;
    }

    /** Remote version of the module: no Google Play services here. */
    public static int a(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }
}
