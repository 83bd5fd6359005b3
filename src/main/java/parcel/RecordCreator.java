/*
 * Rebuilds an ItemRecord from a parcel by reading numbered fields up to the object's end offset: 1
 * version code, 2 a long date, 3 name, 4 num, 5 id and 6 a data string.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RecordCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int num = 0;
        int id = 0;
        long date = 0L;
        String name = null;
        String data = null;
        // Fields can come in any order, and a repeated id keeps its last value; for example, a
        // parcel holding only fields 1 and 3 yields ItemRecord(version, 0L, name, 0, 0, null).
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    versionCode = SafeParcelReader.readInt(parcel, header);
                } break;
                case 2: {
                    date = SafeParcelReader.readLong(parcel, header);
                } break;
                case 3: {
                    name = SafeParcelReader.createString(parcel, header);
                } break;
                case 4: {
                    num = SafeParcelReader.readInt(parcel, header);
                } break;
                case 5: {
                    id = SafeParcelReader.readInt(parcel, header);
                } break;
                case 6: {
                    data = SafeParcelReader.createString(parcel, header);
                } break;
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }
        // Throws if reading stopped anywhere other than the end offset, instead of returning a
        // record built from misaligned data.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ItemRecord(versionCode, date, name, num, id, data);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ItemRecord[n];
    }
}
