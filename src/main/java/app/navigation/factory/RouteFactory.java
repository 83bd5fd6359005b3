/*
 * Supplies WalletStreamProvider objects built from a WalletViewModel. Each get() fetches the view
 * model from the stored provider and passes it to newInstance(), so every call constructs a fresh
 * WalletStreamProvider.
 */
package app.navigation.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.wallet2.WalletViewModel;

public final class RouteFactory implements Factory<WalletStreamProvider> {
  private final Provider<WalletViewModel> holderProvider;

  public RouteFactory(Provider<WalletViewModel> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public WalletStreamProvider get() {
    return newInstance(holderProvider.get());
  }

  public static RouteFactory create(Provider<WalletViewModel> holderProvider) {
    return new RouteFactory(holderProvider);
  }

  public static WalletStreamProvider newInstance(WalletViewModel holder) {
    return new WalletStreamProvider(holder);
  }
}
