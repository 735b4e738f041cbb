/*
 * Shows the lock screen activity when the stored "service" flag is on. On Android O and later, the
 * service first creates a low-importance notification channel and promotes itself to the
 * foreground with a minimal notification. It then reads the flag through CropResultHolder and, if
 * the flag is true, launches CustomHomeScreenActivity in a new task. Below O it does the same flag
 * check and launch without the notification. Binding is not supported, so the service can only be
 * started.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.service;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import h5.CropResultHolder;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.CustomHomeScreenActivity;

import androidx.core.app.NotificationCompat;

public class BootService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        Log.d("MyService", "onDestroy");
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onStart(Intent intent, int startId) {
        // Notification channels exist only from Android O, so the channel and the foreground
        // notification are built only on this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.e("OreoCheck", "onStart: ");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                // Creating a channel with an id that already exists does not add a second channel,
                // so each start can repeat this step.
                NotificationChannel notificationChannel = new NotificationChannel("my_service", "Touch Lock Screen Running", NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(notificationChannel);

                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "my_service");
                builder.setContentTitle("service");
                builder.setSmallIcon(R.mipmap.ic_launcher);
                builder.setPriority(NotificationCompat.PRIORITY_MIN);

                // The id 101 identifies the ongoing notification, and the service stays in the
                // foreground until it is stopped.
                startForeground(101, builder.build());
                boolean lockEnabled = CropResultHolder.getBoolean(getApplicationContext(),"service");
                Log.e("on", "onReceive: " + lockEnabled);
                if (lockEnabled) {
                    // NEW_TASK is needed because a service has no activity task for the new
                    // activity to join.
                    Intent lockIntent = new Intent(getBaseContext(), CustomHomeScreenActivity.class);
                    lockIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(lockIntent);
                }
            }
            // This return means the closing log line below is reached only on versions before O.
            return;
        }else {
            boolean lockEnabled = CropResultHolder.getBoolean(getApplicationContext(),"service");
            Log.e("on", "onReceive: " + lockEnabled);
            if (lockEnabled) {
                Intent lockIntent = new Intent(getBaseContext(), CustomHomeScreenActivity.class);
                lockIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(lockIntent);
            }
        }

        Log.e("MyService", "onStart");
    }

}
