package com.ixtelin.androidsdk.core.utils.network;

/**
 * Receives the outcome of a NetworkManager request.
 */
public interface IxtelinNetworkCallback {
    void onComplete(NetworkResponse response);
}
