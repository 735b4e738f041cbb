// Stand-in for Google Mobile Ads' NativeAdOptions (com.google.android.gms.ads.formats.NativeAdOptions)
// and its Builder (a_2: field e = the video options, a() = build()), under the scrambled names the app uses.
package k2;

import i2.l_2;

public final class c_2 {

    public static final class a_2 {
        public l_2 e;

        public c_2 a() {
            return new c_2();
        }
    }
}
