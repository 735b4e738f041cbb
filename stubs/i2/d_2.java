// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads.AdRequest) and its Builder,
// under the scrambled names the app uses: new d_2.a_2().a() = new AdRequest.Builder().build(),
// field a = the internal request handed to the interstitial's loader.
package i2;

public final class d_2 {

    /** AdRequest.ERROR_CODE_NO_FILL. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public final Data a;

    d_2(a_2 builder) {
        this.a = new Data();
    }

    /** The internal request; the app sets no targeting, so it carries nothing. */
    public static final class Data {
    }

    /** AdRequest.Builder; a() = build(). */
    public static final class a_2 {
        public d_2 a() {
            return new d_2(this);
        }
    }
}
