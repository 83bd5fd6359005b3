/*
 * Dagger factory that adapts the DeeplinksInteractor into a PaymentHistoryContainerListener via
 * DeeplinksModule.providePaymentHistoryContainerListener. Each get() resolves the interactor
 * provider and calls the module again, and no result is kept between calls.
 */
package app.deeplinks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.DeeplinksInteractor;

import app.payment.history.PaymentHistoryContainerListener;

public final class PaymentHistoryListenerFactory implements Factory<PaymentHistoryContainerListener> {
  private final Provider<DeeplinksInteractor> interactor;

  public PaymentHistoryListenerFactory(Provider<DeeplinksInteractor> interactor) {
    this.interactor = interactor;
  }

  @Override
  public PaymentHistoryContainerListener get() {
    return providePaymentHistoryContainerListener(interactor.get());
  }

  public static PaymentHistoryListenerFactory create(Provider<DeeplinksInteractor> interactor) {
    return new PaymentHistoryListenerFactory(interactor);
  }

  public static PaymentHistoryContainerListener providePaymentHistoryContainerListener(
      DeeplinksInteractor interactor) {
    // The module's return value is checked for null, and a NullPointerException is thrown in that
    // case, so a null listener is never handed out.
    return Preconditions.checkNotNullFromProvides(DeeplinksModule.providePaymentHistoryContainerListener(interactor));
  }
}
