/*
 * Version policy that takes a nonzero remote version outright, asked with staging set. It queries
 * the local version only when the remote version is zero.
 */
package dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class PreferRemoteSelector implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule (Context context, String name, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult ();
        result.remoteVersion = versions.zzb (context, name, true);
        // When remote wins, localVersion is never queried. When both are zero, selection stays as
        // the new SelectionResult left it.
        if (result.remoteVersion != 0) {
            result.selection = DynamiteModule.REMOTE;
        } else {
            result.localVersion = versions.zza (context, name);
            if (result.localVersion != 0) {
                result.selection = DynamiteModule.LOCAL;
            }
        }
        return result;
    }
}
