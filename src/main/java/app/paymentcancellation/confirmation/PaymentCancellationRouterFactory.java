/*
 * Provides PaymentCancellationRouter by fetching the component, view and rib interactor from their
 * providers and passing them to the static PaymentCancellationModule.router, rejecting a null
 * result.
 */
package app.paymentcancellation.confirmation;

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentCancellationRouterFactory implements Factory<PaymentCancellationRouter> {
  /**
   * Yields the PaymentCancellationComponent; ComponentImpl supplies itself here through
   * componentProvider.
   */
  private final Provider<PaymentCancellationBuilder.PaymentCancellationComponent> bottomSheetProvider;

  private final Provider<ComposeBottomSheetContainer> viewProvider;

  /**
   * Yields the rib interactor; ComponentImpl gives its memoized provider, so the router receives
   * the rib interactor the component keeps.
   */
  private final Provider<PaymentCancellationRibInteractor> presenterProvider;

  public PaymentCancellationRouterFactory(Provider<PaymentCancellationBuilder.PaymentCancellationComponent> bottomSheetProvider,
      Provider<ComposeBottomSheetContainer> viewProvider,
      Provider<PaymentCancellationRibInteractor> presenterProvider) {
    this.bottomSheetProvider = bottomSheetProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PaymentCancellationRouter get() {
    // Providers are called in argument order on each get(); ComponentImpl memoizes this factory,
    // so it runs once per component.
    return router(bottomSheetProvider.get(), viewProvider.get(), presenterProvider.get());
  }

  public static PaymentCancellationRouterFactory create(
      Provider<PaymentCancellationBuilder.PaymentCancellationComponent> bottomSheetProvider,
      Provider<ComposeBottomSheetContainer> viewProvider,
      Provider<PaymentCancellationRibInteractor> presenterProvider) {
    return new PaymentCancellationRouterFactory(bottomSheetProvider, viewProvider, presenterProvider);
  }

  public static PaymentCancellationRouter router(PaymentCancellationBuilder.PaymentCancellationComponent bottomSheet,
      ComposeBottomSheetContainer view, PaymentCancellationRibInteractor presenter) {
    return Preconditions.checkNotNullFromProvides(PaymentCancellationModule.router(bottomSheet, view, presenter));
  }
}
