/*
 * Forwards every touch on a PIN view, together with the injected vibrator, to the activity's
 * handlePinTouch. Its return value is passed back as is, so that method decides whether the event
 * is consumed.
 */
package activity.listeners;

import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.ConfirmPasswordActivity;

public class PinTouchListener implements View.OnTouchListener {
    public final ConfirmPasswordActivity activity;
    public final Vibrator vibrator;

    public PinTouchListener(ConfirmPasswordActivity activity, Vibrator vibrator) {
        this.activity = activity;
        this.vibrator = vibrator;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return activity.handlePinTouch(vibrator, view, motionEvent);
    }
}
