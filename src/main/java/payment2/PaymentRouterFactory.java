/*
 * Builds a PaymentRouter from the container layout, the payment component and a
 * PaymentInteractorHolder. Each get() resolves all three providers and delegates to
 * PaymentModule2. PaymentComponent memoizes the result, so its holder provider, which builds a new
 * holder per call, is pulled only once per component.
 */
package payment2;

import android.widget.FrameLayout;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class PaymentRouterFactory implements Factory<PaymentRouter> {
  private final Provider<FrameLayout> layoutProvider;

  private final Provider<PaymentBuilder.PaymentComponent> componentProvider;

  private final Provider<PaymentInteractorHolder> viewProvider;

  public PaymentRouterFactory(Provider<FrameLayout> layoutProvider,
      Provider<PaymentBuilder.PaymentComponent> componentProvider,
      Provider<PaymentInteractorHolder> viewProvider) {
    this.layoutProvider = layoutProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PaymentRouter get() {
    return router$partnerApp_V5_134_3_productionRelease(layoutProvider.get(), componentProvider.get(), viewProvider.get());
  }

  public static PaymentRouterFactory create(Provider<FrameLayout> layoutProvider,
      Provider<PaymentBuilder.PaymentComponent> componentProvider,
      Provider<PaymentInteractorHolder> viewProvider) {
    return new PaymentRouterFactory(layoutProvider, componentProvider, viewProvider);
  }

  /**
   * Static entry for callers that already hold the three values; a null router from the module
   * becomes NullPointerException.
   */
  public static PaymentRouter router$partnerApp_V5_134_3_productionRelease(FrameLayout layout,
      PaymentBuilder.PaymentComponent component, PaymentInteractorHolder view) {
    return Preconditions.checkNotNullFromProvides(PaymentModule2.router$partnerApp_V5_134_3_productionRelease(layout, component, view));
  }
}
