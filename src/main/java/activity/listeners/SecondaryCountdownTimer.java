/*
 * Second countdown on the home screen, driving secondCountText, secondInfoText and secondaryLabel.
 * Ticks show the remaining whole seconds; finishing increments roundCount, lets the window take
 * touches again and hides those three views.
 */
package activity.listeners;

import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.SampleHomeScreenActivity;
import app.util.AppUtils;

public class SecondaryCountdownTimer extends CountDownTimer {
    public final SampleHomeScreenActivity activity;

    public SecondaryCountdownTimer(SampleHomeScreenActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // This is the same activity field that PrimaryCountdownTimer increments, so both timers
        // advance a single counter.
        ++this.activity.roundCount;
        this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        this.activity.secondInfoText.setVisibility(View.GONE);
        this.activity.secondCountText.setVisibility(View.GONE);
        this.activity.secondaryLabel.setVisibility(View.GONE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds by truncation, e.g. 2500 ms left shows 2.
        this.activity.secondCountText.setText(AppUtils.newStringBuilder("").append(millisUntilFinished / 1000L).toString());
    }
}
