/*
 * Dagger wiring for the payment summary assistant. It binds the view as the
 * PaymentSummaryAssistant presenter and builds the interactor from the exception handler, the
 * parent component's locale stream and app config, the routing params and the event recorder. It
 * also creates the router.
 */
package jalsaza

import analytics7.EventRecorder2
import dagger.Binds
import dagger.Module
import dagger.Provides
import app.errors.CoroutineExceptionHandlerProvider
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.assistant.PaymentSummaryAssistantInteractor
import orderflow.paymentsummary.PaymentSummaryAssistant
import paymentsummary.PaymentSummaryAssistantBuilder as PaymentSummaryAssistantInteractorBuilder
import paymentsummary.PaymentSummaryRouting

@Module
abstract class AssistantModule {
  /**
   * Any request for PaymentSummaryAssistant receives the PaymentSummaryAssistantView instance that
   * the builder bound into the component, so the interactor drives that same view.
   */
  @Binds
  abstract fun presenter(view: PaymentSummaryAssistantView): PaymentSummaryAssistant

  @Module
  companion object {
    @JvmStatic
    @Provides
    fun providePaymentSummaryAssistantInteractorMP(
      parentComponent: PaymentSummaryAssistantBuilder.PaymentSummaryParentComponent,
      coroutineExceptionHandlerProvider: CoroutineExceptionHandlerProvider,
      presenter: PaymentSummaryAssistant,
      params: PaymentSummaryRouting,
      eventRecorder: EventRecorder2
    ): PaymentSummaryAssistantInteractor {

      // The aliased builder is created fresh on each call. The handler used is the
      // interactor-specific one, and locale and config come from the parent component.
      return PaymentSummaryAssistantInteractorBuilder().build(
          interactorCoroutineExceptionHandler = coroutineExceptionHandlerProvider.interactorCoroutineExceptionHandler,
          localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
          params = params,
          presenter = presenter,
          eventRecorder = eventRecorder,
          appConfigRepo = parentComponent.appConfigRepo
      )
    }

    @JvmStatic
    @Provides
    fun router(
      component: PaymentSummaryAssistantBuilder.Component,
      view: PaymentSummaryAssistantView,
      interactor: PaymentSummaryPresenter
    ): PaymentSummaryAssistantRouter {

      // The router receives the component itself, which BaseRib holds alongside the interactor.
      return PaymentSummaryAssistantRouter(interactor, component)
    }
  }
}
