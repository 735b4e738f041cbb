/*
 * Callback run when a native content ad loads. It inflates the ad_content layout, has
 * FirstActivity.populateAdView fill that view from the ad, and places it in the activity's
 * fl_adplaceholder frame.
 */
package j5;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.splashexit.activity.FirstActivity;

/**
 * Fills FirstActivity's ad placeholder once a native content ad has loaded (the home screen's
 * counterpart of activity.listeners.NativeAdLoadListener).
 */
public class ContentAdListener implements NativeContentAd.OnContentAdLoadedListener {
    public final FirstActivity activity;

    public ContentAdListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd nativeAd) {
        FrameLayout placeholder = (FrameLayout) this.activity.findViewById(R.id.fl_adplaceholder);
        // Inflated with no parent; the layout's root must be a NativeContentAdView or this cast
        // throws.
        NativeContentAdView adView = (NativeContentAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_content, null);
        FirstActivity.populateAdView(this.activity, nativeAd, adView);
        // Old children are removed first, so repeated loads leave exactly one ad view in the
        // frame.
        placeholder.removeAllViews();
        placeholder.addView(adView);
    }
}
