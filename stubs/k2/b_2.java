// Stand-in for Google Mobile Ads' NativeAd (com.google.android.gms.ads.formats.NativeAd) and its Image
// (b_3), under the scrambled names the app uses.
package k2;

public abstract class b_2 {

    /** NativeAd.Image. */
    public abstract static class b_3 {
    }
}
