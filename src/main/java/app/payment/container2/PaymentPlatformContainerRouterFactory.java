package app.payment.container2;

import com.zenrevan.android.driverapp.ribs.root.payment_platform.container.PaymentPlatformContainerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentPlatformContainerRouterFactory implements Factory<PaymentPlatformContainerRouter> {
  private final Provider<PaymentPlatformContainerBuilder.PaymentPlatformContainerBuildComponent> componentProvider;

  private final Provider<PaymentPlatformContainerView> viewProvider;

  private final Provider<PaymentPlatformContainerBackHandler> interactorProvider;

  public PaymentPlatformContainerRouterFactory(
      Provider<PaymentPlatformContainerBuilder.PaymentPlatformContainerBuildComponent> componentProvider,
      Provider<PaymentPlatformContainerView> viewProvider,
      Provider<PaymentPlatformContainerBackHandler> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PaymentPlatformContainerRouter get() {
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static PaymentPlatformContainerRouterFactory create(
      Provider<PaymentPlatformContainerBuilder.PaymentPlatformContainerBuildComponent> componentProvider,
      Provider<PaymentPlatformContainerView> viewProvider,
      Provider<PaymentPlatformContainerBackHandler> interactorProvider) {
    return new PaymentPlatformContainerRouterFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static PaymentPlatformContainerRouter router(
      PaymentPlatformContainerBuilder.PaymentPlatformContainerBuildComponent component,
      PaymentPlatformContainerView view, PaymentPlatformContainerBackHandler interactor) {
    return Preconditions.checkNotNullFromProvides(PaymentPlatformContainerModule.router(component, view, interactor));
  }
}
