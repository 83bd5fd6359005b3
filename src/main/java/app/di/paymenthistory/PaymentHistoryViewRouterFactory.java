/*
 * Produces the PaymentHistoryRouter from the component, the view and the PaymentHistoryInteractor
 * node by calling PaymentHistoryModule2.router, and rejects a null result with
 * NullPointerException. get() reads each provider once per call, so in the component the first
 * router request also forces the node to be built.
 */
package app.di.paymenthistory;

import app.di.paymenthistory.PaymentHistoryBuilder.PaymentHistoryBuilderComponent;

import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_history.history_view.PaymentHistoryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentHistoryViewRouterFactory implements Factory<PaymentHistoryRouter> {
  private final Provider<PaymentHistoryBuilderComponent> componentProvider;

  private final Provider<PaymentHistoryView> viewProvider;

  // Typed as Provider<PaymentHistoryInteractor>; in the component this is the cached node
  // provider, so the router wraps the one shared node.
  private final Provider<PaymentHistoryInteractor> viewFactoryProvider;

  public PaymentHistoryViewRouterFactory(
      Provider<PaymentHistoryBuilderComponent> componentProvider,
      Provider<PaymentHistoryView> viewProvider,
      Provider<PaymentHistoryInteractor> viewFactoryProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  @Override
  public PaymentHistoryRouter get() {
    return router(componentProvider.get(), viewProvider.get(), viewFactoryProvider.get());
  }

  public static PaymentHistoryViewRouterFactory create(
      Provider<PaymentHistoryBuilderComponent> componentProvider,
      Provider<PaymentHistoryView> viewProvider,
      Provider<PaymentHistoryInteractor> viewFactoryProvider) {
    return new PaymentHistoryViewRouterFactory(componentProvider, viewProvider, viewFactoryProvider);
  }

  // Takes plain values and bypasses providers; the same non-null rule applies to the module's
  // result.
  public static PaymentHistoryRouter router(PaymentHistoryBuilderComponent component,
      PaymentHistoryView view, PaymentHistoryInteractor viewFactory) {
    return Preconditions.checkNotNullFromProvides(PaymentHistoryModule2.router(component, view, viewFactory));
  }
}
