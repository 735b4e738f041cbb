/*
 * Checks the PackageHelper from PackageHelperProvider against the package manager Robolectric sets
 * up for the app under test. The app's own package is found by both getAppInfo and getPackageInfo.
 * An unknown name raises NameNotFoundException, and the caller is not reported as an instant app.
 */
package app.pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.pm.PackageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageHelperTest {

    @Before
    public void freshProvider() {
        // A new static provider per test keeps a provider made in another test from being reused
        // here.
        PackageHelperProvider.instance = new PackageHelperProvider();
    }

    @Test
    public void helperReadsThisAppsPackage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageHelper helper = PackageHelperProvider.getPackageHelper(app);

        assertEquals(app.getPackageName(), helper.getAppInfo(app.getPackageName(), 0).packageName);
        assertEquals(app.getPackageName(), helper.getPackageInfo(app.getPackageName(), 0).packageName);
        assertFalse(helper.isInstantAppCaller());
    }

    @Test(expected = PackageManager.NameNotFoundException.class)
    public void unknownPackageIsNotFound() throws Exception {
        PackageHelperProvider.getPackageHelper(RuntimeEnvironment.getApplication()).getAppInfo("no.such.app", 0);
    }
}
