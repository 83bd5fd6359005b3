package voiceintent;

import audit2.AuditTokenProvider;
import voice.assistance.ObteVoApi;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchOrderHistoryUseCaseImplFactory implements Factory<FetchOrderHistoryUseCaseImpl> {
  private final Provider<AuditTokenProvider> getDriverUUidProvider;

  private final Provider<ObteVoApi> intentRecognizerServiceProvider;

  public FetchOrderHistoryUseCaseImplFactory(Provider<AuditTokenProvider> getDriverUUidProvider,
      Provider<ObteVoApi> intentRecognizerServiceProvider) {
    this.getDriverUUidProvider = getDriverUUidProvider;
    this.intentRecognizerServiceProvider = intentRecognizerServiceProvider;
  }

  @Override
  public FetchOrderHistoryUseCaseImpl get() {
    return new FetchOrderHistoryUseCaseImpl(getDriverUUidProvider.get(), intentRecognizerServiceProvider.get());
  }

  public static FetchOrderHistoryUseCaseImplFactory create(
      Provider<AuditTokenProvider> getDriverUUidProvider,
      Provider<ObteVoApi> intentRecognizerServiceProvider) {
    return new FetchOrderHistoryUseCaseImplFactory(getDriverUUidProvider, intentRecognizerServiceProvider);
  }
}
