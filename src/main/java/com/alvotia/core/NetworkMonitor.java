/*
 * Reports the active network and a VPN check, and forwards connectivity changes to registered
 * listeners. The constructor chooses once between a default network callback and a connectivity
 * broadcast receiver, using SdkUtils.isNetworkCallbackSupported, and later calls follow the same
 * choice. The first addListener registers that mechanism; it is unregistered when the last
 * listener is removed, with the registered flag keeping the two in step. Both mechanisms loop over
 * the shared listeners set to deliver a true or false connectivity result.
 */
package com.alvotia.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Handler;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkMonitor implements LocationSource {

  private ConnectivityReceiver receiver;
  private DefaultNetworkCallback networkCallback;
  private final ConnectivityManager connectivityManager;
  /**
   * The copy-on-write set ignores duplicate callbacks and lets the callbacks iterate safely while
   * listeners are being added or removed.
   */
  public CopyOnWriteArraySet<BooleanCallback> listeners;
  public AtomicBoolean registered;

  public NetworkMonitor(Context context) {
    AppContext.setContext(context);
    connectivityManager = (ConnectivityManager)
        AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    listeners = new CopyOnWriteArraySet<>();
    registered = new AtomicBoolean();
    if (SdkUtils.isNetworkCallbackSupported()) {
      networkCallback = new DefaultNetworkCallback();
    } else {
      receiver = new ConnectivityReceiver();
    }
  }

  @Override
  public ResultCode getLocation() {
    if (connectivityManager != null
        && ServiceLocator2.locateNetworkAccess().isEnabled()) {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
          // Older devices take both codes from the deprecated NetworkInfo; the message is
          // NetworkInfo's subtype name on both paths.
          if (!SdkUtils.isNetworkCallbackSupported()) {
            return new ResultCode.Builder()
                .setCode(transportType(activeNetworkInfo))
                .setSubCode(stateOf(activeNetworkInfo))
                .setMessage(activeNetworkInfo.getSubtypeName())
                .build();
          } else {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
              NetworkCapabilities capabilities = connectivityManager
                  .getNetworkCapabilities(activeNetwork);
              if (capabilities != null) {
                return new ResultCode.Builder()
                    .setCode(transportType(capabilities))
                    .setSubCode(connectionStateOf(capabilities))
                    .setMessage(activeNetworkInfo.getSubtypeName())
                    .build();
              }
            }
          }
        }
    }
    return null;
  }

  /**
   * Maps the network type to a code: Wi-Fi gives 2, mobile gives 3, Bluetooth gives 4, and
   * anything else gives 1.
   */
  private static int transportType(NetworkInfo networkInfo) {
    int transportType;
    switch (networkInfo.getType()) {
      case ConnectivityManager.TYPE_WIFI:
        transportType = 2;
        break;
      case ConnectivityManager.TYPE_MOBILE:
        transportType = 3;
        break;
      case ConnectivityManager.TYPE_BLUETOOTH:
        transportType = 4;
        break;
      default:
        transportType = 1;
        break;
    }
    return transportType;
  }

  /**
   * Gives the same codes as the NetworkInfo version, checking transports in the order Wi-Fi,
   * cellular, Bluetooth, so the first match wins.
   */
  private static int transportType(NetworkCapabilities networkCapabilities) {
    int transportType;
    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
      transportType = 2;
    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
      transportType = 3;
    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
      transportType = 4;
    } else {
      transportType = 1;
    }
    return transportType;
  }

  /**
   * Connected gives 6 and disconnected gives 7; any in-between state, such as connecting, gives 5.
   */
  private static int stateOf(NetworkInfo networkInfo) {
    int state;
    NetworkInfo.State networkState = networkInfo.getState();
    if (networkState == NetworkInfo.State.CONNECTED) {
      state = 6;
    } else if (networkState == NetworkInfo.State.DISCONNECTED) {
      state = 7;
    } else {
      state = 5;
    }
    return state;
  }

  /**
   * This path never yields 5: having any of the three transports counts as connected (6), and
   * anything else counts as disconnected (7).
   */
  private static int connectionStateOf(NetworkCapabilities networkCapabilities) {
    int state;

    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
      state = 6;
    } else {
      state = 7;
    }

    return state;
  }

  @Override
  public Boolean isEnabled() {
    try {
      if (SdkUtils.isActiveNetworkSupported()) {
        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = connectivityManager
            .getNetworkCapabilities(network);
        return capabilities != null
            && capabilities
            .hasTransport(NetworkCapabilities.TRANSPORT_VPN);
      } else {
        // Fallback for older devices: collects the names of interfaces that are up and matches
        // them against fixed names.
        List<String> interfaceNames = new ArrayList<>();
        for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
          if (networkInterface.isUp()) {
            interfaceNames.add(networkInterface.getName());
          }
        }
        return interfaceNames.contains("") || interfaceNames.contains("");
      }
    } catch (Throwable ignore) { }
    return null;
  }

  @Override
  public void addListener(BooleanCallback callback, Handler handler) {
    // The listener is added before registration, so it is already in the set if an event arrives
    // during registration.
    listeners.add(callback);
    try {
      // getAndSet(true) lets only the first caller register, even when several threads call this
      // at once.
      if (!registered.getAndSet(true)) {
        if (SdkUtils.isNetworkCallbackSupported()) {
          connectivityManager.registerDefaultNetworkCallback(networkCallback);
        } else {
          IntentFilter intentFilter = new IntentFilter();
          intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
          // From Android 13, a runtime-registered receiver must declare whether it is exported;
          // broadcasts are delivered on the given handler's thread.
          if (SdkUtils.isAndroid13OrLater()) {
            // receiver is not exported to other applications
            AppContext.getContext().registerReceiver(receiver, intentFilter, "",
                handler, Context.RECEIVER_NOT_EXPORTED);
          } else {
            AppContext.getContext().registerReceiver(receiver, intentFilter, "", handler);
          }
        }
      }
    } catch (Throwable ignore) { }
  }

  @Override
  public void removeListener(BooleanCallback callback) {
    try {
      listeners.remove(callback);
      // Unregisters only when the set is empty and this call is the one that flips registered from
      // true to false.
      if (listeners.isEmpty() && registered.getAndSet(false)) {
        if (SdkUtils.isNetworkCallbackSupported()) {
          connectivityManager.unregisterNetworkCallback(networkCallback);
        } else {
          AppContext.getContext().unregisterReceiver(receiver);
        }
      }
    } catch (IllegalArgumentException iae) {
      // ignore
    }
  }

  public class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public void onAvailable(Network network) {
      // Each listener receives true when a default network becomes available and false when it is
      // lost.
      for (BooleanCallback listener : listeners) {
        listener.onResult(true);
      }
    }

    @Override
    public void onLost(Network network) {
      for (BooleanCallback listener : listeners) {
        listener.onResult(false);
      }
    }
  }
  public class ConnectivityReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent != null) {
        for (BooleanCallback listener : listeners) {
          // A missing no-connectivity extra counts as connected, so each listener receives true.
          listener.onResult(
              !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)
          );
        }
      }
    }
  }
}
