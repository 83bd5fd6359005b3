/*
 * Creates the payment collection router from the component, the FrameLayout and the RIB
 * interactor, passing them to PaymentCollectionContainerModule.router with a null check. Each
 * get() resolves all three providers. In the component, those providers are the component itself,
 * the supplied view and a memoized interactor.
 */
package app.paymentcollection.di;

import android.widget.FrameLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentCollectionRouterFactory implements Factory<PaymentCollectionContainerRouter> {
  private final Provider<PaymentCollectionContainerBuilder.PaymentCollectionContainerComponent> componentProvider;

  private final Provider<FrameLayout> layoutProvider;

  /**
   * Supplies the RIB interactor, passed as the router's third argument.
   */
  private final Provider<PaymentCollectionContainerRibInteractor> presenterProvider;

  public PaymentCollectionRouterFactory(
      Provider<PaymentCollectionContainerBuilder.PaymentCollectionContainerComponent> componentProvider,
      Provider<FrameLayout> layoutProvider,
      Provider<PaymentCollectionContainerRibInteractor> presenterProvider) {
    this.componentProvider = componentProvider;
    this.layoutProvider = layoutProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PaymentCollectionContainerRouter get() {
    // Providers are asked in the order component, layout, interactor; an exception from one stops
    // the rest.
    return router(componentProvider.get(), layoutProvider.get(), presenterProvider.get());
  }

  public static PaymentCollectionRouterFactory create(
      Provider<PaymentCollectionContainerBuilder.PaymentCollectionContainerComponent> componentProvider,
      Provider<FrameLayout> layoutProvider,
      Provider<PaymentCollectionContainerRibInteractor> presenterProvider) {
    return new PaymentCollectionRouterFactory(componentProvider, layoutProvider, presenterProvider);
  }

  public static PaymentCollectionContainerRouter router(
      PaymentCollectionContainerBuilder.PaymentCollectionContainerComponent component,
      FrameLayout layout,
      PaymentCollectionContainerRibInteractor presenter) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(PaymentCollectionContainerModule.router(component, layout, presenter));
  }
}
