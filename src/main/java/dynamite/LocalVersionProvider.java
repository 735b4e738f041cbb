/*
 * Supplies module versions to a version policy. zza returns DynamiteModule.getLocalVersion, and
 * zzb returns DynamiteModule.zza with the staging flag passed through.
 */
package dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class LocalVersionProvider implements DynamiteModule.VersionPolicy.IVersions {
    @Override
    public final int zza (Context context, String name) {
        return DynamiteModule.getLocalVersion (context, name);
    }

    @Override
    public final int zzb (Context context, String name, boolean forceStaging) {
        return DynamiteModule.zza (context, name, forceStaging);
    }
}
