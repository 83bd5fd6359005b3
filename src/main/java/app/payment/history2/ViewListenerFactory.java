/*
 * Turns the container interactor into a PaymentHistoryListener by passing it to
 * PaymentHistoryContainerModule.providePaymentHistoryViewListener. get() resolves the interactor
 * each time and forwards it.
 */
package app.payment.history2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import paymenthistory2.PaymentHistoryListener;

import in.porter.driverapp.shared.root.payment_platform.payment_history.container.PaymentHistoryContainerInteractor;

public final class ViewListenerFactory implements Factory<PaymentHistoryListener> {
  private final Provider<PaymentHistoryContainerInteractor> interactorProvider;

  public ViewListenerFactory(
      Provider<PaymentHistoryContainerInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PaymentHistoryListener get() {
    // This factory does no caching; in the container one listener per component comes from the
    // DoubleCheck wrapper.
    return providePaymentHistoryViewListener(interactorProvider.get());
  }

  public static ViewListenerFactory create(
      Provider<PaymentHistoryContainerInteractor> interactorProvider) {
    return new ViewListenerFactory(interactorProvider);
  }

  public static PaymentHistoryListener providePaymentHistoryViewListener(
      PaymentHistoryContainerInteractor interactor) {
    // Throws NullPointerException if the module returns null for the listener.
    return Preconditions.checkNotNullFromProvides(PaymentHistoryContainerModule.providePaymentHistoryViewListener(interactor));
  }
}
