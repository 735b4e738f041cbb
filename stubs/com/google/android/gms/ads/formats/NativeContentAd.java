// Stand-in for Google Mobile Ads' NativeContentAd (com.google.android.gms.ads.formats) and its
// OnContentAdLoadedListener. The stand-in never fills, so no NativeContentAd is ever handed to a listener.
package com.google.android.gms.ads.formats;

import java.util.List;

public abstract class NativeContentAd extends NativeAd {

    public abstract CharSequence getHeadline();

    public abstract List<NativeAd.Image> getImages();

    public abstract CharSequence getBody();

    /** Null when the ad has no logo. */
    public abstract NativeAd.Image getLogo();

    public abstract CharSequence getCallToAction();

    public abstract CharSequence getAdvertiser();

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
