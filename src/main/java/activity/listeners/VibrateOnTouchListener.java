/*
 * Touch listener for the home screen that passes the stored Vibrator and the event to the
 * activity's handleTouch, returning its result as the consumed flag.
 */
package activity.listeners;

import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.SampleHomeScreenActivity;

public class VibrateOnTouchListener implements View.OnTouchListener {
    public final SampleHomeScreenActivity activity;
    public final Vibrator vibrator;

    public VibrateOnTouchListener(SampleHomeScreenActivity activity, Vibrator vibrator) {
        this.activity = activity;
        this.vibrator = vibrator;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The touched view is not used, so one instance behaves the same on any view it is set on.
        return this.activity.handleTouch(this.vibrator, event);
    }
}
