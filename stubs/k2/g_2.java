// Stand-in for Google Mobile Ads' NativeContentAd (com.google.android.gms.ads.formats.NativeContentAd)
// and its OnContentAdLoadedListener (a_2), under the scrambled names the app uses. The stand-in never
// fills, so no NativeContentAd is ever handed to a listener.
package k2;

public abstract class g_2 extends b_2 {

    /** getHeadline. */
    public abstract CharSequence e();

    /** getBody. */
    public abstract CharSequence c();

    /** getCallToAction. */
    public abstract CharSequence d();

    /** getAdvertiser. */
    public abstract CharSequence b();

    /** OnContentAdLoadedListener; a(ad) = onContentAdLoaded. */
    public interface a_2 {
        void a(g_2 ad);
    }
}
