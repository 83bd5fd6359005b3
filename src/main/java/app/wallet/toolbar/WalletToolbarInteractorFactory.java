/*
 * Creates the shared WalletToolbarInteractor by resolving five providers and passing their values
 * to WalletToolbarModule2. The constructor and the static create() only store the providers;
 * nothing is resolved until get(). Each get() resolves all five again and calls the module again,
 * so any reuse comes from a caching wrapper such as the DoubleCheck in the component.
 */
package app.wallet.toolbar;

import app.prefs4.AppState;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import wallet.toolbar.WalletInvoiceClicksRepository;

import wallet.toolbar.WalletToolbarDependency;

import wallet.toolbar3.WalletToolbarView2;

import in.porter.driverapp.shared.root.loggedin.wallet.wallet_toolbar.WalletToolbarInteractor;

public final class WalletToolbarInteractorFactory implements Factory<WalletToolbarInteractor> {
  private final Provider<WalletToolbarBuilder2.ParentComponent> parentComponentProvider;

  private final Provider<WalletToolbarView2> presenterProvider;

  private final Provider<WalletToolbarDependency> sharedDependencyProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<WalletInvoiceClicksRepository> invoiceClicksRepoProvider;

  public WalletToolbarInteractorFactory(
      Provider<WalletToolbarBuilder2.ParentComponent> parentComponentProvider,
      Provider<WalletToolbarView2> presenterProvider,
      Provider<WalletToolbarDependency> sharedDependencyProvider,
      Provider<AppState> appStateProvider,
      Provider<WalletInvoiceClicksRepository> invoiceClicksRepoProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.appStateProvider = appStateProvider;
    this.invoiceClicksRepoProvider = invoiceClicksRepoProvider;
  }

  public static WalletToolbarInteractorFactory create(
      Provider<WalletToolbarBuilder2.ParentComponent> parentComponentProvider,
      Provider<WalletToolbarView2> presenterProvider,
      Provider<WalletToolbarDependency> sharedDependencyProvider,
      Provider<AppState> appStateProvider,
      Provider<WalletInvoiceClicksRepository> invoiceClicksRepoProvider) {
    return new WalletToolbarInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider, appStateProvider, invoiceClicksRepoProvider);
  }

  /**
   * Usable without providers. A null from the module becomes a NullPointerException here instead
   * of reaching the caller.
   */
  public static WalletToolbarInteractor provideWalletToolbarInteractorMP(
      WalletToolbarBuilder2.ParentComponent parentComponent, WalletToolbarView2 presenter,
      WalletToolbarDependency sharedDependency, AppState appState,
      WalletInvoiceClicksRepository invoiceClicksRepo) {
    return Preconditions.checkNotNullFromProvides(WalletToolbarModule2.provideWalletToolbarInteractorMP(parentComponent, presenter, sharedDependency, appState, invoiceClicksRepo));
  }

  @Override
  public WalletToolbarInteractor get() {
    // Providers are resolved left to right before the module runs. A failing lookup, such as a
    // parent returning null app state, stops construction before the module is called.
    return provideWalletToolbarInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), appStateProvider.get(), invoiceClicksRepoProvider.get());
  }
}
