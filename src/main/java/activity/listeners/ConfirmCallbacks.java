package activity.listeners;

import com.google.android.gms.ads.AdListener;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.ConfirmPasswordActivity;

/**
 * Requests a fresh interstitial when the ad loads; close and click events do nothing.
 */
public class ConfirmCallbacks extends AdListener {
    public final ConfirmPasswordActivity activity;

    public ConfirmCallbacks(ConfirmPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        ConfirmPasswordActivity.reloadInterstitial(activity);
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdClicked() {
    }
}
