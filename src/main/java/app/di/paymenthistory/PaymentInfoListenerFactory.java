/*
 * Derives a PaymentInfoListener from a PaymentHistoryViewInteractor through
 * PaymentHistoryModule2.providePaymentInfoListener and rejects null with NullPointerException. The
 * payment history component passes its cached interactor provider, so the listener and the rest of
 * the screen share one interactor.
 */
package app.di.paymenthistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.payment_platform.payment_history.view.PaymentHistoryViewInteractor;

import payment.info.PaymentInfoListener;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentInfoListenerFactory implements Factory<PaymentInfoListener> {
  private final Provider<PaymentHistoryViewInteractor> interactorProvider;

  public PaymentInfoListenerFactory(Provider<PaymentHistoryViewInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PaymentInfoListener get() {
    // Reads the interactor provider once per call; no listener is cached here.
    return providePaymentInfoListener(interactorProvider.get());
  }

  public static PaymentInfoListenerFactory create(
      Provider<PaymentHistoryViewInteractor> interactorProvider) {
    return new PaymentInfoListenerFactory(interactorProvider);
  }

  public static PaymentInfoListener providePaymentInfoListener(
      PaymentHistoryViewInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(PaymentHistoryModule2.providePaymentInfoListener(interactor));
  }
}
