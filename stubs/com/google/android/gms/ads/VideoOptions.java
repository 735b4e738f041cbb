// Stand-in for Google Mobile Ads' VideoOptions (com.google.android.gms.ads) and its Builder. The app
// sets no option.
package com.google.android.gms.ads;

public final class VideoOptions {

    VideoOptions(Builder builder) {
    }

    public static final class Builder {
        public VideoOptions build() {
            return new VideoOptions(this);
        }
    }
}
