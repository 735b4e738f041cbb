// Stand-in for Google Mobile Ads' internal NativeAd.Image implementation, under the scrambled names the
// app uses: field b = the image's drawable.
package h3;

import android.graphics.drawable.Drawable;

import k2.b_2;

public final class g1_2 extends b_2.b_3 {

    public Drawable b;
}
