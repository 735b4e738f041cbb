// Stand-in for Google Mobile Ads' internal NativeContentAd implementation, under the scrambled names the
// app uses: field b = the images, field c = the logo (null when the ad has none). The stand-in never
// fills, so none is ever made; the app only casts the ad it is given to this type.
package h3;

import java.util.List;

import k2.b_2;
import k2.g_2;

public abstract class x1_2 extends g_2 {

    public List<b_2.b_3> b;
    public g1_2 c;
}
