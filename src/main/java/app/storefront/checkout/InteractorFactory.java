package app.storefront.checkout;

import in.porter.driverapp.shared.root.storefront_checkout.storefront_checkout.StorefrontCheckoutInteractor;

import storefront.checkout2.StorefrontCheckoutDependency;
import storefront.checkout3.StorefrontCheckoutActions;

/**
 * Creates the shared checkout interactor by delegating to StorefrontCheckoutModule. All three
 * providers are read again on each get().
 */
public final class InteractorFactory implements Gt.c_2<StorefrontCheckoutInteractor> {
  private final Gt.f_2<StorefrontCheckoutBuilder.ParentComponent> parentComponentProvider;

  /**
   * The component passes its presenter provider here, and that provider wraps the view.
   */
  private final Gt.f_2<StorefrontCheckoutActions> presenterDependencyProvider;

  private final Gt.f_2<StorefrontCheckoutDependency> sharedDependencyProvider;

  public InteractorFactory(
      Gt.f_2<StorefrontCheckoutBuilder.ParentComponent> parentComponentProvider,
      Gt.f_2<StorefrontCheckoutActions> presenterDependencyProvider,
      Gt.f_2<StorefrontCheckoutDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterDependencyProvider = presenterDependencyProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  @Override
  public StorefrontCheckoutInteractor get() {
    return provideStorefrontCheckoutInteractorMP(parentComponentProvider.get(), presenterDependencyProvider.get(), sharedDependencyProvider.get());
  }

  public static InteractorFactory create(
      Gt.f_2<StorefrontCheckoutBuilder.ParentComponent> parentComponentProvider,
      Gt.f_2<StorefrontCheckoutActions> presenterDependencyProvider,
      Gt.f_2<StorefrontCheckoutDependency> sharedDependencyProvider) {
    return new InteractorFactory(parentComponentProvider, presenterDependencyProvider, sharedDependencyProvider);
  }

  /**
   * The module's result goes through checkNotNullFromProvides before it is returned. This applies
   * to both get() and direct callers of this method.
   */
  public static StorefrontCheckoutInteractor provideStorefrontCheckoutInteractorMP(
      StorefrontCheckoutBuilder.ParentComponent parentComponent, StorefrontCheckoutActions presenterDependency,
      StorefrontCheckoutDependency sharedDependency) {
    return Gt.e_2.checkNotNullFromProvides(StorefrontCheckoutModule.provideStorefrontCheckoutInteractorMP(parentComponent, presenterDependency, sharedDependency));
  }
}
