package app.payment.container2;

import com.zenrevan.android.driverapp.http.HttpClientFactory;

import app.paymentcontainer.root.PaymentPlatformContainerDependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

public final class RequestHttpClientFactory implements Factory<HttpClient> {
  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<PaymentPlatformContainerDependency> dependencyProvider;

  public RequestHttpClientFactory(Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<PaymentPlatformContainerDependency> dependencyProvider) {
    this.httpClientFactoryProvider = httpClientFactoryProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public HttpClient get() {
    return provideHttpClient(httpClientFactoryProvider.get(), dependencyProvider.get());
  }

  public static RequestHttpClientFactory create(Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<PaymentPlatformContainerDependency> dependencyProvider) {
    return new RequestHttpClientFactory(httpClientFactoryProvider, dependencyProvider);
  }

  public static HttpClient provideHttpClient(HttpClientFactory httpClientFactory,
      PaymentPlatformContainerDependency dependency) {
    return Preconditions.checkNotNullFromProvides(PaymentPlatformContainerModule.provideHttpClient(httpClientFactory, dependency));
  }
}
