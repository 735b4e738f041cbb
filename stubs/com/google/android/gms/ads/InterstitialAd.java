// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads). It never fills: a load
// reports onAdFailedToLoad(ERROR_CODE_NO_FILL) to the listener on the main thread, nothing is ever
// loaded and nothing is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    /**
     * The id is ignored here; the library requires one before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** No ad is ever filled. */
    public boolean isLoaded() {
        return false;
    }

    /** The answer is always "no fill", given to the listener set at that time. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    /** There is never a loaded ad to show. */
    public void show() {
    }
}
