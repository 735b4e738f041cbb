// Stand-in for Google Mobile Ads' internal NativeAdOptions parcel, under the scrambled name the app uses
// (new w0_2(options) handed to the ad loader builder).
package h3;

import k2.c_2;

public final class w0_2 {

    public w0_2(c_2 options) {
    }
}
