/*
 * Parcelable record holding a version code, a type number, a name and an Account, written as
 * numbered fields that AccountInfoCreator reads back.
 */
package parcel;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * POJO for account info
 */
public class AccountInfo extends AbstractSafeParcelable {

    public static final Parcelable.Creator<AccountInfo> CREATOR = new AccountInfoCreator();

    private final int versionCode;

    private int type;

    @Deprecated
    private String accountName;

    private Account account;

    AccountInfo(
        int versionCode,
        int type,
        String accountName,
        Account account
    ) {
        this.versionCode = versionCode;
        this.type = type;
        this.accountName = accountName;
        // With no Account but a non-empty name, an Account of a fixed type is built from the name.
        // A supplied Account is kept as it is, and a null or empty name with no Account leaves it
        // null.
        if (account == null && !TextUtils.isEmpty(accountName)) {
            this.account = new Account(accountName, "com.google");
        } else {
            this.account = account;
        }
    }

    /**
     * Write this into the given Parcel.
     * @param parcel Destination
     * @param flags option flags
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, this.type);
        // The false flag leaves a null name out of the parcel, so the reader keeps its null
        // default.
        SafeParcelWriter.writeString(parcel, 3, this.accountName, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.account, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
