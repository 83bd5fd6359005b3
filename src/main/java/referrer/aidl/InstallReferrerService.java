/*
 * Defines a binder interface with one call that sends a Bundle and receives a Bundle back.
 * Stub.asInterface chooses between a same-process implementation and a proxy. The proxy marshals
 * the argument into a parcel, runs the transaction and reads the reply.
 */
package referrer.aidl;

import binder.BaseProxy;
import binder.BaseStub;
import binder.ParcelCodec;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends BaseStub implements InstallReferrerService {
        public static InstallReferrerService asInterface(IBinder binder) {
            // A null binder yields null instead of a proxy.
            if (binder == null)
                return null;
            IInterface localInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            // A local match is used directly, which skips parceling. Any other binder, including
            // one with no local interface, is wrapped in a proxy.
            return (localInterface instanceof InstallReferrerService) ? (InstallReferrerService) localInterface : new Proxy2(binder);
        }

        // Forwards calls to a remote binder living in another process.
        public static class Proxy2 extends BaseProxy implements InstallReferrerService {
            Proxy2(IBinder binder) {
                super(binder);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel request = obtainRequest();
                ParcelCodec.write(request, bundle);
                Parcel reply = transactAndReadReply(request);
                bundle = ParcelCodec.read(reply, Bundle.CREATOR);
                reply.recycle();
                return bundle;
            }
        }
    }
}
