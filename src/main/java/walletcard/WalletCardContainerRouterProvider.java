/*
 * Builds the wallet card container router through WalletCardContainerModule.router from three
 * providers: the component, the view and the WalletCardContainerPresenter. It stores only the
 * providers, and a null router from the module becomes a NullPointerException.
 */
package walletcard;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.walletcardcontainer.WalletCardContainerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class WalletCardContainerRouterProvider implements Factory<WalletCardContainerRouter> {
  private final Provider<WalletCardContainerBuilder.WalletCardContainerComponent> componentProvider;

  private final Provider<WalletCardContainerView> viewProvider;

  private final Provider<WalletCardContainerPresenter> interactorWrapperProvider;

  public WalletCardContainerRouterProvider(
      Provider<WalletCardContainerBuilder.WalletCardContainerComponent> componentProvider,
      Provider<WalletCardContainerView> viewProvider,
      Provider<WalletCardContainerPresenter> interactorWrapperProvider) {

    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorWrapperProvider = interactorWrapperProvider;
  }

  public static WalletCardContainerRouterProvider create(
      Provider<WalletCardContainerBuilder.WalletCardContainerComponent> componentProvider,
      Provider<WalletCardContainerView> viewProvider,
      Provider<WalletCardContainerPresenter> interactorWrapperProvider) {
    return new WalletCardContainerRouterProvider(componentProvider, viewProvider, interactorWrapperProvider);
  }

  /**
   * Static path for callers that already hold the three objects; the parameter named interactor
   * receives the WalletCardContainerPresenter.
   */
  public static WalletCardContainerRouter router(
      WalletCardContainerBuilder.WalletCardContainerComponent component, WalletCardContainerView view,
      WalletCardContainerPresenter interactor) {
    return Preconditions.checkNotNullFromProvides(WalletCardContainerBuilder.WalletCardContainerModule.router(component, view, interactor));
  }

  @Override
  public WalletCardContainerRouter get() {
    // Reading interactorWrapperProvider here is what creates the presenter and, through it, the
    // interactor on the component's first router request.
    return router(componentProvider.get(), viewProvider.get(), interactorWrapperProvider.get());
  }
}
