/*
 * Defines a one-method Binder interface for posting a Notification across processes.
 * Stub.asInterface turns an IBinder into a NotificationSideChannel: it returns the local object
 * when it is in this process and otherwise a Proxy2, which packs each notify call into a Parcel
 * and sends it with transact.
 */
package d;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
    /**
     * The token is built by swapping each '$' for '.' at class initialization; the local lookup
     * and the proxy's header both use it.
     */
    static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    void notify(String name, int id, String tag, Notification notification) throws RemoteException;

    public static abstract class Stub
            extends Binder
            implements NotificationSideChannel {
        public static NotificationSideChannel asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof guard keeps a different interface registered under this descriptor
            // from being cast.
            if (iInterface != null && iInterface instanceof NotificationSideChannel) {
                return (NotificationSideChannel)iInterface;
            }
            return new Proxy2(iBinder);
        }

        private static class Proxy2
                implements NotificationSideChannel {
            private IBinder binder;

            Proxy2(IBinder iBinder) {
                this.binder = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.binder;
            }

            @Override
            public void notify(String name, int id, String tag, Notification notification) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    // Write order is the wire format: token, name, id, tag, notification, and the
                    // receiver must read in that order.
                    parcel.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
                    parcel.writeString(name);
                    parcel.writeInt(id);
                    parcel.writeString(tag);
                    ParcelableWriter.writeParcelable(parcel, notification, 0);
                    // One-way transaction
                    this.binder.transact(1, parcel, null, 1);
                    return;
                }
                finally {
                    parcel.recycle();
                }
            }
        }
    }
    public static class ParcelableWriter {
        /**
         * Writes a presence flag first: a notification becomes 1 followed by its fields, null
         * becomes a single 0.
         */
        private static <T extends Parcelable> void writeParcelable(Parcel parcel, T parcelable, int flags) {
            if (parcelable != null) {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, flags);
            } else {
                parcel.writeInt(0);
            }
        }
    }

}
