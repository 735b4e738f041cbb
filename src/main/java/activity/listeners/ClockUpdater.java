/*
 * Writes getCurrentTime into the activity's clock text, then reposts itself on the same handler.
 * Once posted, it keeps repeating about once a second until its callbacks are removed from that
 * handler.
 */
package activity.listeners;

import android.os.Handler;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.CustomHomeScreenActivity;

public class ClockUpdater implements Runnable {
    public final CustomHomeScreenActivity activity;
    public final Handler handler;

    public ClockUpdater(CustomHomeScreenActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        activity.clockText.setText(activity.getCurrentTime());
        handler.postDelayed(this , 1000); // Update every second
    }
}
