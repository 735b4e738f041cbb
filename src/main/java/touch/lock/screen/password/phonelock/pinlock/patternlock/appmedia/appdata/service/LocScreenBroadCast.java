/*
 * Reacts to screen and boot broadcasts by opening the lock screen activity when the "service" flag
 * in the "app_center" preferences is true. Screen-off is only logged. Screen-on and boot-completed
 * both read the flag, which defaults to false when it was never stored, and start
 * CustomHomeScreenActivity with SINGLE_TOP and NEW_TASK. SINGLE_TOP reuses an instance already on
 * top, and NEW_TASK lets the launch work from a receiver context.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.service;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.CustomHomeScreenActivity;

public class LocScreenBroadCast extends BroadcastReceiver {

    @SuppressLint("WrongConstant")
    @Override
    public void onReceive(final Context context, Intent intent) {
        Log.i("Check", "[BroadCastReciever] onRecieve()");

        // Any other action falls through all three branches and does nothing.
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            Log.i("Check", "[BroadCastReciever] Screen went OFF");
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            boolean lockEnabled = context.getSharedPreferences("app_center", Context.MODE_PRIVATE).getBoolean("service", false);
            Log.e("on", "onReceive: " + lockEnabled);
            if (lockEnabled) {
                Intent lockIntent = new Intent(context, CustomHomeScreenActivity.class);
                // Without NEW_TASK, starting an activity from a receiver's context fails, because
                // there is no calling activity task.
                lockIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(lockIntent);
            }
            Log.i("Check", "[BroadCastReciever] Screen went ON");
        } else if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            boolean lockEnabled = context.getSharedPreferences("app_center", Context.MODE_PRIVATE).getBoolean("service", false);
            Log.e("on", "onReceive: boot" + lockEnabled);
            if (lockEnabled) {
                Intent lockIntent = new Intent(context, CustomHomeScreenActivity.class);
                lockIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(lockIntent);
            }
        }
    }
}
