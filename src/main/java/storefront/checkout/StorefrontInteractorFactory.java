/*
 * Creates the StorefrontCheckoutContainerInteractor by reading the parent component, the presenter
 * and the shared dependency from their providers and passing them to StorefrontCheckoutModule. The
 * result is null-checked.
 */
package storefront.checkout;

import in.porter.driverapp.shared.root.storefront_checkout.storefront_checkout_container.StorefrontCheckoutContainerInteractor;

import zenritia.ZenriTiaComponent;

import app.storefront.checkout2.StorefrontCheckoutContainerDependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StorefrontInteractorFactory implements Factory<StorefrontCheckoutContainerInteractor> {
  private final Provider<StorefrontCheckoutBuilder.ParentComponent> parentComponentProvider;

  private final Provider<StorefrontCheckoutContainerDependency> sharedDependencyProvider;

  /**
   * In StorefrontCheckoutComponent this provides the container view cast to ZenriTiaComponent.
   */
  private final Provider<ZenriTiaComponent> presenterProvider;

  /**
   * Takes parent, presenter and shared dependency in that order. The differing order of field
   * assignments has no effect.
   */
  public StorefrontInteractorFactory(
      Provider<StorefrontCheckoutBuilder.ParentComponent> parentComponentProvider,
      Provider<ZenriTiaComponent> presenterProvider,
      Provider<StorefrontCheckoutContainerDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StorefrontCheckoutContainerInteractor get() {
    // Creates a new interactor per call. The component wraps this factory in DoubleCheck to keep
    // one interactor per component.
    return provideStorefrontCheckoutContainerInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }

  public static StorefrontInteractorFactory create(
      Provider<StorefrontCheckoutBuilder.ParentComponent> parentComponentProvider,
      Provider<ZenriTiaComponent> presenterProvider,
      Provider<StorefrontCheckoutContainerDependency> sharedDependencyProvider) {
    return new StorefrontInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  /**
   * A null return from the module method raises a NullPointerException instead of reaching
   * callers.
   */
  public static StorefrontCheckoutContainerInteractor provideStorefrontCheckoutContainerInteractorMP(
      StorefrontCheckoutBuilder.ParentComponent parentComponent,
      ZenriTiaComponent presenter, StorefrontCheckoutContainerDependency sharedDependency) {
    return Preconditions.checkNotNullFromProvides(StorefrontCheckoutModule.provideStorefrontCheckoutContainerInteractorMP(parentComponent, presenter, sharedDependency));
  }
}
