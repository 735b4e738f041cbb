/*
 * Once a native content ad loads, inflates the ad_content layout, lets
 * OptionSelectedMainActivity.showNativeAd fill that view from the ad, and swaps it into the
 * fl_adplaceholder frame.
 */
package activity.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.OptionSelectedMainActivity;

public class NativeAdLoadListener implements NativeContentAd.OnContentAdLoadedListener {
    public final OptionSelectedMainActivity activity;

    public NativeAdLoadListener(OptionSelectedMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd nativeAd) {
        FrameLayout placeholder = (FrameLayout) this.activity.findViewById(R.id.fl_adplaceholder);
        // Inflating with a null parent returns the layout's root view, which must be a
        // NativeContentAdView or the cast throws.
        NativeContentAdView adView = (NativeContentAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_content, null);
        OptionSelectedMainActivity.showNativeAd(this.activity, nativeAd, adView);
        // Clearing first means the placeholder holds only the newest ad when later ads load.
        placeholder.removeAllViews();
        placeholder.addView(adView);
    }
}
