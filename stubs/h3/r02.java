// Stand-in for Google Mobile Ads' internal wrapper of an AdListener, under the scrambled name the app
// uses (new r02(listener) handed to the ad loader builder).
package h3;

import i2.b_2;

public final class r02 {

    public final b_2 listener;

    public r02(b_2 listener) {
        this.listener = listener;
    }
}
