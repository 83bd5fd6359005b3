/*
 * Supplies the payment collection router by handing the component, the Compose container and the
 * rib interactor to PaymentCollectionModule.router. No caching happens here; the component's
 * DoubleCheck wrapper keeps one router per component.
 */
package app.paymentcollection.component;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentCollectionRouterFactory implements Factory<PaymentCollectionRouter> {
  private final Provider<PaymentCollectionBuilder.PaymentCollectionComponent> componentProvider;

  private final Provider<ComposeFrameLayoutContainer> containerProvider;

  private final Provider<PaymentCollectionRibInteractor> interactorProvider;

  public PaymentCollectionRouterFactory(
      Provider<PaymentCollectionBuilder.PaymentCollectionComponent> componentProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<PaymentCollectionRibInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.containerProvider = containerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PaymentCollectionRouter get() {
    // Resolving interactorProvider may build the audio player, the interactor and the rib
    // interactor on first use.
    return router(componentProvider.get(), containerProvider.get(), interactorProvider.get());
  }

  public static PaymentCollectionRouterFactory create(
      Provider<PaymentCollectionBuilder.PaymentCollectionComponent> componentProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<PaymentCollectionRibInteractor> interactorProvider) {
    return new PaymentCollectionRouterFactory(componentProvider, containerProvider, interactorProvider);
  }

  /**
   * Callable without providers. A null router returned by the module throws NullPointerException
   * here.
   */
  public static PaymentCollectionRouter router(
      PaymentCollectionBuilder.PaymentCollectionComponent component,
      ComposeFrameLayoutContainer container, PaymentCollectionRibInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(PaymentCollectionModule.router(component, container, interactor));
  }
}
