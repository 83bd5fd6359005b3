/*
 * Parcelable wrapper for a version code and a non-null list of ItemRecord values, written as
 * numbered fields 1 and 2.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * POJO for list of items.
 */
public class ItemList extends AbstractSafeParcelable {

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ItemList> CREATOR = new ItemListCreator();

    private final int versionCode;

    private final List<ItemRecord> items;

    ItemList(int versionCode, List<ItemRecord> items) {
        this.versionCode = versionCode;
        // A null list throws NullPointerException here, so writeToParcel never sees a null list.
        this.items = Preconditions.checkNotNull(items);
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
        // Writes the element count and then each ItemRecord through its own parcel writing; an
        // empty list is still written, with a count of zero.
        SafeParcelWriter.writeTypedList(parcel, 2, this.items, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
