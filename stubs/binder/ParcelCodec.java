// Stands in for Google Play services' parcel helper (play-services-basement has it only under an
// internal name): writes an interface as its binder.
package binder;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelCodec {
    public static void writeInterface(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }
}
