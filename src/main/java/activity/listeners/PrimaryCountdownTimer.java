/*
 * Countdown on the home screen. Each tick writes the remaining whole seconds into countText. On
 * finish it increments roundCount, lets the window take touches again and hides the info, count
 * and second views.
 */
package activity.listeners;

import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.SampleHomeScreenActivity;
import app.util.AppUtils;

public class PrimaryCountdownTimer extends CountDownTimer {
    public final SampleHomeScreenActivity activity;

    public PrimaryCountdownTimer(SampleHomeScreenActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        ++this.activity.roundCount;
        // Clearing FLAG_NOT_TOUCHABLE lets the window receive touch input again.
        this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        this.activity.infoText.setVisibility(View.GONE);
        this.activity.countText.setVisibility(View.GONE);
        this.activity.secondText.setVisibility(View.GONE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, e.g. 4999 ms left shows 4.
        this.activity.countText.setText(AppUtils.newStringBuilder("").append(millisUntilFinished / 1000L).toString());
    }
}
