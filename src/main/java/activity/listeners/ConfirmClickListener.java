/*
 * Handles the confirm button on the PIN confirmation screen. A click plays the jump animation, and
 * when the animation ends the listener checks whether every PIN touch area was matched. On success
 * it may clear two stored touches, then routes by the "firstpin" preference: the first success
 * goes to recovery password setup, and later ones go to the theme screen and show the interstitial
 * if it has loaded. On failure it shows a retry toast and the screen stays open.
 */
package activity.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.ConfirmPasswordActivity;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.SetRecovryPasswordActivity;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.ThemeActivity;

public class ConfirmClickListener implements View.OnClickListener {
    public final ConfirmPasswordActivity activity;

    public ConfirmClickListener(ConfirmPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.nextButton.startAnimation(activity.jumpAnimation);

        // An Animation holds one listener, so each click replaces the previous one, and only the
        // latest is attached when the animation ends.
        activity.jumpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Success means correctCount equals the number of touch areas, e.g. 4 of 4. With 3
                // of 4 the code falls through to the toast.
                if (activity.correctCount == activity.pinTouchAreas.size()) {
                    // With exactly two areas, the final-touch rows keyed "3" and "4" are deleted,
                    // but only when both exist.
                    if (activity.correctCount == 2) {
                        if ((activity.dbHelper.hasFinalTouch(String.valueOf(3))) && (activity.dbHelper.hasFinalTouch(String.valueOf(4)))) {
                            activity.dbHelper.deleteFinalTouch(String.valueOf(3));
                            activity.dbHelper.deleteFinalTouch(String.valueOf(4));
                        }
                    }
                    // A missing "firstpin" value reads as "0", so the first success takes the else
                    // branch.
                    if (PreferenceManager.getDefaultSharedPreferences(activity).getString("firstpin", "0").equals("1")) {
                        activity.startActivity(new Intent(activity.getApplicationContext(), ThemeActivity.class));
                        if (ConfirmPasswordActivity.interstitialAd != null) {
                            if (ConfirmPasswordActivity.interstitialAd.isLoaded()) {
                                ConfirmPasswordActivity.interstitialAd.show();
                            }
                        }

                    } else {
                        // commit writes synchronously, so the flag is stored before
                        // SetRecovryPasswordActivity starts, and every later success goes to
                        // ThemeActivity.
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                        editor.putString("firstpin", "1");
                        editor.commit();
                        activity.startActivity(new Intent(activity.getApplicationContext(), SetRecovryPasswordActivity.class));
                    }
                    activity.finish();
                } else {
                    Toast.makeText(activity, "Please try Again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
}
