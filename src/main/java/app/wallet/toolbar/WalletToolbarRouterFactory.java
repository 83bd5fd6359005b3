/*
 * Builds the WalletToolbarRouter from the component, the screen view group, the toolbar view and
 * the rib interactor by delegating to WalletToolbarModule2. Providers are stored at creation and
 * resolved only when get() runs.
 */
package app.wallet.toolbar;

import android.view.ViewGroup;

import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_toolbar.WalletToolbarView;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class WalletToolbarRouterFactory implements Factory<WalletToolbarRouter> {
  /**
   * Despite the field name, this yields the component itself; the component passes in a provider
   * of its own instance.
   */
  private final Provider<WalletToolbarBuilder2.Component> builderProvider;

  private final Provider<ViewGroup> viewGroupProvider;

  private final Provider<WalletToolbarView> viewProvider;

  private final Provider<WalletToolbarRibInteractor> ribInteractorProvider;

  public WalletToolbarRouterFactory(Provider<WalletToolbarBuilder2.Component> builderProvider,
      Provider<ViewGroup> viewGroupProvider, Provider<WalletToolbarView> viewProvider,
      Provider<WalletToolbarRibInteractor> ribInteractorProvider) {
    this.builderProvider = builderProvider;
    this.viewGroupProvider = viewGroupProvider;
    this.viewProvider = viewProvider;
    this.ribInteractorProvider = ribInteractorProvider;
  }

  public static WalletToolbarRouterFactory create(
      Provider<WalletToolbarBuilder2.Component> builderProvider,
      Provider<ViewGroup> viewGroupProvider, Provider<WalletToolbarView> viewProvider,
      Provider<WalletToolbarRibInteractor> ribInteractorProvider) {
    return new WalletToolbarRouterFactory(builderProvider, viewGroupProvider, viewProvider, ribInteractorProvider);
  }

  public static WalletToolbarRouter router(WalletToolbarBuilder2.Component component,
      ViewGroup viewGroup, WalletToolbarView view, WalletToolbarRibInteractor ribInteractor) {
    // A null router from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(WalletToolbarModule2.router(component, viewGroup, view, ribInteractor));
  }

  @Override
  public WalletToolbarRouter get() {
    // Resolving ribInteractorProvider here is what creates the rib interactor and the interactor
    // when the router is the first thing requested.
    return router(builderProvider.get(), viewGroupProvider.get(), viewProvider.get(), ribInteractorProvider.get());
  }
}
