package activity.listeners;

import ads.AdEventListener;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.ConfirmPasswordActivity;

/**
 * Continues the confirm flow when the ad loads; close and click events do nothing.
 */
public class ConfirmCallbacks extends AdEventListener {
    public final ConfirmPasswordActivity activity;

    public ConfirmCallbacks(ConfirmPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        ConfirmPasswordActivity.proceedAfterAd(activity);
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdClicked() {
    }
}
