package app.payment.container2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.payment_platform.container.PaymentPlatformContainerInteractor;
import failure.FailureListener;

public final class RequestFailureListenerFactory implements Factory<FailureListener> {
  private final Provider<PaymentPlatformContainerInteractor> interactorMPProvider;

  public RequestFailureListenerFactory(Provider<PaymentPlatformContainerInteractor> interactorMPProvider) {
    this.interactorMPProvider = interactorMPProvider;
  }

  @Override
  public FailureListener get() {
    return provideFailureListener(interactorMPProvider.get());
  }

  public static RequestFailureListenerFactory create(
      Provider<PaymentPlatformContainerInteractor> interactorMPProvider) {
    return new RequestFailureListenerFactory(interactorMPProvider);
  }

  public static FailureListener provideFailureListener(PaymentPlatformContainerInteractor interactorMP) {
    return Preconditions.checkNotNullFromProvides(PaymentPlatformContainerModule.provideFailureListener(interactorMP));
  }
}
