/*
 * Adapts PaymentPlatformViewModule.router to the Factory interface. get() reads the component, the
 * view and the interactor node from their providers and passes them to the module method, caching
 * nothing itself.
 */
package app.payment.platform;

import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_view.PaymentPlatformView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentPlatformViewRouterFactory implements Factory<PaymentPlatformViewRouter> {
  private final Provider<PaymentPlatformViewBuilder.PaymentPlatformViewComponent> componentProvider;

  private final Provider<PaymentPlatformView> viewProvider;

  private final Provider<PaymentPlatformViewInteractorNode> interactorProvider;

  public PaymentPlatformViewRouterFactory(
      Provider<PaymentPlatformViewBuilder.PaymentPlatformViewComponent> componentProvider,
      Provider<PaymentPlatformView> viewProvider,
      Provider<PaymentPlatformViewInteractorNode> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PaymentPlatformViewRouter get() {
    // Reading the node provider here is what first creates the node, and through it the
    // interactor, on the component's first router request.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static PaymentPlatformViewRouterFactory create(
      Provider<PaymentPlatformViewBuilder.PaymentPlatformViewComponent> componentProvider,
      Provider<PaymentPlatformView> viewProvider,
      Provider<PaymentPlatformViewInteractorNode> interactorProvider) {
    return new PaymentPlatformViewRouterFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * A null router from the module method becomes a NullPointerException here instead of being
   * returned.
   */
  public static PaymentPlatformViewRouter router(PaymentPlatformViewBuilder.PaymentPlatformViewComponent component,
      PaymentPlatformView view, PaymentPlatformViewInteractorNode interactor) {
    return Preconditions.checkNotNullFromProvides(PaymentPlatformViewModule.router(component, view, interactor));
  }
}
