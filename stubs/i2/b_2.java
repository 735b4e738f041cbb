// Stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads.AdListener, play-services-ads 17-19),
// under the scrambled name the app uses. The stand-in never fills, so only a(int) is ever called.
package i2;

public abstract class b_2 {

    /** onAdClosed. */
    public void a() {
    }

    /** onAdFailedToLoad; the stand-in reports d_2.ERROR_CODE_NO_FILL. */
    public void a(int errorCode) {
    }

    /** onAdLeftApplication. */
    public void c() {
    }

    /** onAdLoaded. */
    public void d() {
    }

    /** onAdOpened. */
    public void e() {
    }

    public void onAdClicked() {
    }
}
