/*
 * Reports whether the device has an active network that is connected or connecting, using
 * ConnectivityManager. Static methods take a Context on each call. The instance method uses the
 * Context its constructor stored in AppContext.
 */
package com.alvotia.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkChecker {
  public NetworkChecker(Context context) {
    AppContext.setContext(context);
  }

  public static void ensureConnected(Context context) throws NetworkUnavailableException {
    SdkUtils.requireNonNull(context);

    if (!isConnected(context)) {
      // Turns the connectivity check into an exception for callers that prefer control flow over a
      // boolean.
      throw new NetworkUnavailableException();
    }
  }

  public static boolean isConnected(Context context) {
    SdkUtils.requireNonNull(context);
    
    NetworkInfo activeNetworkInfo = getActiveNetworkInfo2(context);

    // Connecting counts as connected. No active network gives false.
    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
  }

  public boolean isNetworkAvailable() {
    return isConnected(AppContext.getContext());
  }

  public static NetworkInfo getActiveNetworkInfo2(Context context) {
    SdkUtils.requireNonNull(context);

    ConnectivityManager connectivityManager = 
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    // Can be null when no network is active, which isConnected treats as offline.
    return connectivityManager.getActiveNetworkInfo();
  }
}
