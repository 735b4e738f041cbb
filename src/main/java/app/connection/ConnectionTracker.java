/*
 * Binds services through a process-wide singleton and refuses to bind when the target component's
 * package is marked stopped. In that case bind and bindGuarded return false without calling
 * bindService; otherwise they return bindService's own result. unbind passes straight through to
 * unbindService.
 */
package app.connection;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.util.Log;

import app.pkg.PackageHelperProvider;

import java.util.Collections;
import java.util.List;

public class ConnectionTracker {
    public static final Object lock = new Object();
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    public static volatile ConnectionTracker instance;

    public final boolean bindGuarded(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        boolean stopped;
        ComponentName component = intent.getComponent();
        // An intent with no explicit component skips the stopped check and is bound directly.
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // 0x200000 marks an application that is in the stopped state
                stopped = (PackageHelperProvider.getPackageHelper(context).context.getPackageManager()
                        .getApplicationInfo(packageName, 0).flags & 0x200000) != 0;
            } catch (PackageManager.NameNotFoundException e) {
                // A package that is not installed counts as not stopped, so bindService decides
                // the outcome.
                stopped = false;
            }
        } else {
            stopped = false;
        }
        if (stopped) {
            Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
            return false;
        }
        return context.bindService(intent, serviceConnection, flags);
    }

    public ConnectionTracker() {
        List list = Collections.EMPTY_LIST;
    }

    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        return instance;
    }

    @SuppressLint({"UntrackedBindService"})
    public void unbind(Context context, ServiceConnection serviceConnection) {
        context.unbindService(serviceConnection);
    }

    public boolean bind(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        context.getClass().getName();
        return bindGuarded(context, intent, serviceConnection, flags);
    }
}
