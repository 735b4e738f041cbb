// Stand-in for Google Mobile Ads' internal wrapper of a NativeContentAd.OnContentAdLoadedListener, under
// the scrambled name the app uses (new k3_2(listener) handed to the ad loader builder). The stand-in
// never fills, so the listener is never called.
package h3;

import k2.g_2;

public final class k3_2 {

    public k3_2(g_2.a_2 listener) {
    }
}
