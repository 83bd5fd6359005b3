/*
 * Supplies a DataSaverStatusProvider by passing the ConnectivityManager from its provider to a
 * static ConnectivityStatuses accessor. A null result is rejected. The provider is resolved on
 * each get(), and the accessor is called again each time.
 */
package connectivity;

import app.connectivity.DataSaverStatusProvider;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConnectivityStatusFactory implements Factory<DataSaverStatusProvider> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ConnectivityStatusFactory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  public static ConnectivityStatusFactory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ConnectivityStatusFactory(connectivityManagerProvider);
  }

  /**
   * Static entry so a component can build the binding from a ConnectivityManager it already holds.
   */
  public static DataSaverStatusProvider getConnectivityStatus$instrumentation_release(ConnectivityManager cm) {
    // A null from the accessor raises NullPointerException here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(ConnectivityStatuses.getConnectivityStatus$partnerApp_V5_134_3_productionRelease(cm));
  }

  @Override
  public DataSaverStatusProvider get() {
    return getConnectivityStatus$instrumentation_release(connectivityManagerProvider.get());
  }
}
