package home2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import faq3.FaqSource;
import io.ktor.client.HttpClient;

public final class FaqServiceFactory implements Factory<FaqSource> {
  private final Provider<HttpClient> retrofitProvider;

  public FaqServiceFactory(Provider<HttpClient> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FaqSource get() {
    // Each call resolves HttpClient and asks HomeModule for a FaqSource. No instance is cached
    // here, and a null result throws NullPointerException.
    return provideFAQService(retrofitProvider.get());
  }

  public static FaqServiceFactory create(Provider<HttpClient> retrofitProvider) {
    return new FaqServiceFactory(retrofitProvider);
  }

  public static FaqSource provideFAQService(HttpClient retrofit) {
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideFAQService(retrofit));
  }
}
