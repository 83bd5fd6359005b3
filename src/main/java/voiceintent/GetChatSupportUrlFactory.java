package voiceintent;

import analytics3.AppConfigProvider;
import audit2.AuditTokenProvider;
import voice.assistance.ObteVoApi;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetChatSupportUrlFactory implements Factory<GetChatSupportUrlImpl> {
  private final Provider<AppConfigProvider> appConfigRepoProvider;

  private final Provider<ObteVoApi> intentRecognizerServiceProvider;

  private final Provider<AuditTokenProvider> getDriverUUidProvider;

  public GetChatSupportUrlFactory(Provider<AppConfigProvider> appConfigRepoProvider,
      Provider<ObteVoApi> intentRecognizerServiceProvider,
      Provider<AuditTokenProvider> getDriverUUidProvider) {
    this.appConfigRepoProvider = appConfigRepoProvider;
    this.intentRecognizerServiceProvider = intentRecognizerServiceProvider;
    this.getDriverUUidProvider = getDriverUUidProvider;
  }

  @Override
  public GetChatSupportUrlImpl get() {
    return new GetChatSupportUrlImpl(appConfigRepoProvider.get(), intentRecognizerServiceProvider.get(), getDriverUUidProvider.get());
  }

  public static GetChatSupportUrlFactory create(Provider<AppConfigProvider> appConfigRepoProvider,
      Provider<ObteVoApi> intentRecognizerServiceProvider,
      Provider<AuditTokenProvider> getDriverUUidProvider) {
    return new GetChatSupportUrlFactory(appConfigRepoProvider, intentRecognizerServiceProvider, getDriverUUidProvider);
  }
}
