// Stand-in for Google Mobile Ads' internal NativeContentAd implementation, under the scrambled names the
// app uses: field b = the images, field c = the logo (null when the ad has none). The stand-in never
// fills, so none is ever made; the app only casts the ad it is given to this type.
package h3;

import java.util.List;

import k2.b_2;
import k2.g_2;

public final class x1_2 extends g_2 {

    public final List<b_2.b_3> b;
    public final g1_2 c;
    private final CharSequence headline;
    private final CharSequence body;
    private final CharSequence callToAction;
    private final CharSequence advertiser;

    public x1_2(CharSequence headline, CharSequence body, CharSequence callToAction, CharSequence advertiser,
                List<b_2.b_3> images, g1_2 logo) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.b = images;
        this.c = logo;
    }

    @Override
    public CharSequence e() {
        return headline;
    }

    @Override
    public CharSequence c() {
        return body;
    }

    @Override
    public CharSequence d() {
        return callToAction;
    }

    @Override
    public CharSequence b() {
        return advertiser;
    }
}
