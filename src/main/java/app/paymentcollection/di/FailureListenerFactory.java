/*
 * Supplies the FailureListener by passing the container interactor from its provider to
 * PaymentCollectionContainerModule.provideFailureListener, which must not return null. The factory
 * keeps no instance; the payment collection component wraps it in DoubleCheck, so there it is made
 * once.
 */
package app.paymentcollection.di;

import failure.FailureListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.PaymentCollectionContainerInteractor;

public final class FailureListenerFactory implements Factory<FailureListener> {
  private final Provider<PaymentCollectionContainerInteractor> interactorProvider;

  public FailureListenerFactory(
      Provider<PaymentCollectionContainerInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FailureListener get() {
    // Resolves the interactor on every call; with a memoized provider, that is always the same
    // interactor.
    return provideFailureListener(interactorProvider.get());
  }

  public static FailureListenerFactory create(
      Provider<PaymentCollectionContainerInteractor> interactorProvider) {
    return new FailureListenerFactory(interactorProvider);
  }

  public static FailureListener provideFailureListener(PaymentCollectionContainerInteractor interactor) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(PaymentCollectionContainerModule.provideFailureListener(interactor));
  }
}
