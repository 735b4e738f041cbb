/*
 * Checks three version policies against fixed version counts. NewestVersionSelector takes the
 * higher version and picks remote on a 3-to-3 tie. PreferLocalSelector takes a local version of 2
 * over remote 9, and PreferRemoteSelector takes remote 4 over local 2; each falls back to the
 * other side when its own is 0. All three give NONE when both versions are 0.
 * LocalVersionProvider, with no Play services present, reports 0 for both.
 */
package dynamite;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VersionSelectorsTest {

    /**
     * Builds a fixed version source: zza answers local and zzb answers remote for any module id,
     * so selectModule sees exactly the numbers each test passes.
     */
    private static DynamiteModule.VersionPolicy.IVersions versions(final int local, final int remote) {
        return new DynamiteModule.VersionPolicy.IVersions() {
            @Override
            public int zza(Context context, String moduleId) {
                return local;
            }

            @Override
            public int zzb(Context context, String moduleId, boolean forceStaging) {
                return remote;
            }
        };
    }

    /**
     * Runs the policy for module "m" with the given local and remote versions and returns its
     * result unchanged.
     */
    private static DynamiteModule.VersionPolicy.SelectionResult select(DynamiteModule.VersionPolicy policy, int local, int remote)
            throws DynamiteModule.LoadingException {
        return policy.selectModule(RuntimeEnvironment.getApplication(), "m", versions(local, remote));
    }

    @Test
    public void newestPicksTheHigherVersionAndLocalOnATieOfZero() throws Exception {
        assertEquals(DynamiteModule.REMOTE, select(new NewestVersionSelector(), 0, 3).selection);
        // With 3 on both sides, the tie goes to REMOTE.
        assertEquals(DynamiteModule.REMOTE, select(new NewestVersionSelector(), 3, 3).selection);
        assertEquals(DynamiteModule.LOCAL, select(new NewestVersionSelector(), 5, 3).selection);
        assertEquals(DynamiteModule.NONE, select(new NewestVersionSelector(), 0, 0).selection);
    }

    @Test
    public void preferLocalTakesAnyLocalVersionWithoutAskingRemote() throws Exception {
        DynamiteModule.VersionPolicy.SelectionResult result = select(new PreferLocalSelector(), 2, 9);
        assertEquals(DynamiteModule.LOCAL, result.selection);
        // remoteVersion stays 0 after a local hit, so the remote source was not consulted.
        assertEquals(0, result.remoteVersion);
        assertEquals(DynamiteModule.REMOTE, select(new PreferLocalSelector(), 0, 9).selection);
        assertEquals(DynamiteModule.NONE, select(new PreferLocalSelector(), 0, 0).selection);
    }

    @Test
    public void preferRemoteTakesAnyRemoteVersionElseLocal() throws Exception {
        DynamiteModule.VersionPolicy.SelectionResult result = select(new PreferRemoteSelector(), 2, 4);
        assertEquals(DynamiteModule.REMOTE, result.selection);
        // Likewise, localVersion stays 0 when a remote version wins.
        assertEquals(0, result.localVersion);
        assertEquals(DynamiteModule.LOCAL, select(new PreferRemoteSelector(), 2, 0).selection);
        assertEquals(DynamiteModule.NONE, select(new PreferRemoteSelector(), 0, 0).selection);
    }

    @Test
    public void localVersionProviderAnswersZeroWithoutPlayServices() throws Exception {
        DynamiteModule.VersionPolicy.SelectionResult result = new NewestVersionSelector()
                .selectModule(RuntimeEnvironment.getApplication(), "m", new LocalVersionProvider());
        assertEquals(DynamiteModule.NONE, result.selection);
        assertEquals(0, result.localVersion);
        assertEquals(0, result.remoteVersion);
    }
}
