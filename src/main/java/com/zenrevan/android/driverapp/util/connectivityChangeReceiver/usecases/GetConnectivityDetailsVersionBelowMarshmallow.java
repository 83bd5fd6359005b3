/*
 * Maps the active network, as seen through the legacy NetworkInfo API, into a ConnectivityDetails
 * record. When there is no active network it returns a disconnected record with an empty type
 * name. Otherwise the connected flag and the type name come from that NetworkInfo, and the
 * connectivity type is UNKNOWN on both paths.
 */
package com.zenrevan.android.driverapp.util.connectivityChangeReceiver.usecases;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.annimon.stream.Optional;

import in.porter.driverapp.shared.schedulers.heartbeat.ConnectivityDetails;
import connectivity.ConnectivityType;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GetConnectivityDetailsVersionBelowMarshmallow {

    @NotNull
    public final ConnectivityDetails invoke(@NotNull ConnectivityManager cm) {
        Intrinsics.checkNotNullParameter(cm, "cm");
        NetworkInfo myNetwork = cm.getActiveNetworkInfo();
        if (myNetwork == null) {
            return getDisconnectedDetails();
        }
        return getNetworkDetails(myNetwork);
    }

    public final ConnectivityDetails getNetworkDetails(NetworkInfo networkInfo) {
        boolean isConnected = networkInfo.isConnected();
        Optional<String> of = Optional.of(networkInfo.getTypeName());
        Intrinsics.checkNotNullExpressionValue(of, "of(networkInfo.typeName)");
        // The second flag is true whenever a NetworkInfo exists, while the third follows
        // isConnected; a network that is present but not yet connected therefore yields true,
        // false.
        return new ConnectivityDetails(true, true, isConnected, of, ConnectivityType.UNKNOWN);
    }

    public final ConnectivityDetails getDisconnectedDetails() {
        Optional<String> empty = Optional.empty();
        Intrinsics.checkNotNullExpressionValue(empty, "empty()");
        return new ConnectivityDetails(true, false, false, empty, ConnectivityType.UNKNOWN);
    }
}
