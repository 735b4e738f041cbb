// Stand-in for Google Mobile Ads' VideoOptions (com.google.android.gms.ads.VideoOptions) and its Builder,
// under the scrambled names the app uses: new l_2(new l_2.a_2(), null) = new VideoOptions.Builder().build()
// (the second argument is the library's unused access marker). The app sets no option.
package i2;

public final class l_2 {

    public l_2(a_2 builder, Object unused) {
    }

    /** VideoOptions.Builder. */
    public static final class a_2 {
    }
}
