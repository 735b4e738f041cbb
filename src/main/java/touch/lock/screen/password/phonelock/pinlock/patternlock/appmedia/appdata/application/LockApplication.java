/*
 * At process start, the application object sets the HTTP client's base URL from a string resource
 * and replaces the VM policy with an empty one. It then launches LockscreenService, using a
 * foreground-service start on Android O and later.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.StrictMode;

import l5.HttpRequest;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.service.LockscreenService;

public class LockApplication  extends Application {


    public Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();

        this.appContext = this;
        HttpRequest.baseUrl = getString(R.string.catalog_base_url);

        // A builder with no options yields a policy that detects nothing, replacing any policy set
        // earlier in the process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // From Android O, the foreground variant is used because background service starts are
        // restricted there; the service must then call startForeground promptly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
        {
            this.appContext.startService(new Intent(this.appContext, LockscreenService.class));
        }
        else
        {
            this.appContext.startForegroundService(new Intent(this.appContext, LockscreenService.class));
        }

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
