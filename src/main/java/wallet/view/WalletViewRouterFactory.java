package wallet.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.binding.WalletViewBinding;
import app.webview3.KmpWebViewConfigurationProvider;

/**
 * Asks WalletViewModule for the wallet view's router. Each get() builds a new router; the
 * component caches the result.
 */
public final class WalletViewRouterFactory implements Factory<WalletViewRouter> {
  private final Provider<WalletViewBuilder.WalletViewSubcomponent> componentProvider;

  private final Provider<WalletViewBinding> bindingProvider;

  private final Provider<WalletViewInteractorImpl> interactorProvider;

  private final Provider<KmpWebViewConfigurationProvider> kmpWebViewConfigurationProvider;

  public WalletViewRouterFactory(
      Provider<WalletViewBuilder.WalletViewSubcomponent> componentProvider,
      Provider<WalletViewBinding> bindingProvider,
      Provider<WalletViewInteractorImpl> interactorProvider,
      Provider<KmpWebViewConfigurationProvider> kmpWebViewConfigurationProvider) {
    this.componentProvider = componentProvider;
    this.bindingProvider = bindingProvider;
    this.interactorProvider = interactorProvider;
    this.kmpWebViewConfigurationProvider = kmpWebViewConfigurationProvider;
  }

  public static WalletViewRouterFactory create(
      Provider<WalletViewBuilder.WalletViewSubcomponent> componentProvider,
      Provider<WalletViewBinding> bindingProvider,
      Provider<WalletViewInteractorImpl> interactorProvider,
      Provider<KmpWebViewConfigurationProvider> kmpWebViewConfigurationProvider) {
    return new WalletViewRouterFactory(componentProvider, bindingProvider, interactorProvider,
        kmpWebViewConfigurationProvider);
  }

  /**
   * A null from the module method throws NullPointerException here.
   */
  public static WalletViewRouter router(WalletViewBuilder.WalletViewSubcomponent component,
      WalletViewBinding binding, WalletViewInteractorImpl interactor,
      KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider) {
    return Preconditions.checkNotNullFromProvides(
        WalletViewModule.router(component, binding, interactor, kmpWebViewConfigurationProvider));
  }

  @Override
  public WalletViewRouter get() {
    return router(componentProvider.get(), bindingProvider.get(), interactorProvider.get(),
        kmpWebViewConfigurationProvider.get());
  }
}
