/*
 * Adapts five providers into a Dagger factory for PaymentSummaryAssistantInteractor. get()
 * resolves the parent component, exception handler, presenter, routing params and event recorder,
 * then passes them to the static helper. The helper delegates to AssistantModule and rejects a
 * null result. In PaymentSummaryComponent this factory is wrapped in DoubleCheck, so within one
 * component get() effectively runs once.
 */
package jalsaza;

import app.errors.CoroutineExceptionHandlerProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import analytics7.EventRecorder2;
import orderflow.paymentsummary.PaymentSummaryAssistant;
import paymentsummary.PaymentSummaryRouting;

import in.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.assistant.PaymentSummaryAssistantInteractor;

/**
 * The class keeps no state beyond its providers, so it makes a new interactor on each get() unless
 * a caller caches the result.
 */
public final class PaymentSummaryInteractorFactory implements Factory<PaymentSummaryAssistantInteractor> {
  private final Provider<PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent> parentComponentProvider;

  private final Provider<CoroutineExceptionHandlerProvider> exceptionHandlerProvider;

  /**
   * In PaymentSummaryComponent this provider supplies the view itself, typed as
   * PaymentSummaryAssistant and cached by DoubleCheck.
   */
  private final Provider<PaymentSummaryAssistant> presenterProvider;

  private final Provider<PaymentSummaryRouting> paramsProvider;

  private final Provider<EventRecorder2> eventRecorderProvider;

  public PaymentSummaryInteractorFactory(
      Provider<PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent> parentComponentProvider,
      Provider<CoroutineExceptionHandlerProvider> exceptionHandlerProvider,
      Provider<PaymentSummaryAssistant> presenterProvider,
      Provider<PaymentSummaryRouting> paramsProvider,
      Provider<EventRecorder2> eventRecorderProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.paramsProvider = paramsProvider;
    this.eventRecorderProvider = eventRecorderProvider;
  }

  @Override
  public PaymentSummaryAssistantInteractor get() {
    // Each provider's get() is called exactly once per invocation, in the order of the module
    // method's parameters. Any provider without caching produces a fresh object for each
    // interactor built.
    return providePaymentSummaryAssistantInteractorMP(parentComponentProvider.get(), exceptionHandlerProvider.get(), presenterProvider.get(), paramsProvider.get(), eventRecorderProvider.get());
  }

  public static PaymentSummaryInteractorFactory create(
      Provider<PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent> parentComponentProvider,
      Provider<CoroutineExceptionHandlerProvider> exceptionHandlerProvider,
      Provider<PaymentSummaryAssistant> presenterProvider,
      Provider<PaymentSummaryRouting> paramsProvider,
      Provider<EventRecorder2> eventRecorderProvider) {
    return new PaymentSummaryInteractorFactory(parentComponentProvider, exceptionHandlerProvider, presenterProvider, paramsProvider, eventRecorderProvider);
  }

  /**
   * This is static so that component code holding already resolved values can build the interactor
   * without going through providers.
   */
  public static PaymentSummaryAssistantInteractor providePaymentSummaryAssistantInteractorMP(
      PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent parentComponent,
      CoroutineExceptionHandlerProvider exceptionHandler, PaymentSummaryAssistant presenter,
      PaymentSummaryRouting params, EventRecorder2 eventRecorder) {
    // If AssistantModule returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on to the presenter and router.
    return Preconditions.checkNotNullFromProvides(AssistantModule.providePaymentSummaryAssistantInteractorMP(parentComponent, exceptionHandler, presenter, params, eventRecorder));
  }
}
