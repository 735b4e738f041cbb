// Stand-in for Google Mobile Ads' internal client entry point, under the scrambled names the app uses:
// m12.j.b.a(context, adUnitId, new g9()) creates the ad loader builder (t12) behind AdLoader.Builder.
package h3;

import android.content.Context;

public final class m12 {

    public static final m12 j = new m12();

    public final BuilderFactory b = new BuilderFactory();

    private m12() {
    }

    public static final class BuilderFactory {
        public t12 a(Context context, String adUnitId, g9 adapterCreator) {
            return new t12();
        }
    }
}
