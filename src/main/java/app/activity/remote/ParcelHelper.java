package app.activity.remote;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Static helpers for writing interface values into a parcel.
 */
public final class ParcelHelper {
    /**
     * Writes the interface's binder, or a null binder for a null interface.
     */
    public static void writeBinder(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }
}
