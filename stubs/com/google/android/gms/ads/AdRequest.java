// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads) and its Builder. The app sets
// no targeting, so a request carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest(Builder builder) {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
