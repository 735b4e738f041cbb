/*
 * Forwards every touch event on a view to SetPasswordActivity.handleTouch, whose boolean result
 * tells Android whether the event was consumed.
 */
package activity.listeners;

import android.view.MotionEvent;
import android.view.View;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.SetPasswordActivity;

public class SetPasswordTouchListener implements View.OnTouchListener {
    public final SetPasswordActivity activity;

    public SetPasswordTouchListener(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return this.activity.handleTouch(view, event);
    }
}
