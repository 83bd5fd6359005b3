package app.payment.container2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.payment_platform.container.PaymentPlatformContainerInteractor;
import in.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewListener;

public final class RequestPaymentPlatformViewListenerFactory implements Factory<PaymentPlatformViewListener> {
  private final Provider<PaymentPlatformContainerInteractor> interactorMPProvider;

  public RequestPaymentPlatformViewListenerFactory(Provider<PaymentPlatformContainerInteractor> interactorMPProvider) {
    this.interactorMPProvider = interactorMPProvider;
  }

  @Override
  public PaymentPlatformViewListener get() {
    return providePaymentPlatformViewListener(interactorMPProvider.get());
  }

  public static RequestPaymentPlatformViewListenerFactory create(
      Provider<PaymentPlatformContainerInteractor> interactorMPProvider) {
    return new RequestPaymentPlatformViewListenerFactory(interactorMPProvider);
  }

  public static PaymentPlatformViewListener providePaymentPlatformViewListener(PaymentPlatformContainerInteractor interactorMP) {
    return Preconditions.checkNotNullFromProvides(PaymentPlatformContainerModule.providePaymentPlatformViewListener(interactorMP));
  }
}
