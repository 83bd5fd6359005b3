/*
 * Produces the StorefrontCheckoutRouter through StorefrontCheckoutModule.router, feeding it the
 * checkout component itself, the checkout view and the rib interactor, read from three providers.
 * The static router method is shared by get() and direct callers, and it throws
 * NullPointerException if the module returns null. Caching is left to the component, which wraps
 * this factory in DoubleCheck.
 */
package app.storefront.checkout;

import com.zenrevan.android.driverapp.ribs.root.storefront.checkout.StorefrontCheckoutView;

public final class RouterFactory implements dagger.internal.Factory<StorefrontCheckoutRouter> {
  private final dagger.internal.Provider<StorefrontCheckoutBuilder.CheckoutBuilderComponent> componentProvider;

  private final dagger.internal.Provider<StorefrontCheckoutView> viewProvider;

  private final dagger.internal.Provider<StorefrontCheckoutRibInteractor> presenterProvider;

  public RouterFactory(dagger.internal.Provider<StorefrontCheckoutBuilder.CheckoutBuilderComponent> componentProvider,
      dagger.internal.Provider<StorefrontCheckoutView> viewProvider,
      dagger.internal.Provider<StorefrontCheckoutRibInteractor> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StorefrontCheckoutRouter get() {
    // Reading presenterProvider can trigger creation of the rib interactor and, through it, the
    // shared interactor, when the component has not built them yet.
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }

  public static RouterFactory create(
      dagger.internal.Provider<StorefrontCheckoutBuilder.CheckoutBuilderComponent> componentProvider,
      dagger.internal.Provider<StorefrontCheckoutView> viewProvider,
      dagger.internal.Provider<StorefrontCheckoutRibInteractor> presenterProvider) {
    return new RouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  public static StorefrontCheckoutRouter router(
      StorefrontCheckoutBuilder.CheckoutBuilderComponent component, StorefrontCheckoutView view,
      StorefrontCheckoutRibInteractor presenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(StorefrontCheckoutModule.router(component, view, presenter));
  }
}
