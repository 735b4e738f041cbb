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

    private static DynamiteModule.b_2.a_2 versions(final int local, final int remote) {
        return new DynamiteModule.b_2.a_2() {
            @Override
            public int a(Context context, String moduleId) {
                return local;
            }

            @Override
            public int a(Context context, String moduleId, boolean forceStaging) {
                return remote;
            }
        };
    }

    private static DynamiteModule.b_2.b_3 select(DynamiteModule.b_2 policy, int local, int remote) {
        return policy.a(RuntimeEnvironment.getApplication(), "m", versions(local, remote));
    }

    @Test
    public void newestPicksTheHigherVersionAndLocalOnATieOfZero() {
        assertEquals(1, select(new NewestVersionSelector(), 0, 3).c);
        assertEquals(1, select(new NewestVersionSelector(), 3, 3).c);
        assertEquals(-1, select(new NewestVersionSelector(), 5, 3).c);
        assertEquals(0, select(new NewestVersionSelector(), 0, 0).c);
    }

    @Test
    public void preferLocalTakesAnyLocalVersionWithoutAskingRemote() {
        DynamiteModule.b_2.b_3 result = select(new PreferLocalSelector(), 2, 9);
        assertEquals(-1, result.c);
        assertEquals(0, result.b);
        assertEquals(1, select(new PreferLocalSelector(), 0, 9).c);
        assertEquals(0, select(new PreferLocalSelector(), 0, 0).c);
    }

    @Test
    public void preferRemoteTakesAnyRemoteVersionElseLocal() {
        DynamiteModule.b_2.b_3 result = select(new PreferRemoteSelector(), 2, 4);
        assertEquals(1, result.c);
        assertEquals(0, result.a);
        assertEquals(-1, select(new PreferRemoteSelector(), 2, 0).c);
        assertEquals(0, select(new PreferRemoteSelector(), 0, 0).c);
    }
}
