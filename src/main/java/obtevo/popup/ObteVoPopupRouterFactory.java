/*
 * Adapts the ObteVoPopupModule router method to the Factory interface. get() reads the popup
 * component, the container view and the interactor node, and passes them on without caching
 * anything.
 */
package obtevo.popup;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ObteVoPopupRouterFactory implements Factory<ObteVoPopupRouter> {
  private final Provider<ObteVoPopupBuilder.PopupComponent> componentProvider;

  private final Provider<ComposeFrameLayoutContainer> viewProvider;

  private final Provider<ObteVoPopupInteractorNode> interactorProvider;

  public ObteVoPopupRouterFactory(Provider<ObteVoPopupBuilder.PopupComponent> componentProvider,
      Provider<ComposeFrameLayoutContainer> viewProvider,
      Provider<ObteVoPopupInteractorNode> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ObteVoPopupRouter get() {
    // Reading the node provider here is what first creates the node and its interactor when the
    // component's router() is called.
    return router$partnerApp_V5_134_3_productionRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ObteVoPopupRouterFactory create(
      Provider<ObteVoPopupBuilder.PopupComponent> componentProvider,
      Provider<ComposeFrameLayoutContainer> viewProvider,
      Provider<ObteVoPopupInteractorNode> interactorProvider) {
    return new ObteVoPopupRouterFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * A null router from the module method becomes a NullPointerException here.
   */
  public static ObteVoPopupRouter router$partnerApp_V5_134_3_productionRelease(ObteVoPopupBuilder.PopupComponent component,
      ComposeFrameLayoutContainer view, ObteVoPopupInteractorNode interactor) {
    return Preconditions.checkNotNullFromProvides(ObteVoPopupModule.router$partnerApp_V5_134_3_productionRelease(component, view, interactor));
  }
}
