/*
 * Writes a nullable Parcelable as a presence int, 0 for null or 1 followed by the value, so a
 * reader must read the int first.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtil {
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}
