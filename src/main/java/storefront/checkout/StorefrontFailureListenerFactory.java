/*
 * Turns a StorefrontCheckoutContainerInteractor into a FailureListener by passing it to
 * StorefrontCheckoutModule.provideFailureListener, and rejects a null result.
 */
package storefront.checkout;

import in.porter.driverapp.shared.root.storefront_checkout.storefront_checkout_container.StorefrontCheckoutContainerInteractor;

import failure.FailureListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StorefrontFailureListenerFactory implements Factory<FailureListener> {
  private final Provider<StorefrontCheckoutContainerInteractor> interactorProvider;

  public StorefrontFailureListenerFactory(
      Provider<StorefrontCheckoutContainerInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FailureListener get() {
    // Makes a new listener on every call. Per-component sharing comes from the DoubleCheck wrapper
    // the component adds, and that wrapper also keeps the interactor cached.
    return provideFailureListener(interactorProvider.get());
  }

  public static StorefrontFailureListenerFactory create(
      Provider<StorefrontCheckoutContainerInteractor> interactorProvider) {
    return new StorefrontFailureListenerFactory(interactorProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
   */
  public static FailureListener provideFailureListener(
      StorefrontCheckoutContainerInteractor storefrontCheckoutContainerInteractor) {
    return Preconditions.checkNotNullFromProvides(StorefrontCheckoutModule.provideFailureListener(storefrontCheckoutContainerInteractor));
  }
}
