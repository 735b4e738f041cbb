package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

/**
 * Long-running service that keeps the lock screen armed. Android delivers the screen on and off
 * broadcasts only to receivers registered at run time, so LocScreenBroadCast is registered here
 * for as long as the service runs. On API 26 and above it runs in the foreground.
 */
public class LockscreenService extends Service {

    public LocScreenBroadCast screenReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered once per service instance, not per start. onDestroy undoes it.
        screenReceiver = new LocScreenBroadCast();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenReceiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Started with startForegroundService on API 26 and above, so it must post its
        // notification and enter the foreground on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel that already exists adds no second one, so repeating it on each
            // start is harmless. LOW importance posts without sound.
            NotificationChannel notificationChannel = new NotificationChannel("my_service", "Touch Lock Screen Running", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "my_service");
            builder.setContentTitle("service");
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setPriority(NotificationCompat.PRIORITY_MIN);
            // startForeground needs a non-zero id. Reusing 102 on each start updates the same
            // notification.
            startForeground(102, builder.build());
        }
        Log.e("LockscreenService", "onStartCommand");
        // After the system kills the service it recreates it, and onStartCommand then gets a null
        // intent, which this method never reads.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate. Skipping it would leak the receiver.
        unregisterReceiver(screenReceiver);
        super.onDestroy();
    }
}
