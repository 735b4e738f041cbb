/*
 * Exercises ConnectionTracker's bind and unbind using Robolectric's shadow package manager and
 * shadow application, which record each bound and unbound ServiceConnection. Packages are
 * installed with chosen ApplicationInfo flags. This shows that a package flagged as stopped is
 * refused, while a running package, or one never installed, is bound.
 */
package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.pkg.PackageHelperProvider;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTrackerTest {

    /**
     * A no-op connection shared by every bind and unbind call. Unbinding names the binding by this
     * same object.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Replaces the static provider before each test, so a provider from another test is never
        // reused here.
        PackageHelperProvider.instance = new PackageHelperProvider();
    }

    /**
     * Installs a minimal package; only the package names and the given ApplicationInfo flags are
     * set.
     */
    private void install(String packageName, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static Intent service(String packageName) {
        return new Intent().setComponent(new ComponentName(packageName, packageName + ".Service"));
    }

    @Test
    public void stoppedPackageIsRefusedABind() {
        // With FLAG_STOPPED set, bind returns false and no connection reaches the application.
        install("com.stopped", ApplicationInfo.FLAG_STOPPED);

        assertFalse(ConnectionTracker.getInstance().bind(app, service("com.stopped"), connection, Context.BIND_AUTO_CREATE));
        assertTrue(Shadows.shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void runningOrUnknownPackageIsBoundAndUnbound() {
        install("com.running", 0);
        ConnectionTracker tracker = ConnectionTracker.getInstance();

        assertTrue(tracker.bind(app, service("com.running"), connection, Context.BIND_AUTO_CREATE));
        // "com.unknown" was never installed, yet bindGuarded still binds it, so a missing package
        // is not treated like a stopped one.
        assertTrue(tracker.bindGuarded(app, service("com.unknown"), connection, Context.BIND_AUTO_CREATE));
        assertEquals(2, Shadows.shadowOf(app).getBoundServiceConnections().size());

        tracker.unbind(app, connection);
        // One unbind call records one unbound connection, even though this connection object was
        // bound twice.
        assertEquals(1, Shadows.shadowOf(app).getUnboundServiceConnections().size());
    }
}
