/*
 * Creates the PaymentHistoryContainerInteractor from five dependencies: the parent component, the
 * presenter, the container listener, the params and the app user. The constructor stores their
 * providers, and get() resolves all five before handing them to
 * PaymentHistoryContainerModule.providePaymentContainerInteractorMP. The static create method
 * builds the factory, and the static provide method does the module call with its null check.
 */
package app.payment.history2;

import app.payment.history.PaymentHistoryContainerListener;

import app.payment.history.PaymentHistoryContainerParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import root.config.TeldeNia;

import weekly.summary.state.WeeklySummaryViewState;

import in.porter.driverapp.shared.root.payment_platform.payment_history.container.PaymentHistoryContainerInteractor;

public final class PaymentHistoryContainerInteractorFactory implements Factory<PaymentHistoryContainerInteractor> {
  /**
   * The whole parent component is passed through, so the module can read any of its dependencies
   * directly.
   */
  private final Provider<PaymentHistoryContainerBuilder.ParentComponent> parentComponentProvider;

  /**
   * In the container component this provider returns the view instance.
   */
  private final Provider<WeeklySummaryViewState> presenterProvider;

  private final Provider<PaymentHistoryContainerListener> listenerProvider;

  private final Provider<PaymentHistoryContainerParams> paramsProvider;

  private final Provider<TeldeNia> appUserProvider;

  public PaymentHistoryContainerInteractorFactory(
      Provider<PaymentHistoryContainerBuilder.ParentComponent> parentComponentProvider,
      Provider<WeeklySummaryViewState> presenterProvider,
      Provider<PaymentHistoryContainerListener> listenerProvider,
      Provider<PaymentHistoryContainerParams> paramsProvider,
      Provider<TeldeNia> appUserProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.paramsProvider = paramsProvider;
    this.appUserProvider = appUserProvider;
  }

  @Override
  public PaymentHistoryContainerInteractor get() {
    // Each get() resolves all five providers and asks the module for a new interactor. Arguments
    // are passed in the order the module method declares them, so reordering the providers here
    // would change which value reaches which parameter.
    return providePaymentContainerInteractorMP(parentComponentProvider.get(), presenterProvider.get(), listenerProvider.get(), paramsProvider.get(), appUserProvider.get());
  }

  public static PaymentHistoryContainerInteractorFactory create(
      Provider<PaymentHistoryContainerBuilder.ParentComponent> parentComponentProvider,
      Provider<WeeklySummaryViewState> presenterProvider,
      Provider<PaymentHistoryContainerListener> listenerProvider,
      Provider<PaymentHistoryContainerParams> paramsProvider,
      Provider<TeldeNia> appUserProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new PaymentHistoryContainerInteractorFactory(parentComponentProvider, presenterProvider, listenerProvider, paramsProvider, appUserProvider);
  }

  public static PaymentHistoryContainerInteractor providePaymentContainerInteractorMP(
      PaymentHistoryContainerBuilder.ParentComponent parentComponent,
      WeeklySummaryViewState presenter, PaymentHistoryContainerListener listener,
      PaymentHistoryContainerParams params, TeldeNia appUser) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // interactor.
    return Preconditions.checkNotNullFromProvides(PaymentHistoryContainerModule.providePaymentContainerInteractorMP(parentComponent, presenter, listener, params, appUser));
  }
}
