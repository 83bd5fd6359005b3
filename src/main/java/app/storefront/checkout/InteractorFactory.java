/*
 * Supplies the StorefrontCheckoutInteractor by delegating to
 * StorefrontCheckoutModule.provideStorefrontCheckoutInteractorMP. get() reads the parent
 * component, the checkout actions and the shared checkout dependency from three providers, in that
 * order, and passes them to the static provide method, which rejects a null result. Nothing is
 * cached here. StorefrontCheckoutComponent wraps this factory in DoubleCheck, so the module runs
 * once per component.
 */
package app.storefront.checkout;

import in.porter.driverapp.shared.root.storefront_checkout.storefront_checkout.StorefrontCheckoutInteractor;

import storefront.checkout2.StorefrontCheckoutDependency;
import storefront.checkout3.StorefrontCheckoutActions;

public final class InteractorFactory implements dagger.internal.Factory<StorefrontCheckoutInteractor> {
  private final dagger.internal.Provider<StorefrontCheckoutBuilder.ParentComponent> parentComponentProvider;

  /**
   * Named for a presenter but typed as StorefrontCheckoutActions. In the component it is backed by
   * the checkout view.
   */
  private final dagger.internal.Provider<StorefrontCheckoutActions> presenterDependencyProvider;

  private final dagger.internal.Provider<StorefrontCheckoutDependency> sharedDependencyProvider;

  public InteractorFactory(
      dagger.internal.Provider<StorefrontCheckoutBuilder.ParentComponent> parentComponentProvider,
      dagger.internal.Provider<StorefrontCheckoutActions> presenterDependencyProvider,
      dagger.internal.Provider<StorefrontCheckoutDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterDependencyProvider = presenterDependencyProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  @Override
  public StorefrontCheckoutInteractor get() {
    return provideStorefrontCheckoutInteractorMP(parentComponentProvider.get(), presenterDependencyProvider.get(), sharedDependencyProvider.get());
  }

  public static InteractorFactory create(
      dagger.internal.Provider<StorefrontCheckoutBuilder.ParentComponent> parentComponentProvider,
      dagger.internal.Provider<StorefrontCheckoutActions> presenterDependencyProvider,
      dagger.internal.Provider<StorefrontCheckoutDependency> sharedDependencyProvider) {
    return new InteractorFactory(parentComponentProvider, presenterDependencyProvider, sharedDependencyProvider);
  }

  /**
   * Static entry point usable without providers. checkNotNullFromProvides throws
   * NullPointerException if the module method returns null, so callers never receive a null
   * interactor.
   */
  public static StorefrontCheckoutInteractor provideStorefrontCheckoutInteractorMP(
      StorefrontCheckoutBuilder.ParentComponent parentComponent, StorefrontCheckoutActions presenterDependency,
      StorefrontCheckoutDependency sharedDependency) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(StorefrontCheckoutModule.provideStorefrontCheckoutInteractorMP(parentComponent, presenterDependency, sharedDependency));
  }
}
