/*
 * Refreshes the activity's clock text and then reposts itself on the given Handler, so one initial
 * post keeps the clock updating about once per second.
 */
package activity.listeners;

import android.os.Handler;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.SampleHomeScreenActivity;

public class ClockTicker implements Runnable {
    public final SampleHomeScreenActivity activity;
    public final Handler handler;

    public ClockTicker(SampleHomeScreenActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        this.activity.textClock.setText(this.activity.getCurrentTime());
        // Because this same instance is reposted, removing it from the handler's callbacks stops
        // the loop.
        this.handler.postDelayed(this, 1000L);
    }
}
