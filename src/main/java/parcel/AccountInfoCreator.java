/*
 * Rebuilds an AccountInfo from a parcel by reading numbered fields up to the object's end offset
 * and passing them to the constructor, which may derive the Account from the name.
 */
package parcel;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccountInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String name = null;
        Account account = null;
        int num = 0;
        // Fields may arrive in any order; a repeated id overwrites the earlier value, and ids
        // absent from the parcel keep the 0 or null defaults above.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    versionCode = SafeParcelReader.readInt(parcel, header);
                } break;
                case 2: {
                    num = SafeParcelReader.readInt(parcel, header);
                } break;
                case 3: {
                    name = SafeParcelReader.createString(parcel, header);
                } break;
                case 4: {
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                } break;
                default: {
                    // Unknown ids are skipped by their recorded size, so parcels that carry extra
                    // fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AccountInfo(versionCode, num, name, account);
    }

    @Override
    public final Object[] newArray(int n) {
        return new AccountInfo[n];
    }
}
