/*
 * Turns the container interactor into a FailureListener by passing it to
 * PaymentHistoryContainerModule.provideFailureListenerImpl. get() resolves the interactor provider
 * and then calls the static provide method, which callers can also use directly with an interactor
 * in hand.
 */
package app.payment.history2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import failure.FailureListener;

import in.porter.driverapp.shared.root.payment_platform.payment_history.container.PaymentHistoryContainerInteractor;

public final class FailureListenerFactory implements Factory<FailureListener> {
  private final Provider<PaymentHistoryContainerInteractor> interactorProvider;

  public FailureListenerFactory(
      Provider<PaymentHistoryContainerInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FailureListener get() {
    // This factory does no caching of its own, so one instance per component comes only from the
    // DoubleCheck wrapper the component applies.
    return provideFailureListenerImpl(interactorProvider.get());
  }

  public static FailureListenerFactory create(
      Provider<PaymentHistoryContainerInteractor> interactorProvider) {
    return new FailureListenerFactory(interactorProvider);
  }

  public static FailureListener provideFailureListenerImpl(
      PaymentHistoryContainerInteractor interactor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PaymentHistoryContainerModule.provideFailureListenerImpl(interactor));
  }
}
