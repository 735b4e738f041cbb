// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads.InterstitialAd), under the
// scrambled names the app uses: a(String) = setAdUnitId, a(b_2) = setAdListener, a() = isLoaded,
// field a = the internal manager with a(request) = loadAd and c() = show. It never fills: a load
// reports onAdFailedToLoad(ERROR_CODE_NO_FILL) to the listener on the main thread, nothing is ever
// loaded and nothing is shown.
package i2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class i_2 {

    public final Manager a = new Manager();

    private b_2 listener;

    public i_2(Context context) {
    }

    /** setAdUnitId. */
    public void a(String adUnitId) {
    }

    /** setAdListener. */
    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** isLoaded: no ad is ever filled. */
    public boolean a() {
        return false;
    }

    public final class Manager {

        /** loadAd: the answer is always "no fill", given to the listener set at that time. */
        public void a(d_2.Data request) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.a(d_2.ERROR_CODE_NO_FILL);
                    }
                }
            });
        }

        /** show: there is never a loaded ad to show. */
        public void c() {
        }
    }
}
