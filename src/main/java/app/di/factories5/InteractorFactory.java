/*
 * Builds an InteractorState on each get(). The app config provider and the app state are resolved
 * at once. The in-order state store and the cart are handed over as providers wrapped by
 * DoubleCheck, so InteractorState decides when, or whether, they are created.
 */
package app.di.factories5;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics5.Cart;

import analytics3.AppConfigProvider;
import analytics3.InOrderStateStore;

import app.prefs4.AppState;

public final class InteractorFactory implements Factory<InteractorState> {
  private final Provider<AppConfigProvider> appConfigProviderProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<InOrderStateStore> inOrderStateStoreProvider;

  private final Provider<Cart> cartProvider;

  public InteractorFactory(Provider<AppConfigProvider> appConfigProviderProvider, Provider<AppState> appStateProvider,
      Provider<InOrderStateStore> inOrderStateStoreProvider, Provider<Cart> cartProvider) {
    this.appConfigProviderProvider = appConfigProviderProvider;
    this.appStateProvider = appStateProvider;
    this.inOrderStateStoreProvider = inOrderStateStoreProvider;
    this.cartProvider = cartProvider;
  }

  public static InteractorFactory create(Provider<AppConfigProvider> appConfigProviderProvider,
      Provider<AppState> appStateProvider, Provider<InOrderStateStore> inOrderStateStoreProvider,
      Provider<Cart> cartProvider) {
    return new InteractorFactory(appConfigProviderProvider, appStateProvider, inOrderStateStoreProvider, cartProvider);
  }

  /**
   * Unlike get(), takes raw providers and does not wrap them, so a caller passing an unwrapped
   * provider gets whatever that provider returns on each call.
   */
  public static InteractorState newInstance(AppConfigProvider appConfigProvider, AppState appState,
      Provider<InOrderStateStore> inOrderStateStore, Provider<Cart> cart) {
    return new InteractorState(appConfigProvider, appState, inOrderStateStore, cart);
  }

  @Override
  public InteractorState get() {
    // DoubleCheck.provider keeps the first value it obtains, so inside one InteractorState reading
    // the cart three times calls cartProvider.get() once; the wrappers are made anew on each
    // get(), so this once-only rule holds per InteractorState, not across instances, unless the
    // underlying provider caches as well.
    return newInstance(appConfigProviderProvider.get(), appStateProvider.get(), DoubleCheck.provider(inOrderStateStoreProvider), DoubleCheck.provider(cartProvider));
  }
}
