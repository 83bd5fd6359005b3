/*
 * Carries a type, a priority, a PendingIntent, a Bundle of extras, a byte array and a version
 * code, and writes them as one SafeParcel object. IntentPayloadCreator, exposed as CREATOR, reads
 * them back by field id. The constructor is package-private, so code outside the package gets
 * instances only by unparcelling.
 */
package parcelables;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class IntentPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntentPayload> CREATOR = new IntentPayloadCreator();

    public final int type;
    public final int priority;
    private final int versionCode;
    private final Bundle extras;
    public final byte[] data;
    public final PendingIntent intent;

    IntentPayload(int versionCode, int type, PendingIntent intent, int priority, Bundle extras, byte[] data) {
        this.versionCode = versionCode;
        this.type = type;
        this.priority = priority;
        this.extras = extras;
        this.data = data;
        this.intent = intent;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int objHeader = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.type);
        // With writeNull false, a null intent, extras or data is left out of the parcel entirely,
        // and the creator then keeps its null default for that field.
        SafeParcelWriter.writeParcelable(out, 2, this.intent, flags, false);
        SafeParcelWriter.writeInt(out, 3, this.priority);
        SafeParcelWriter.writeBundle(out, 4, this.extras, false);
        SafeParcelWriter.writeByteArray(out, 5, this.data, false);
        // The version code travels under id 1000, apart from the payload ids 1 to 5.
        SafeParcelWriter.writeInt(out, 1000, this.versionCode);
        SafeParcelWriter.finishObjectHeader(out, objHeader);
    }
}
