/*
 * Produces the container router by passing the component, the view and the rib interactor to
 * PaymentHistoryContainerModule.router. get() resolves the three providers in that order and
 * forwards them, so resolving the rib interactor may first build its container interactor.
 */
package app.payment.history2;

import app.payment.history2.PaymentHistoryContainerBuilder.PaymentHistoryContainerComponent;

import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_history.container.PaymentHistoryContainerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterFactory implements Factory<PaymentHistoryContainerRouter> {
  /**
   * Carries the container component itself, which the container registers as its own injectable
   * value.
   */
  private final Provider<PaymentHistoryContainerComponent> componentProvider;

  private final Provider<PaymentHistoryContainerView> viewProvider;

  private final Provider<PaymentHistoryContainerRibInteractor> interactorProvider;

  public RouterFactory(Provider<PaymentHistoryContainerComponent> componentProvider,
      Provider<PaymentHistoryContainerView> viewProvider,
      Provider<PaymentHistoryContainerRibInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PaymentHistoryContainerRouter get() {
    // Each call resolves all three providers and asks the module for a new router; the container
    // keeps a single one by wrapping this factory in DoubleCheck.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static RouterFactory create(
      Provider<PaymentHistoryContainerComponent> componentProvider,
      Provider<PaymentHistoryContainerView> viewProvider,
      Provider<PaymentHistoryContainerRibInteractor> interactorProvider) {
    return new RouterFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static PaymentHistoryContainerRouter router(PaymentHistoryContainerComponent component,
      PaymentHistoryContainerView view, PaymentHistoryContainerRibInteractor interactor) {
    // Throws NullPointerException if the module returns null for the router.
    return Preconditions.checkNotNullFromProvides(PaymentHistoryContainerModule.router(component, view, interactor));
  }
}
