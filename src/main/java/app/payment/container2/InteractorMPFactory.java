package app.payment.container2;

import app.paymentcontainer.root.PaymentPlatformContainerDependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.payment_platform.container.PaymentPlatformContainerInteractor;

import io.ktor.client.HttpClient;

import storefront.summary.SummaryViewModel;

public final class InteractorMPFactory implements Factory<PaymentPlatformContainerInteractor> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency> parentComponentProvider;

  private final Provider<PaymentPlatformContainerDependency> dependencyProvider;

  private final Provider<SummaryViewModel> presenterProvider;

  public InteractorMPFactory(Provider<HttpClient> httpClientProvider,
      Provider<PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency> parentComponentProvider,
      Provider<PaymentPlatformContainerDependency> dependencyProvider,
      Provider<SummaryViewModel> presenterProvider) {
    this.httpClientProvider = httpClientProvider;
    this.parentComponentProvider = parentComponentProvider;
    this.dependencyProvider = dependencyProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PaymentPlatformContainerInteractor get() {
    return provideInteractorMP(httpClientProvider.get(), parentComponentProvider.get(), dependencyProvider.get(), presenterProvider.get());
  }

  public static InteractorMPFactory create(Provider<HttpClient> httpClientProvider,
      Provider<PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency> parentComponentProvider,
      Provider<PaymentPlatformContainerDependency> dependencyProvider,
      Provider<SummaryViewModel> presenterProvider) {
    return new InteractorMPFactory(httpClientProvider, parentComponentProvider, dependencyProvider, presenterProvider);
  }

  public static PaymentPlatformContainerInteractor provideInteractorMP(HttpClient httpClient,
      PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent,
      PaymentPlatformContainerDependency dependency, SummaryViewModel presenter) {
    return Preconditions.checkNotNullFromProvides(PaymentPlatformContainerModule.provideInteractorMP(httpClient, parentComponent, dependency, presenter));
  }
}
