/*
 * Rebuilds a MixedPayload from a SafeParcel object by reading field headers up to the end position
 * taken from the object header. The ids read are 1 text, 2 type, 3 a long, 4 bytes, 5 extras and
 * 1000 the version code. Other ids are skipped, and any field absent from the parcel stays zero or
 * null.
 */
package parcelables;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * SafeParcel Creator for {@link MixedPayload}.
 *
 */
public final class MixedPayloadCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int endPos = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    long longValue = 0;
    String text = null;
    byte[] data = null;
    int type = 0;

    Bundle extras = null;

    while (parcel.dataPosition() < endPos) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1000:
          versionCode = SafeParcelReader.readInt(parcel, header);
          break;
        case 5:
          extras = SafeParcelReader.createBundle(parcel, header);
          break;
        case 4:
          data = SafeParcelReader.createByteArray(parcel, header);
          break;
        case 3:
          longValue = SafeParcelReader.readLong(parcel, header);
          break;
        case 2:
          type = SafeParcelReader.readInt(parcel, header);
          break;
        case 1:
          text = SafeParcelReader.createString(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Throws when the loop ends anywhere other than the object's recorded end.
    SafeParcelReader.ensureAtEnd(parcel, endPos);
    // After the version code, the arguments run in id order, 1 through 5.
    return new MixedPayload(versionCode, text, type, longValue, data, extras);
  }

  @Override
  public final Object[] newArray(int size) {
    return new MixedPayload[size];
  }
}
