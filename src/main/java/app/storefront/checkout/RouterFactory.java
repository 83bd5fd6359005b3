package app.storefront.checkout;

import com.zenrevan.android.driverapp.ribs.root.storefront.checkout.StorefrontCheckoutView;

/**
 * Creates the router from the component, its view and the rib interactor. All three providers are
 * read on each get().
 */
public final class RouterFactory implements Gt.c_2<StorefrontCheckoutRouter> {
  private final Gt.f_2<StorefrontCheckoutBuilder.CheckoutBuilderComponent> componentProvider;

  private final Gt.f_2<StorefrontCheckoutView> viewProvider;

  /**
   * Supplies a StorefrontCheckoutRibInteractor. The component passes its rib interactor provider
   * here, and the router receives it as its presenter argument.
   */
  private final Gt.f_2<StorefrontCheckoutRibInteractor> presenterProvider;

  public RouterFactory(Gt.f_2<StorefrontCheckoutBuilder.CheckoutBuilderComponent> componentProvider,
      Gt.f_2<StorefrontCheckoutView> viewProvider,
      Gt.f_2<StorefrontCheckoutRibInteractor> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StorefrontCheckoutRouter get() {
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }

  public static RouterFactory create(
      Gt.f_2<StorefrontCheckoutBuilder.CheckoutBuilderComponent> componentProvider,
      Gt.f_2<StorefrontCheckoutView> viewProvider,
      Gt.f_2<StorefrontCheckoutRibInteractor> presenterProvider) {
    return new RouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  public static StorefrontCheckoutRouter router(
      StorefrontCheckoutBuilder.CheckoutBuilderComponent component, StorefrontCheckoutView view,
      StorefrontCheckoutRibInteractor presenter) {
    return Gt.e_2.checkNotNullFromProvides(StorefrontCheckoutModule.router(component, view, presenter));
  }
}
