package home2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import faq3.FaqSource;
import network.ApiClient;

public final class FaqServiceFactory implements Factory<FaqSource> {
  private final Provider<ApiClient> retrofitProvider;

  public FaqServiceFactory(Provider<ApiClient> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FaqSource get() {
    // Each call resolves ApiClient and asks HomeModule for a FaqSource. No instance is cached
    // here, and a null result throws NullPointerException.
    return provideFAQService(retrofitProvider.get());
  }

  public static FaqServiceFactory create(Provider<ApiClient> retrofitProvider) {
    return new FaqServiceFactory(retrofitProvider);
  }

  public static FaqSource provideFAQService(ApiClient retrofit) {
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideFAQService(retrofit));
  }
}
