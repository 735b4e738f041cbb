// Stand-in for Google Mobile Ads' AdLoader (com.google.android.gms.ads.AdLoader), under the scrambled
// names the app uses: new c_2(context, builder.t0()), a(request) = loadAd. It never fills: a load
// reports onAdFailedToLoad(ERROR_CODE_NO_FILL) on the main thread to the AdListener given to the
// builder, and the content-ad listener is never called.
package i2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import h3.t12;

public final class c_2 {

    private final t12 loader;

    public c_2(Context context, t12 loader) {
        this.loader = loader;
    }

    /** loadAd. */
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (loader.adListener != null) {
                    loader.adListener.listener.a(d_2.ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}
