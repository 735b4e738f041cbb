/*
 * Next-button handler for setting a touch password. It plays the jump animation and checks
 * touchCount when the animation ends. A count of 0, 1 or 3 only shows a toast; any other count
 * opens ConfirmPasswordActivity and finishes this screen.
 */
package activity.listeners;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.ConfirmPasswordActivity;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.SetPasswordActivity;

public class SetPasswordNextClickListener implements View.OnClickListener {
    public final SetPasswordActivity activity;

    public SetPasswordNextClickListener(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.nextButton.startAnimation(this.activity.jumpAnimation);
        // The listener is attached after startAnimation, but onAnimationEnd fires later, so it
        // still runs; each click replaces the listener set by the click before.
        this.activity.jumpAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {
                int count = activity.touchCount;
                // For example, a count of 2 or 4 passes, and so does any count above 4, because
                // only 0, 1 and 3 are rejected.
                if (count != 0 && count != 1 && count != 3) {
                    if (count == 2) {
                        // With two positions, the stored touches under keys "3" and "4" are
                        // deleted only when both exist; if just one exists, it is left in place.
                        if (activity.dbHelper.hasTouch(String.valueOf(3)) && activity.dbHelper.hasTouch(String.valueOf(4))) {
                            activity.dbHelper.deleteTouch(String.valueOf(3));
                            activity.dbHelper.deleteTouch(String.valueOf(4));
                        }

                    }
                    activity.startActivity(new Intent(activity.getApplicationContext(), ConfirmPasswordActivity.class));
                    activity.finish();

                } else {
                    Toast.makeText(activity, "Please select 2 or 4 positions", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

        });
    }
}
