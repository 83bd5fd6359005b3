/*
 * Rebuilds an IntentPayload from a SafeParcel object. validateObjectHeader gives the position
 * where the object ends, and the loop reads field headers up to that point, storing each value by
 * its id. Fields may arrive in any order. A missing field keeps its zero or null default, and a
 * repeated id keeps the last value read.
 */
package parcelables;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * SafeParcel Creator for {@link IntentPayload}.
 */
public final class IntentPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endPos = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int type = 0;
        int priority = 0;
        PendingIntent intent = null;
        Bundle extras = null;
        byte[] data = null;

        while (parcel.dataPosition() < endPos) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    data = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 4:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 3:
                    priority = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    intent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 1:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // An unknown id is skipped by its recorded size, so a parcel carrying extra
                    // fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than the recorded end of the object.
        SafeParcelReader.ensureAtEnd(parcel, endPos);
        // The arguments follow the constructor's order (version, type, intent, priority, extras,
        // data), not the id order.
        return new IntentPayload(versionCode, type, intent, priority, extras, data);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntentPayload[size];
    }
}
