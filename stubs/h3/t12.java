// Stand-in for Google Mobile Ads' internal ad loader builder (the object behind AdLoader.Builder), under
// the scrambled names the app uses: a(k3_2) = forContentAd, a(w0_2) = withNativeAdOptions,
// a(r02) = withAdListener, t0() = build (the built loader is this configuration; i2.c_2 loads it).
// The stand-in never fills, so only the ad listener is kept, to hear "no fill".
package h3;

import android.os.RemoteException;

public final class t12 {

    public r02 adListener;

    public void a(k3_2 listener) throws RemoteException {
    }

    public void a(w0_2 options) throws RemoteException {
    }

    public void a(r02 listener) throws RemoteException {
        this.adListener = listener;
    }

    public t12 t0() throws RemoteException {
        return this;
    }
}
