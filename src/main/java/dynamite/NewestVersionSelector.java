/*
 * Version policy that always queries both versions, asking for the remote one with the staging
 * flag set. It selects whichever version is higher, and selects NONE when both are zero.
 */
package dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class NewestVersionSelector implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule (Context context, String name, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult ();
        result.localVersion = versions.zza (context, name);
        result.remoteVersion = versions.zzb (context, name, true);
        if (result.localVersion != 0 || result.remoteVersion != 0) {
            // Ties go to remote. Local 3 and remote 3 select REMOTE, while local 5 and remote 0
            // select LOCAL because 0 >= 5 fails.
            if (result.remoteVersion >= result.localVersion) {
                result.selection = DynamiteModule.REMOTE;
                return result;
            }
            result.selection = DynamiteModule.LOCAL;
            return result;
        }
        result.selection = DynamiteModule.NONE;
        return result;
    }
}
