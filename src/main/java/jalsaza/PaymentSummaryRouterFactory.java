/*
 * Supplies the payment summary router by resolving the component, the view and the presenter, then
 * delegating to AssistantModule.router. PaymentSummaryComponent caches the result with
 * DoubleCheck.
 */
package jalsaza;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentSummaryRouterFactory implements Factory<PaymentSummaryAssistantRouter> {
  private final Provider<PaymentSummaryAssistantBuilder.Component> builderProvider;

  private final Provider<PaymentSummaryAssistantView> viewProvider;

  private final Provider<PaymentSummaryPresenter> presenterProvider;

  public PaymentSummaryRouterFactory(
      Provider<PaymentSummaryAssistantBuilder.Component> builderProvider,
      Provider<PaymentSummaryAssistantView> viewProvider,
      Provider<PaymentSummaryPresenter> presenterProvider) {
    this.builderProvider = builderProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PaymentSummaryAssistantRouter get() {
    // The builder provider supplies the component itself, taken from its self reference. The
    // router can therefore reach the component that created it.
    return router(builderProvider.get(), viewProvider.get(), presenterProvider.get());
  }

  public static PaymentSummaryRouterFactory create(
      Provider<PaymentSummaryAssistantBuilder.Component> builderProvider,
      Provider<PaymentSummaryAssistantView> viewProvider,
      Provider<PaymentSummaryPresenter> presenterProvider) {
    return new PaymentSummaryRouterFactory(builderProvider, viewProvider, presenterProvider);
  }

  public static PaymentSummaryAssistantRouter router(
      PaymentSummaryAssistantBuilder.Component builder, PaymentSummaryAssistantView view,
      PaymentSummaryPresenter presenter) {
    // A null router from AssistantModule causes a NullPointerException here rather than a null
    // return.
    return Preconditions.checkNotNullFromProvides(AssistantModule.router(builder, view, presenter));
  }
}
