package activity.listeners;

import i2.b_2;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.ConfirmPasswordActivity;

/**
 * Requests a fresh interstitial when the ad loads; close and click events do nothing.
 */
public class ConfirmCallbacks extends b_2 {
    public final ConfirmPasswordActivity activity;

    public ConfirmCallbacks(ConfirmPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        ConfirmPasswordActivity.reloadInterstitial(activity);
    }

    @Override
    public void a() {
    }

    @Override
    public void onAdClicked() {
    }
}
