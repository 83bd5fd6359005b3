/*
 * Captures the active network's type and, for mobile networks only, its subtype as strings. The
 * second constructor takes both values directly instead.
 */
package com.alvotia.core;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkInfoSnapshot {
    private final String type;
    private final String subtype;

    public NetworkInfoSnapshot(NetworkInfo info) {
        String networkType = null;
        String networkSubtype = null;

        // Both values stay null when info is null or is neither connected nor connecting. For
        // example, a connected Wi-Fi network gives its numeric type as a string and a null
        // subtype.
        if (info != null && info.isConnectedOrConnecting()) {
            networkType = String.valueOf(info.getType());

            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                networkSubtype = String.valueOf(info.getSubtype());
            }
        }

        this.type = networkType;
        this.subtype = networkSubtype;
    }

    public NetworkInfoSnapshot(String type, String subtype) {
        this.type = type;
        this.subtype = subtype;
    }

    public String getType() {
        return type;
    }

    public String getSubtype() {
        return subtype;
    }
}
